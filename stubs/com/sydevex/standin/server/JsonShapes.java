/**
 * Stand-in for the app's server (not part of the app): puts an answer into the shape of the
 * declared type of a response model's `data` field, so Gson on the app's side can read it: a list
 * where the model has a list, an object where it has an object (a stored list then goes into the
 * object's first list field), defaults where nothing is known. The empty shape of an app model
 * gives each of its list fields [], as a real server sends them.
 */
package com.sydevex.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

final class JsonShapes {

    private JsonShapes() {
    }

    /** The empty value of the type: [], "", 0, false or {}. */
    static JsonElement empty(Type type) {
        Class<?> raw = CmdIndex.rawClass(type);
        if (type == null || raw == null) {
            return new JsonObject();
        }
        if (CmdIndex.isArrayType(type)) {
            return new JsonArray();
        }
        if (raw == String.class || raw == CharSequence.class) {
            return new JsonPrimitive("");
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return new JsonPrimitive(false);
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            return new JsonPrimitive(0);
        }
        JsonObject o = new JsonObject();
        for (Field f : listFields(raw)) {
            o.add(jsonName(f), new JsonArray());
        }
        return o;
    }

    /** The value, in the shape of the type. */
    static JsonElement fit(JsonElement value, Type type) {
        if (value == null || value instanceof JsonNull) {
            return empty(type);
        }
        if (type == null) {
            return value;
        }
        Class<?> raw = CmdIndex.rawClass(type);
        if (CmdIndex.isArrayType(type)) {
            if (value.isJsonArray()) {
                return value;
            }
            if (value.isJsonObject()) {
                for (java.util.Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonArray()) {
                        return e.getValue();
                    }
                }
                JsonArray a = new JsonArray();
                a.add(value);
                return a;
            }
            return new JsonArray();
        }
        if (raw == null || raw == String.class || raw.isPrimitive() || Number.class.isAssignableFrom(raw)
                || raw == Boolean.class) {
            return value.isJsonPrimitive() ? value : empty(type);
        }
        if (value.isJsonObject()) {
            return value;
        }
        if (value.isJsonArray()) {
            JsonObject o = empty(type).getAsJsonObject();
            java.util.List<Field> lists = listFields(raw);
            if (!lists.isEmpty()) {
                o.add(jsonName(lists.get(0)), value);
            }
            for (String n : new String[]{"total", "totalCount", "count", "totalNum", "recordCount"}) {
                Field f = CmdIndex.findField(raw, n);
                if (f != null && CmdIndex.rawClass(f.getType()) != null
                        && (f.getType() == int.class || f.getType() == long.class
                        || f.getType() == Integer.class || f.getType() == Long.class)) {
                    o.addProperty(n, value.getAsJsonArray().size());
                }
            }
            return o;
        }
        return empty(type);
    }

    /** The list fields of an app model class (none for library classes). */
    private static java.util.List<Field> listFields(Class<?> c) {
        java.util.List<Field> out = new java.util.ArrayList<>();
        if (!c.getName().startsWith("com.sydevex.") && !c.getName().startsWith("com.vellator.")) {
            return out;
        }
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && CmdIndex.isArrayType(f.getGenericType())) {
                    out.add(f);
                }
            }
        }
        return out;
    }

    private static String jsonName(Field f) {
        SerializedName n = f.getAnnotation(SerializedName.class);
        return n == null ? f.getName() : n.value();
    }
}
