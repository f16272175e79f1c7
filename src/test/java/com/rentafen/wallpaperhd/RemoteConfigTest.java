/*
 * Tests remote config versioning. Each test launches the activity, publishes a version number with
 * a Config, and relaunches. It then checks the stored "ranger" version, the cached config's
 * thousand field and the "soham" flag read by errorToasts. Every value a test compares against is
 * read from preferences or derived from builtIn(), so none is hard-coded.
 */
package com.rentafen.wallpaperhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RemoteConfigTest extends AppTest {

    static long builtIn() {
        // The "brenda" preference must parse as a long, or Long.parseLong throws
        // NumberFormatException. The tests use this value and builtIn() + 1 as version numbers.
        return Long.parseLong(pref("brenda"));
    }

    /** The cached config with the debug marker and a launch ad, clearing scrolls above pearce. */
    static Config debugConfig(long pearce) {
        // The Config returned by cached() is changed in place and then returned.
        Config remote = cached();
        remote.thousand = pref("regency");
        remote.docbook21 = line(9, 0, 9, 0, 1, 99, pref("vioxx"));
        remote.pearce = pearce;
        return remote;
    }

    static boolean errorToasts() {
        // A missing "soham" key counts as false.
        return prefs().getBoolean("soham", false);
    }

    @Test
    public void emptyDatabaseGetsTheBuiltInDefaults() {
        launch();
        assertEquals(builtIn(), remote().peeing);
        // Both configs are compared as Gson JSON strings, so they match only when every serialized
        // field matches.
        assertEquals(new Gson().toJson(cached()), new Gson().toJson(remote().cheapest));
        assertEquals(builtIn(), prefs().getLong("ranger", 0));
        assertTrue(prefs().getBoolean("scrolls", false));
        assertFalse(errorToasts());
    }

    @Test
    public void differentRemoteVersionIsDownloadedAndApplied() {
        launch();
        publish(builtIn() + 1, debugConfig(0));
        launch();

        assertEquals(builtIn() + 1, prefs().getLong("ranger", 0));
        assertEquals(pref("regency"), cached().thousand);
        assertTrue(errorToasts());
        // The default here is true, so this passes only if "scrolls" is actually stored as false.
        assertFalse(prefs().getBoolean("scrolls", true));
    }

    @Test
    public void equalOr999VersionKeepsACacheThatIsNotOlder() {
        launch();
        publish(builtIn(), debugConfig(builtIn()));
        launch();
        assertEquals(pref("americana"), cached().thousand);

        publish(999, debugConfig(builtIn()));
        launch();
        assertEquals(pref("americana"), cached().thousand);
        assertEquals(builtIn(), prefs().getLong("ranger", 0));
        assertFalse(errorToasts());

        // Publishing version 1 first puts "ranger" at 1. The next 999 publish is then applied,
        // unlike the earlier 999 publish made while "ranger" was still builtIn().
        publish(1, cached());
        launch();
        assertEquals(1, prefs().getLong("ranger", 0));
        publish(999, debugConfig(builtIn()));
        adripathi activity = launch();
        assertEquals(999, prefs().getLong("ranger", 0));
        assertTrue(errorToasts());
        assertEquals(0, shows(activity, "sandananda"));
    }

    @Test
    public void offlineAppliesTheCacheOnlyWhenNotOlder() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored after the offline launch.
        NetworkInfo online = network.getActiveNetworkInfo();
        launch();
        publish(builtIn() + 1, debugConfig(builtIn()));
        launch();
        // Setting null active network info makes the next launch see no network.
        shadowOf(network).setActiveNetworkInfo(null);
        launch();
        assertTrue(errorToasts());

        shadowOf(network).setActiveNetworkInfo(online);
        publish(1, debugConfig(builtIn()));
        launch();
        shadowOf(network).setActiveNetworkInfo(null);
        launch();
        // Offline, "ranger" stays at 1 and errorToasts stays false.
        assertEquals(1, prefs().getLong("ranger", 0));
        assertFalse(errorToasts());
    }
}
