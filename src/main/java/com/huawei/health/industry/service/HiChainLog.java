/*
 * Logging helper that writes every message under one fixed Android log tag and prefixes it with
 * the caller's tag and a colon, so logError("Auth", "x") prints "Auth:x". A static initializer
 * sets debuggable from Log.isLoggable when the class loads. Only logInfo checks that flag;
 * warnings and errors are always written.
 */
package com.huawei.health.industry.service;

import android.util.Log;

/**
 * HiChain 日志工具
 */
public class HiChainLog {
    private static final String TAG_HILOG_HICHAIN_LABEL = "HiChain";

    public static final ThreadLocal<StringBuilder> threadLocalBuilder = new ThreadLocal<StringBuilder>() {

        @Override
        public StringBuilder initialValue() {
            return new StringBuilder();
        }
    };
    public static boolean debuggable = true;

    static {
        try {
            Log.isLoggable(TAG_HILOG_HICHAIN_LABEL, 3);
            // If isLoggable throws IllegalArgumentException, debuggable keeps its initial value of
            // true and the failure is written through logError.
            debuggable = Log.isLoggable(TAG_HILOG_HICHAIN_LABEL, 4);
        } catch (IllegalArgumentException e) {
            logError(TAG_HILOG_HICHAIN_LABEL, "error:getLogField--IllegalArgumentException");
        }
    }

    public static void logInfo(String errorTag, String message) {
        if (debuggable) {
            Log.i(TAG_HILOG_HICHAIN_LABEL, errorTag + ":" + message);
        }
    }

    public static void logError(String errorTag, String message) {
        Log.e(TAG_HILOG_HICHAIN_LABEL, errorTag + ":" + message);
    }

    public static void logWarn(String errorTag, String message) {
        Log.w(TAG_HILOG_HICHAIN_LABEL, errorTag + ":" + message);
    }
}
