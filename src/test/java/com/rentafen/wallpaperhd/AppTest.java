package com.rentafen.wallpaperhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Gallery;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    static adripathi launch() {
        adripathi activity = Robolectric.buildActivity(adripathi.class).setup().get();
        idle();
        return activity;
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

    static Gallery gallery(adripathi activity) {
        return activity.findViewById(R.id.maximal);
    }

    /** The config node that the app syncs with. */
    static DatabaseReference node() {
        return FirebaseDatabase.getInstance().getReference(pref("academy") + pref("wizard"));
    }

    static deck cached() {
        return new Gson().fromJson(pref("elijah"), deck.class);
    }

    /** Publishes a deck under a version on the server, as its admin would. */
    static void publish(long version, deck cheapest) {
        muralidhar config = new muralidhar();
        config.peeing = version;
        config.cheapest = cheapest;
        node().setValue(config);
    }
}
