/** Stand-in for the Huawei HAF application holder (com.huawei.haf.application.BaseApplication), not served: keeps the app context. */
package com.huawei.haf.application;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class BaseApplication {
    private static volatile Context appContext;

    private BaseApplication() {
    }

    public static void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public static Context getAppContext() {
        if (appContext == null) {
            Context context = com.huawei.hwcommonmodel.application.BaseApplication.getContext();
            if (context != null) {
                appContext = context;
            }
        }
        return appContext;
    }

    public static String getAppPackageName() {
        Context context = getAppContext();
        return context == null ? "" : context.getPackageName();
    }

    public static String getAppVersionName() {
        Context context = getAppContext();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
