/**
 * Stand-in for the industry service log module (com.huawei.health.industry.service.logmodel.logutil.LogUtil),
 * not served: writes to android.util.Log while LogConfig has the log switched on.
 */
package com.huawei.health.industry.service.logmodel.logutil;

import android.content.Context;
import android.util.Log;

import com.huawei.health.industry.service.logmodel.common.LogConfig;

public final class LogUtil {
    private static volatile String moduleName = "";

    private LogUtil() {
    }

    public static void init(Context context) {
        init(context, context == null ? "" : context.getPackageName());
    }

    public static void init(Context context, String module) {
        moduleName = module == null ? "" : module;
    }

    public static String getModuleName() {
        return moduleName;
    }

    private static String join(Object... msg) {
        StringBuilder builder = new StringBuilder();
        if (msg != null) {
            for (Object item : msg) {
                builder.append(item);
            }
        }
        return builder.toString();
    }

    public static void i(String tag, Object... msg) {
        if (LogConfig.isEnabled()) {
            Log.i(tag, join(msg));
        }
    }

    public static void d(String tag, Object... msg) {
        if (LogConfig.isEnabled()) {
            Log.d(tag, join(msg));
        }
    }

    public static void w(String tag, Object... msg) {
        if (LogConfig.isEnabled()) {
            Log.w(tag, join(msg));
        }
    }

    public static void e(String tag, Object... msg) {
        // errors are always written
        Log.e(tag, join(msg));
    }
}
