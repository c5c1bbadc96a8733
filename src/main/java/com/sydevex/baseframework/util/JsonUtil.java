/*
 * Wraps one shared Gson instance for serializing and for parsing from strings or trees. Empty
 * input returns null, and parse errors are logged and also return null. toJsonObject and
 * parseToJson use JsonParser instead to build untyped trees, and parseToJson never fails on
 * non-null input.
 */
package com.sydevex.baseframework.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

/**
 * json工具，基于Gson。解析失败时返回null，不抛异常
 */
public class JsonUtil {

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T parse(String json, Class<T> c) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Input consisting of the JSON literal null also yields null here, so callers need a
            // null check either way.
            return gson.fromJson(json, c);
        } catch (Exception e) {
            CLog.e("json解析失败：" + c + "  " + e);
            return null;
        }
    }

    public static <T> T parse(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            CLog.e("json解析失败：" + type + "  " + e);
            return null;
        }
    }

    public static <T> T parse(JsonElement json, Class<T> c) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        try {
            return gson.fromJson(json, c);
        } catch (Exception e) {
            CLog.e("json解析失败：" + c + "  " + e);
            return null;
        }
    }

    /**
     * 字符串转JsonObject，不是json对象时返回null
     */
    public static JsonObject toJsonObject(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // A valid array or primitive such as [1] or 5 still returns null here, because only
            // objects are accepted.
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (Exception e) {
            CLog.e("json解析失败：" + e);
        }
        return null;
    }

    /**
     * 字符串转JsonElement（对象、数组或基本值），无法解析时作为字符串值返回
     */
    public static JsonElement parseToJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return JsonParser.parseString(json);
        } catch (Exception e) {
            // Malformed text is kept as a string primitive, so the caller always gets an element
            // back for non-null input.
            return new JsonPrimitive(json);
        }
    }
}
