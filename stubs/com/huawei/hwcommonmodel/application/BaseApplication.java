/** Stand-in for the Huawei common-model application holder (com.huawei.hwcommonmodel.application.BaseApplication), not served: keeps the app context. */
package com.huawei.hwcommonmodel.application;

import android.content.Context;

public final class BaseApplication {
    private static volatile Context context;

    private BaseApplication() {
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

    public static String getAppPackage() {
        return context == null ? "" : context.getPackageName();
    }
}
