// Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which SDK 35 lacks; this empty
// class lets the shadow load, and SDK 35 never calls the methods that use it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
