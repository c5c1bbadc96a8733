/** Stand-in for the Huawei HAF log helper (com.huawei.haf.common.log.LogUtil), not served: writes to android.util.Log. */
package com.huawei.haf.common.log;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    static String join(Object... msg) {
        StringBuilder builder = new StringBuilder();
        if (msg != null) {
            for (Object item : msg) {
                builder.append(item);
            }
        }
        return builder.toString();
    }

    public static void i(String tag, Object... msg) {
        Log.i(tag, join(msg));
    }

    public static void w(String tag, Object... msg) {
        Log.w(tag, join(msg));
    }

    public static void e(String tag, Object... msg) {
        Log.e(tag, join(msg));
    }

    public static void d(String tag, Object... msg) {
        Log.d(tag, join(msg));
    }

    public static void info(String tag, Object... msg) {
        i(tag, msg);
    }

    public static void warn(String tag, Object... msg) {
        w(tag, msg);
    }

    public static void error(String tag, Object... msg) {
        e(tag, msg);
    }

    public static void debug(String tag, Object... msg) {
        d(tag, msg);
    }

    public static void log(String tag, Object... msg) {
        i(tag, msg);
    }

    public static String throwableToString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
