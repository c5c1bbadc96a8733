/** Stand-in for the Huawei common-model permission helper (com.huawei.hwcommonmodel.utils.PermissionsManager), not served. */
package com.huawei.hwcommonmodel.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionsManager {
    private static final PermissionsManager INSTANCE = new PermissionsManager();

    private PermissionsManager() {
    }

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context, String permission) {
        return context != null && permission != null
                && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
