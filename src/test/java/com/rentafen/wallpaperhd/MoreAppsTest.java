/*
 * Tests the academies screen, opened the way the app reaches it. Each item's title, label and link
 * are checked, and so is its close button.
 */
package com.rentafen.wallpaperhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;

public class MoreAppsTest extends AppTest {

    /** Each item: title view, image view, label view, title key, link key. */
    static final Object[][] ITEMS = {
            {R.id.yards, R.id.acdbentity, R.id.pressures, "risky", "unite"},
            {R.id.retro, R.id.volcano, R.id.contain, "depletion", "capita"},
            {R.id.zamir, R.id.lists, R.id.shaheen, "kanwaljeet", "baladhitya"},
            {R.id.lynx, R.id.needy, R.id.january, "lengthy", "sketches"},
            {R.id.moving, R.id.suryabhan, R.id.argentine, "jour", "agile"},
            {R.id.soul, R.id.hunger, R.id.phuket, "pueblo", "voice"},
            {R.id.bartlett, R.id.purushottam, R.id.diamond, "turnout", "tides"},
            {R.id.fore, R.id.wife, R.id.nandi, "ownership", "stan"},
    };

    static String text(academies screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Reaches More apps the way the app does: done screen, rated already, odd count. */
    static academies open() {
        // Rated and one set, an odd count, so the done screen's first button opens academies.
        prefs().edit().putLong("irene", 1).commit();
        adripathi gallery = launch();
        gallery.findViewById(R.id.croatian).performClick();
        milfs done = follow(gallery, milfs.class);
        done.findViewById(R.id.denial).performClick();
        return follow(done, academies.class);
    }

    @Test
    public void moreAppsShowsItemsAndOpensEachLink() {
        academies screen = open();
        // Only the "stan" link is handled by the store app. Every other item opens its web URL
        // with no component set.
        installStore(pref("stan"));
        assertEquals(pref("fingering"), text(screen, R.id.cabbage));
        for (Object[] item : ITEMS) {
            assertEquals(pref((String) item[3]), text(screen, (Integer) item[0]));
            assertEquals(pref("vijendravijanyendra"), text(screen, (Integer) item[2]));
            screen.findViewById((Integer) item[1]).performClick();
            Intent opened = shadowOf(screen).getNextStartedActivity();
            if (item[4].equals("stan")) {
                assertEquals(Uri.parse(pref("bowls") + pref("stan")), opened.getData());
                assertEquals(pref("bible"), opened.getComponent().getPackageName());
            } else {
                assertEquals(Uri.parse(pref("rajdeep") + pref((String) item[4])), opened.getData());
                assertNull(opened.getComponent());
            }
        }

        // From here an intent no activity resolves is not started. The first item's web link then
        // starts nothing, and the click must not throw.
        shadowOf(screen.getApplication()).checkActivities(true);
        screen.findViewById(R.id.acdbentity).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The denotes view closes the screen.
        screen.findViewById(R.id.denotes).performClick();
        assertTrue(screen.isFinishing());
    }
}
