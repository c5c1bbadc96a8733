/** Stand-in for the industry service log switch (com.huawei.health.industry.service.logmodel.common.LogConfig), not served. */
package com.huawei.health.industry.service.logmodel.common;

public final class LogConfig {
    private static volatile boolean enabled = true;

    private LogConfig() {
    }

    public static void enableIndustrySolutionLog() {
        enabled = true;
    }

    public static void disableIndustrySolutionLog() {
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
