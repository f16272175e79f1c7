/*
 * Tests of the done screen milfs. The screen is reached by clicking the set button on a fresh
 * launch and building milfs from the intent that click started. Stored preferences carry state
 * between launches within a test. "irene" marks the app as rated and "reminders" counts prompts.
 * The number of sets decides which branch the screen takes, and the first button then rates,
 * shares or opens academies.
 */
package com.rentafen.wallpaperhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class DoneScreenTest extends AppTest {

    /** Sets the wallpaper count times from a fresh launch and opens the done screen of the last. */
    static ActivityController<milfs> afterSets(int count) {
        // All clicks come before any intent is read.
        adripathi activity = launch();
        for (int i = 0; i < count; i++) {
            activity.findViewById(R.id.croatian).performClick();
        }
        Intent intent = null;
        // getNextStartedActivity hands out started intents oldest first, so draining count of them
        // leaves the last set's intent.
        for (int i = 0; i < count; i++) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return Robolectric.buildActivity(milfs.class, intent).setup();
    }

    static String text(milfs screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean shown(milfs screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void doneScreenShowsConfigTextsAndRatingPrompt() {
        milfs screen = afterSets(1).get();
        // Each text comes from the config values stored in preferences.
        assertEquals(pref("jaishankar"), text(screen, R.id.denial));
        assertEquals(pref("promoting"), text(screen, R.id.flawed));
        assertEquals(pref("plymouth"), text(screen, R.id.knocking));
        assertEquals(pref("lake"), text(screen, R.id.prophets));
        assertEquals(pref("rebecca"), text(screen, R.id.abhrakasin));
        assertTrue(shown(screen, R.id.visitor));
        assertTrue(shown(screen, R.id.flawed));
    }

    @Test
    public void ratingBranchHidesSecondButtonAfterEnoughSetsAndEndsOnceRated() {
        milfs screen = afterSets(2).get();
        // After two sets the second button is hidden. The first button is centered and no longer
        // aligned right, since a rule value of 0 means unset.
        assertFalse(shown(screen, R.id.flawed));
        int[] rules = ((RelativeLayout.LayoutParams) screen.findViewById(R.id.denial).getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(1, prefs().getLong("reminders", 0));

        // Marking the app as rated turns the screen to its other text. It hides the prompt view
        // and shows the second button again.
        prefs().edit().putLong("irene", 1).commit();
        screen = afterSets(2).get();
        assertEquals(pref("animation"), text(screen, R.id.knocking));
        assertFalse(shown(screen, R.id.visitor));
        assertTrue(shown(screen, R.id.flawed));
    }

    @Test
    public void firstButtonRatesOnTheWebOrInTheStoreApp() {
        // While unrated, the click opens the web rating page and records "irene" as 1.
        milfs screen = afterSets(1).get();
        screen.findViewById(R.id.denial).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.parse(pref("rajdeep") + screen.getPackageName()), web.getData());
        assertEquals(1, prefs().getLong("irene", 0));

        // "irene" is reset so the rating branch runs again. This time the store app handles the
        // link and gets it as a new task.
        prefs().edit().putLong("irene", 0).commit();
        installStore(screen.getPackageName());
        screen = afterSets(1).get();
        screen.findViewById(R.id.denial).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.parse(pref("bowls") + screen.getPackageName()), store.getData());
        assertEquals(pref("bible"), store.getComponent().getPackageName());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void firstButtonOnceRatedSharesOnEvenCountsElseOpensMoreApps() {
        // Rated with an even set count, so the click shares: the data and flags come from config
        // values and the marker becomes "tumors".
        prefs().edit().putLong("irene", 1).commit();
        milfs screen = afterSets(2).get();
        screen.findViewById(R.id.denial).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.parse(pref("herself") + pref("jagachandra")), share.getData());
        assertEquals(Integer.parseInt(pref("tokyo")), share.getFlags() & Integer.parseInt(pref("tokyo")));
        assertEquals(pref("tumors"), pref("twiztid"));

        // One more set gives an odd count, so the same button opens academies.
        screen = afterSets(1).get();
        screen.findViewById(R.id.denial).performClick();
        assertEquals(academies.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondButtonShowsThePreloadedAdElseCloses() {
        // With no ad lines configured, the second button only closes the screen.
        milfs screen = afterSets(1).get();
        screen.findViewById(R.id.flawed).performClick();
        assertTrue(screen.isFinishing());

        publishChanged(d -> {
            d.docbook31 = line(9, 0, 9, 0, 1, 99, pref("vioxx"));
            d.docbook32 = line(9, 0, 9, 0, 1, 99, pref("vioxx"));
        });
        screen = afterSets(1).get();
        // Opening the screen already shows the "kulik" placement once.
        assertEquals(1, shows(screen, "kulik"));
        screen.findViewById(R.id.flawed).performClick();
        assertFalse(screen.isFinishing());
        assertEquals(1, shows(screen, "malignant"));

        // After the ad, the sign view closes the screen.
        screen.findViewById(R.id.sign).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void returningKeepsOrClosesTheScreenByItsMarker() {
        ActivityController<milfs> done = afterSets(1);
        // A plain return keeps the screen.
        done.pause().resume();
        assertFalse(done.get().isFinishing());

        // The "cest" marker still keeps it.
        prefs().edit().putString("twiztid", pref("cest")).commit();
        done.pause().resume();
        assertFalse(done.get().isFinishing());

        // Once academies has been created, the next return finishes the done screen.
        Robolectric.buildActivity(academies.class).setup();
        done.pause().resume();
        assertTrue(done.get().isFinishing());
    }
}
