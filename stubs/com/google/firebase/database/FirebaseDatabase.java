// Small in-memory replacement of the Firebase Realtime Database, server and client in one (the real
// one is not served here): one JSON tree per process, addressed by slash-separated paths.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final JsonObject root = new JsonObject();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.split(path));
    }

    /** The node at keys as a copy, or null when it is absent. */
    synchronized JsonElement read(List<String> keys) {
        JsonElement node = root;
        for (String key : keys) {
            if (!node.isJsonObject() || !node.getAsJsonObject().has(key)) {
                return null;
            }
            node = node.getAsJsonObject().get(key);
        }
        return node.deepCopy();
    }

    /** Stores value at keys, creating the parents; null removes the node. */
    synchronized void write(List<String> keys, JsonElement value) {
        if (keys.isEmpty()) {
            root.entrySet().clear();
            if (value != null && value.isJsonObject()) {
                for (String key : value.getAsJsonObject().keySet()) {
                    root.add(key, value.getAsJsonObject().get(key));
                }
            }
            return;
        }
        JsonObject parent = root;
        for (String key : keys.subList(0, keys.size() - 1)) {
            JsonElement child = parent.get(key);
            if (child == null || !child.isJsonObject()) {
                if (value == null) {
                    return;
                }
                child = new JsonObject();
                parent.add(key, child);
            }
            parent = child.getAsJsonObject();
        }
        String last = keys.get(keys.size() - 1);
        if (value == null) {
            parent.remove(last);
        } else {
            parent.add(last, value);
        }
    }
}
