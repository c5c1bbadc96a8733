/*
 * Reads the app-level notification switch and opens the system settings page where the user can
 * turn it on.
 */
package com.sydevex.baseframework.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 系统通知开关
 */
public class SystemNoticeUtil {

    /**
     * 应用通知是否打开
     */
    public static boolean checkNotifySetting(Context context) {
        // Reports only the app-wide switch, not individual notification channels.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页
     */
    public static void openNotifySetting(Context context) {
        Intent intent = new Intent();
        // From Android 8.0 the dedicated notification page is addressed by EXTRA_APP_PACKAGE.
        // Older versions fall back to the app details page, addressed by a package: uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Added in every case, so an Application or Service context can also open the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
