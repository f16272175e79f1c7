// Part of the in-memory replacement of the Firebase Realtime Database (see FirebaseDatabase).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> keys;

    DatabaseReference(FirebaseDatabase database, List<String> keys) {
        this.database = database;
        this.keys = keys;
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    public DatabaseReference child(String name) {
        List<String> childKeys = new ArrayList<>(keys);
        childKeys.addAll(split(name));
        return new DatabaseReference(database, childKeys);
    }

    /** Stores the object converted with Gson; null removes the node. */
    public void setValue(Object value) {
        database.write(keys, value == null ? null : new Gson().toJsonTree(value));
    }

    /** Delivers the node as it is now on the main thread. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final JsonElement value = database.read(keys);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new DataSnapshot(value));
            }
        });
    }
}
