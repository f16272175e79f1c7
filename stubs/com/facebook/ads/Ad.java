// Stand-in for the Facebook Audience Network SDK's Ad (not served here).
package com.facebook.ads;

public interface Ad {
}
