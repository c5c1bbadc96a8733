package com.huawei.haf.common.log;

import android.util.Log;

import com.huawei.cloudmodule.utils.DeviceTypeChecker;

/**
 * Logging helper.
 *
 */
public final class HafLogger {
    public static final LogFormatter defaultFormatter = new LogFormatter();

    /**
     * Replacing this changes message building for every level at once; callers may pass null or
     * empty part arrays.
     */
    public static LogFormatter formatter = defaultFormatter;

    public static boolean enabled = true;

    public static String stackTraceOf(Throwable tr) {
        return DeviceTypeChecker.getStackTraceString(tr);
    }

    public static void debug(final String tag, Object... format) {
        Log.d(tag, formatter.format(format));
    }

    public static boolean isDebugEnabled() {
        return false;
    }

    /**
     * Implements the interface for hafError.
     *
     * @param tag LOG Tag
     * @param format log message parts
     */
    public static void error(final String tag, Object... format) {
        // Formatting happens only inside the check, so disabled logging skips building the string.
        if (enabled) {
            Log.e(tag, formatter.format(format));
        }
    }

    /**
     * Implements the interface for hafInfo.
     *
     * @param tag LOG Tag
     * @param format log message parts
     */
    public static void info(final String tag, Object... format) {
        if (enabled) {
            Log.i(tag, formatter.format(format));
        }
    }

    /**
     * Implements the interface for hafWarn.
     *
     * @param tag LOG Tag
     * @param format log message parts
     */
    public static void warn(final String tag, Object... format) {
        if (enabled) {
            Log.w(tag, formatter.format(format));
        }
    }
}
