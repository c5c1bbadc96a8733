/**
 * Stand-in for the app's server (not part of the app): what saving cmds have sent, in memory,
 * as named JSON lists (records with an "id") and named JSON objects.
 */
package com.sydevex.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class JsonStore {

    private final Map<String, JsonArray> lists = new HashMap<>();
    private final Map<String, JsonObject> objects = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final java.util.Set<String> seeded = new java.util.HashSet<>();

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Puts the seed records at the head of the named list, once per name. */
    public synchronized void seedOnce(String name, JsonArray records) {
        if (!seeded.add(name) || records == null) {
            return;
        }
        JsonArray a = lists.computeIfAbsent(name, k -> new JsonArray());
        JsonArray merged = records.deepCopy();
        merged.addAll(a);
        lists.put(name, merged);
    }

    /** A copy of the named list (empty when nothing was saved). */
    public synchronized JsonArray list(String name) {
        JsonArray a = lists.get(name);
        return a == null ? new JsonArray() : a.deepCopy();
    }

    /**
     * Adds the record, or replaces the one with the same "id"; a record without an id (missing,
     * empty or 0) gets a new one. Returns the stored copy.
     */
    public synchronized JsonObject upsert(String name, JsonObject record, String idKey) {
        JsonObject r = record.deepCopy();
        String id = idOf(r, idKey);
        if (id == null) {
            id = newId();
            r.addProperty(idKey, Long.parseLong(id));
        }
        JsonArray a = lists.computeIfAbsent(name, k -> new JsonArray());
        for (int i = 0; i < a.size(); i++) {
            if (id.equals(idOf(a.get(i).getAsJsonObject(), idKey))) {
                JsonObject merged = a.get(i).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                    merged.add(e.getKey(), e.getValue());
                }
                return merged.deepCopy();
            }
        }
        a.add(r);
        return r.deepCopy();
    }

    /** Removes the records with that id; returns how many went. */
    public synchronized int remove(String name, String idKey, String id) {
        JsonArray a = lists.get(name);
        if (a == null || id == null) {
            return 0;
        }
        int n = 0;
        for (int i = a.size() - 1; i >= 0; i--) {
            if (id.equals(idOf(a.get(i).getAsJsonObject(), idKey))) {
                a.remove(i);
                n++;
            }
        }
        return n;
    }

    public synchronized JsonObject find(String name, String idKey, String id) {
        JsonArray a = lists.get(name);
        if (a == null || id == null) {
            return null;
        }
        for (JsonElement e : a) {
            if (id.equals(idOf(e.getAsJsonObject(), idKey))) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** A copy of the named object (empty when nothing was saved). */
    public synchronized JsonObject object(String name) {
        JsonObject o = objects.get(name);
        return o == null ? new JsonObject() : o.deepCopy();
    }

    /** Copies the fields into the named object. */
    public synchronized JsonObject merge(String name, JsonObject fields) {
        JsonObject o = objects.computeIfAbsent(name, k -> new JsonObject());
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            o.add(e.getKey(), e.getValue().deepCopy());
        }
        return o.deepCopy();
    }

    static String idOf(JsonObject o, String idKey) {
        JsonElement e = o.get(idKey);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return null;
        }
        String s = e.getAsString();
        if (s.isEmpty() || "0".equals(s)) {
            return null;
        }
        return s;
    }
}
