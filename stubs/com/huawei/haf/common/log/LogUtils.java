/** Stand-in for the Huawei HAF short log helper (com.huawei.haf.common.log.LogUtils), not served. */
package com.huawei.haf.common.log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, Object... msg) {
        HafLogger.info(tag, msg);
    }
}
