/** Stand-in for the Huawei HAF number/system-service helper (com.huawei.haf.common.utils.NumberUtils), not served. */
package com.huawei.haf.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.haf.application.BaseApplication;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static int getInteger(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static ActivityManager getActivityManager() {
        Context context = BaseApplication.getAppContext();
        if (context == null) {
            return null;
        }
        Object service = context.getSystemService(Context.ACTIVITY_SERVICE);
        return service instanceof ActivityManager ? (ActivityManager) service : null;
    }
}
