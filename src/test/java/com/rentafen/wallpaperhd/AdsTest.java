/*
 * Tests of ad placements that are driven by config lines. Each test launches once so that a config
 * is cached, publishes a changed ad line through publishChanged, and relaunches so the app takes
 * up the new version. It then reads per-placement show and click counts from AdManager. The first
 * launch() has to come before publishChanged, which edits cached(), the config that the launch
 * stored. Placements are named by config keys, so shows(activity, "sandananda") counts the
 * placement whose id is stored under that key.
 */
package com.rentafen.wallpaperhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class AdsTest extends AppTest {

    /** Launches with the downloaded config, then selects count gallery items in turn. */
    static adripathi browse(adripathi activity, int count) {
        // i % 3 gives positions 1, 2, 0, 1 and so on. Each step selects a different item from the
        // one before, so count 3 makes three views.
        for (int i = 1; i <= count; i++) {
            gallery(activity).setSelection(i % 3);
            // Runs the queued main-looper work, such as the selection callback, before the next
            // selection.
            idle();
        }
        return activity;
    }

    @Test
    public void launchAdShowsOnceWithinItsDailyLimit() {
        launch();
        // Both lines must be rejected by AdDetails. In the first, field 3 is "x". In the second,
        // field 5 is empty. Either way isNumeric fails, every limit stays 0 and nothing is shown.
        for (String unreadable : new String[]{"1,0,5,x,1,99,", "1,0,5,0,1,,"}) {
            publishChanged(d -> d.docbook21 = unreadable + pref("vioxx") + ",game#" + pref("vioxx"));
            assertEquals(0, shows(launch(), "sandananda"));
        }
        // Show limit 1, no delay, click limit 5, no clicks needed first, skip 1, planned 99.
        publishChanged(d -> d.docbook21 = line(1, 0, 5, 0, 1, 99, pref("vioxx")));
        adripathi activity = launch();
        assertEquals(1, shows(activity, "sandananda"));
        assertEquals(1, shows(activity, "movers"));
        assertEquals(pref("literally"), pref("twiztid"));

        // A second launch under show limit 1 leaves today's count at 1.
        launch();
        assertEquals(1, shows(activity, "sandananda"));

        // With looser limits and another type, each launch must raise the "movers" click count by
        // exactly one.
        publishChanged(d -> d.docbook21 = line(9, 0, 9, 0, 1, 99, pref("warming")));
        for (int i = 0; i < 2; i++) {
            long completed = AdManager.getClickCount(activity, pref("movers"));
            launch();
            assertEquals(completed + 1, AdManager.getClickCount(activity, pref("movers")));
        }
    }

    @Test
    public void galleryAdShowsThroughTheNetworkOfItsTypeAfterEnoughViews() {
        launch();
        for (String type : new String[]{pref("vioxx"), pref("apples"), pref("warming"), "none"}) {
            publishChanged(d -> {
                d.docbook22 = line(9, 0, 9, 0, 1, 99, type);
                d.voodoo = 0;
            });
            adripathi activity = launch();
            // Shows accumulate over the loop, so the baseline is read after each launch.
            long before = shows(activity, "tomtom");
            browse(activity, 2);
            assertEquals(before, shows(activity, "tomtom"));
            browse(activity, 1);
            // The message is the type, so a failure names the network. Only "none" shows nothing
            // after the third view.
            assertEquals(type, type.equals("none") ? before : before + 1, shows(activity, "tomtom"));
        }
    }

    @Test
    public void resumeReloadsAUsedGalleryAd() {
        launch();
        publishChanged(d -> {
            d.docbook22 = line(9, 0, 9, 0, 1, 99, pref("vioxx"));
            d.voodoo = 0;
        });
        // start() keeps the controller, which is needed later for pause and resume.
        ActivityController<adripathi> controller = start();
        browse(controller.get(), 3);
        assertEquals(1, shows(controller.get(), "tomtom"));
        // Showing the ad uses it up, and the resume below has to load it again.
        assertFalse(AdManager.admobViewInterstitial.isLoaded());

        controller.pause().resume();
        assertTrue(AdManager.admobViewInterstitial.isLoaded());
    }

    @Test
    public void clicksBeforeFirstSkipAndLimitsDecideTheMoreAppsAd() {
        launch();
        publishChanged(d -> d.docbook41 = line(2, 0, 9, 1, 2, 99, pref("vioxx")));
        launch();
        // One opening of academies per entry. Nothing is shown first, since one click is needed
        // before. After that every second opening shows the ad, and it stops at the show limit of
        // 2.
        long[] expected = {0, 1, 1, 2, 2, 2};
        for (long shown : expected) {
            academies screen = Robolectric.buildActivity(academies.class).setup().get();
            assertEquals(shown, shows(screen, "mineral"));
        }

        // Planned limit 1 is already passed by today's two shows, so the count stays 2.
        publishChanged(d -> d.docbook41 = line(9, 0, 9, 0, 1, 1, pref("vioxx")));
        launch();
        academies screen = Robolectric.buildActivity(academies.class).setup().get();
        assertEquals(2, shows(screen, "mineral"));
    }

    @Test
    public void delayOpensTheWaitScreenWhoseResultShowsTheAd() {
        launch();
        publishChanged(d -> d.docbook21 = line(9, 1500, 9, 0, 1, 99, pref("vioxx")));
        adripathi activity = launch();
        assertEquals(pref("cest"), pref("twiztid"));

        // A delay of 1500 ms makes the launch start the wait screen for a result instead of
        // showing the ad.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Integer.parseInt(pref("unwilling")), started.requestCode);
        WaitActivity wait = Robolectric.buildActivity(WaitActivity.class, started.intent).setup().get();
        ViewGroup content = wait.findViewById(android.R.id.content);
        TextView message = (TextView) ((RelativeLayout) content.getChildAt(0)).getChildAt(0);
        assertEquals(pref("relevant"), message.getText().toString());

        // At 1400 ms the wait screen is still open, and at 1500 ms in total it finishes with
        // RESULT_OK.
        shadowOf(wait.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertFalse(wait.isFinishing());
        shadowOf(wait.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(wait.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wait).getResultCode());

        // Handing that result back to the launching activity is what shows the ad and moves the
        // marker.
        shadowOf(activity).receiveResult(started.intent, shadowOf(wait).getResultCode(), shadowOf(wait).getResultIntent());
        assertEquals(pref("literally"), pref("twiztid"));
    }
}
