/*
 * Opens device-maker settings screens by explicit component or launch intent, and falls back to
 * the system's application details screen for this package when none of them can be started. Every
 * launch goes through startIntent, which turns any failure into false, so each public method tries
 * its candidates in order and stops at the first one that starts. The public methods take an
 * Activity; only openAppDetails and the private helpers accept any Context.
 */
package com.sydevex.other.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开各厂商系统设置页（自启动、电池优化、后台管理），提高计步服务的存活率。
 * 厂商页面打不开时退回到本应用的系统“应用详情”页。
 */
public class SystemSettingsUtils {

    /**
     * 华为：启动管理（允许自启动）
     */
    public static void huaweiStart(Activity activity) {
        // The second component is tried only if the first one failed, and the details screen only
        // if both failed.
        if (!startComponent(activity, "com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
                && !startComponent(activity, "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.bootstart.BootStartActivity")) {
            openAppDetails(activity);
        }
    }

    /**
     * 华为：电池 / 耗电保护
     */
    public static void huaweiPower(Activity activity) {
        if (!startComponent(activity, "com.huawei.systemmanager",
                "com.huawei.systemmanager.power.ui.HwPowerManagerActivity")) {
            openAppDetails(activity);
        }
    }

    /**
     * 小米：自启动管理
     */
    public static void miStart(Activity activity) {
        if (!startComponent(activity, "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity")) {
            openAppDetails(activity);
        }
    }

    /**
     * 小米：神隐模式（省电策略）
     */
    public static void openGodMode(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.miui.powerkeeper",
                "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
        // The extras carry this package's name and display label for the target screen.
        intent.putExtra("package_name", activity.getPackageName());
        intent.putExtra("package_label", activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        if (!startIntent(activity, intent)) {
            openAppDetails(activity);
        }
    }

    /**
     * vivo：i管家 / 后台高耗电管理
     */
    public static void vivoManager(Activity activity) {
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // entry, which goes straight to the fallback.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
        if (intent == null || !startIntent(activity, intent)) {
            openAppDetails(activity);
        }
    }

    /**
     * 三星：智能管理器（电池）
     */
    public static void sungPowerManager(Activity activity) {
        if (!startComponent(activity, "com.samsung.android.sm_cn",
                "com.samsung.android.sm.ui.battery.BatteryActivity")
                && !startComponent(activity, "com.samsung.android.sm",
                "com.samsung.android.sm.ui.battery.BatteryActivity")) {
            openAppDetails(activity);
        }
    }

    /**
     * 本应用的系统设置详情页
     */
    public static void openAppDetails(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The result is ignored, so if even the details screen can't start, nothing is shown.
        startIntent(context, intent);
    }

    private static boolean startComponent(Context context, String pkg, String cls) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        return startIntent(context, intent);
    }

    private static boolean startIntent(Context context, Intent intent) {
        try {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. From
            // an Activity the flag is left off, so the screen joins the caller's task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
