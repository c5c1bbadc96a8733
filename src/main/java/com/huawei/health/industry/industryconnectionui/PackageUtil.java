/*
 * Provides static helpers built on a shared application context: the app's display label, checks
 * for missing location or Bluetooth permissions, the current locale's language and a test for
 * certain language codes. appContext must be assigned before calling the label and permission
 * helpers, which use it without a null check. isSpecialLanguage and getLanguage instead return
 * false or "" when it is unset.
 */
package com.huawei.health.industry.industryconnectionui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class PackageUtil {
    private static final String TAG = "PackageUtil";

    public static final String[] LOCATION_PERMISSIONS = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String[] BLUETOOTH_PERMISSIONS = new String[] {
            "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT"
    };

    /**
     * Assigned from outside this class and read by every helper here and by ConnectPresenterImpl.
     */
    public static Context appContext = null;

    /**
     * Returns "" when the package lookup throws NameNotFoundException.
     */
    public static String getAppLabel() {
        String appLabel = "";
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(
                    appContext.getPackageName(), 0);
            // labelRes is 0 when the label is not a resource, so the label is then read
            // from the package manager rather than through getString(0).
            int stringId = packageInfo.applicationInfo.labelRes;
            appLabel = stringId == 0
                    ? appContext.getPackageManager().getApplicationLabel(packageInfo.applicationInfo).toString()
                    : appContext.getResources().getString(stringId);
        } catch (PackageManager.NameNotFoundException ex) {
            Log.e(TAG, "NameNotFoundException");
        }
        return appLabel;
    }

    /**
     * True as soon as either fine or coarse location is not granted; false only when both are
     * granted.
     */
    public static boolean lacksLocationPermission() {
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(appContext, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false below Android 12; from there it is true if either scan or connect permission is
     * missing.
     */
    public static boolean lacksBluetoothPermission() {
        if (!PackageUtil.isAndroid12OrLater()) {
            return false;
        }
        for (String permission : BLUETOOTH_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(appContext, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches "zh", "bo" and "ug" ignoring case, so "ZH" gives true and "en" false. Empty input or
     * an unset appContext gives false.
     */
    public static boolean isSpecialLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            return false;
        }
        if (appContext == null) {
            return false;
        }
        if (language.equalsIgnoreCase("zh")) {
            return true;
        }
        if (language.equalsIgnoreCase("bo")) {
            return true;
        }
        if (language.equalsIgnoreCase("ug")) {
            return true;
        }
        return false;
    }

    /**
     * 获取应用级上下文
     *
     * @return 应用级上下文
     */
    public static Context getContext() {
        return appContext;
    }

    /**
     * Returns "" when the context or its configuration is missing, and otherwise the language code
     * of the configuration's locale.
     */
    public static String getLanguage() {
        if (appContext == null) {
            return "";
        }
        Configuration config = appContext.getResources().getConfiguration();
        if (config == null) {
            return "";
        }
        return config.locale.getLanguage();
    }

    /**
     * Whether the SDK is running on Android 12 or later or not.
     *
     */
    public static boolean isAndroid12OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
