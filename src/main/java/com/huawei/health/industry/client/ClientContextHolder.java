/*
 * Keeps the application context in a static field and checks the runtime permissions that device
 * discovery needs against it. initContext must run before hasMissingPermissions or getContext are
 * useful.
 */
package com.huawei.health.industry.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Helper Class for application context.
 */
public class ClientContextHolder {
    public static final String[] LOCATION_PERMISSIONS = new String[]{
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    };
    public static final String[] BLUETOOTH_PERMISSIONS = new String[]{
        "android.permission.BLUETOOTH_SCAN",
        "android.permission.BLUETOOTH_CONNECT"
    };

    public static Context appContext;

    /**
     * Check app permission
     *
     * @return true if any required permission is not granted
     */
    public static boolean hasMissingPermissions() {
        boolean hasMissingPermissions = false;

        // The loop does not stop at the first miss, and the method reports true if either location
        // permission is denied.
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(appContext, permission) != PackageManager.PERMISSION_GRANTED) {
                hasMissingPermissions = true;
            }
        }

        // The Bluetooth scan and connect runtime permissions exist only from Android 12 (API 31),
        // so on older versions only location is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            for (String permission : BLUETOOTH_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(appContext, permission) != PackageManager.PERMISSION_GRANTED) {
                    hasMissingPermissions = true;
                }
            }
        }

        return hasMissingPermissions;
    }

    /**
     * Get application context.
     *
     * @return Application context.
     */
    public static Context getContext() {
        return appContext;
    }

    /**
     * Initialize application context.
     *
     * @param context Init context.
     */
    public static void initContext(Context context) {
        if (context != null) {
            // The application context is stored instead of the passed one, so this static field
            // does not hold an Activity. A null argument leaves any earlier value in place.
            appContext = context.getApplicationContext();
        }
    }
}
