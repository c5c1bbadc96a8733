/** Stand-in for the Huawei common-model app helper (com.huawei.hwcommonmodel.logsmodule.AppUtils), not served. */
package com.huawei.hwcommonmodel.logsmodule;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.Closeable;
import java.io.IOException;

public final class AppUtils {
    private AppUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing to do
        }
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
