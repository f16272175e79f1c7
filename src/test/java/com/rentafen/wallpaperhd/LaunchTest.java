/*
 * Checks that a first launch stores counters and the config in preferences, and that the gallery
 * holds one drawable-backed child per heartbeat entry. "defendant" counts launches: 1, then 2.
 */
package com.rentafen.wallpaperhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;

public class LaunchTest extends AppTest {

    @Test
    public void launchReadsConfigAndShowsGallery() {
        adripathi activity = launch();

        // Defaults of -1 tell a missing key apart from a stored 0.
        assertEquals(1, prefs().getLong("defendant", -1));
        assertEquals(0, prefs().getLong("irshaad", -1));
        assertEquals(pref("timeshare"), pref("twiztid"));
        assertEquals(pref("relevant"), pref("temples"));
        assertEquals(Long.parseLong(pref("brenda")), prefs().getLong("ranger", 0));
        assertEquals(Long.parseLong(pref("retirement")), cached().pearce);
        assertEquals(pref("americana"), cached().thousand);

        Gallery gallery = gallery(activity);
        int wallpapers = activity.getResources().getStringArray(R.array.heartbeat).length;
        assertEquals(wallpapers, gallery.getAdapter().getCount());
        assertEquals(wallpapers, gallery.getChildCount());
        for (int i = 0; i < wallpapers; i++) {
            assertNotNull(((ImageView) gallery.getChildAt(i)).getDrawable());
        }

        launch();
        assertEquals(2, prefs().getLong("defendant", -1));
    }
}
