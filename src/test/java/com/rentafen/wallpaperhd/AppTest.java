package com.rentafen.wallpaperhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.Gallery;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app the way its launcher does and reads back what it stores. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void emptyDatabase() {
        FirebaseDatabase.getInstance().getReference("").setValue(null);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
    }

    static String pref(String key) {
        return prefs().getString(key, "");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityController<adripathi> start() {
        ActivityController<adripathi> controller = Robolectric.buildActivity(adripathi.class).setup();
        idle();
        return controller;
    }

    static adripathi launch() {
        return start().get();
    }

    /** Builds the activity that the given one started last, from the intent it used. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Makes the store app that the config names handle this link. */
    static void installStore(String link) {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "Store";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = pref("bible");
        store.activityInfo.packageName = pref("bible");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(pref("bowls") + link)), store);
    }

    static Gallery gallery(adripathi activity) {
        return activity.findViewById(R.id.maximal);
    }

    /** The config node that the app syncs with. */
    static DatabaseReference node() {
        return FirebaseDatabase.getInstance().getReference(pref("academy") + pref("wizard"));
    }

    /** The config node as the server holds it. */
    static VersionedConfig remote() {
        final VersionedConfig[] read = new VersionedConfig[1];
        node().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot.getValue(VersionedConfig.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return read[0];
    }

    static Config cached() {
        return new Gson().fromJson(pref("elijah"), Config.class);
    }

    /** An ad line as AdDetails reads it; the unit id suits every network. */
    static String line(long showLimit, long delay, long clickLimit, long before, long skip, long planned, String type) {
        return showLimit + "," + delay + "," + clickLimit + "," + before + "," + skip + "," + planned + "," + type + ",game#" + type;
    }

    /** Publishes the cached config as changed, under a version the app has not cached yet. */
    static void publishChanged(Consumer<Config> change) {
        Config changed = cached();
        change.accept(changed);
        publish(prefs().getLong("ranger", 0) + 1, changed);
    }

    /** Today's shows of a placement, named by its config key. */
    static long shows(Activity activity, String placementKey) {
        return AdManager.getShowCount(activity, pref(placementKey));
    }

    /** Publishes a config under a version on the server, as its admin would. */
    static void publish(long version, Config cheapest) {
        VersionedConfig config = new VersionedConfig();
        config.peeing = version;
        config.cheapest = cheapest;
        node().setValue(config);
    }
}
