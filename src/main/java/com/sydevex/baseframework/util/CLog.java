/*
 * Logs under one tag, gated by isDebug. Long messages are split into chunks because logcat
 * truncates a single entry. printJson pretty-prints JSON and then logs through the same print
 * path.
 */
package com.sydevex.baseframework.util;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志工具，统一TAG输出，并可格式化打印json
 */
public class CLog {
    private static final String TAG = "CLog";
    /**
     * 单条日志的最大长度，超过后分段输出（logcat单条有长度限制）
     */
    private static final int MAX_LENGTH = 3000;

    /**
     * Public and mutable; setting it false silences every method here, including printJson.
     */
    public static boolean isDebug = true;

    public static void d(String msg) {
        if (isDebug) {
            print(Log.DEBUG, msg);
        }
    }

    public static void i(String msg) {
        if (isDebug) {
            print(Log.INFO, msg);
        }
    }

    public static void w(String msg) {
        if (isDebug) {
            print(Log.WARN, msg);
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            print(Log.ERROR, msg);
        }
    }

    /**
     * 格式化打印json，解析失败时原样输出
     */
    public static void printJson(String headMsg, String json) {
        if (!isDebug) {
            return;
        }
        String message;
        if (TextUtils.isEmpty(json)) {
            // A null json logs as "null", and an empty one logs as an empty body.
            message = String.valueOf(json);
        } else {
            try {
                String trim = json.trim();
                // Chooses object or array by the first character; other text and invalid JSON are
                // logged unchanged.
                if (trim.startsWith("{")) {
                    message = new JSONObject(trim).toString(4);
                } else if (trim.startsWith("[")) {
                    message = new JSONArray(trim).toString(4);
                } else {
                    message = json;
                }
            } catch (JSONException e) {
                message = json;
            }
        }
        print(Log.DEBUG, headMsg + "\n" + message);
    }

    private static void print(int priority, String msg) {
        if (msg == null) {
            msg = "null";
        }
        // A 7000-character message logs as 0–3000, 3000–6000 and 6000–7000.
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            int end = Math.min(msg.length(), start + MAX_LENGTH);
            Log.println(priority, TAG, msg.substring(start, end));
        }
        // The loop never runs for an empty string, so this still emits one empty line.
        if (msg.length() == 0) {
            Log.println(priority, TAG, msg);
        }
    }
}
