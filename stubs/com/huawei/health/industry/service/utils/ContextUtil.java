/** Stand-in for the industry service context holder (com.huawei.health.industry.service.utils.ContextUtil), not served. */
package com.huawei.health.industry.service.utils;

import android.content.Context;

public final class ContextUtil {
    private static volatile Context context;

    private ContextUtil() {
    }

    public static void setContext(Context newContext) {
        if (newContext != null) {
            Context app = newContext.getApplicationContext();
            context = app != null ? app : newContext;
        }
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static String getAppPackageName() {
        return context == null ? "" : context.getPackageName();
    }
}
