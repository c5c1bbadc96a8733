/** Stand-in for the Huawei HAF log facade (com.huawei.haf.common.log.HafLog), not served: forwards to HafLogger. */
package com.huawei.haf.common.log;

public final class HafLog {
    private HafLog() {
    }

    public static void debug(String tag, Object... msg) {
        HafLogger.debug(tag, msg);
    }

    public static void info(String tag, Object... msg) {
        HafLogger.info(tag, msg);
    }

    public static void warn(String tag, Object... msg) {
        HafLogger.warn(tag, msg);
    }

    public static void error(String tag, Object... msg) {
        HafLogger.error(tag, msg);
    }
}
