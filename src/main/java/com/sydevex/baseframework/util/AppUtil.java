/*
 * Static helpers for app and device facts. These cover versionCode and versionName lookups, the
 * version strings and APK name for updates, and the push channel chosen from the manufacturer and
 * brand. They also cover installed-app checks, foreground and task queries through
 * ActivityManager, and whether location is on. Nothing is cached, so each call queries the system
 * again. Lookup failures return neutral defaults (0, "", false or null) instead of throwing.
 */
package com.sydevex.baseframework.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 应用与设备信息工具
 */
public class AppUtil {

    /**
     * 推送通道：小米推送
     */
    public static final int PUSH_TYPE_MI = 1;
    /**
     * 推送通道：华为推送
     */
    public static final int PUSH_TYPE_HW = 2;
    /**
     * 推送通道：极光推送
     */
    public static final int PUSH_TYPE_JPUSH = 3;

    /**
     * 接口版本：当前应用的versionCode
     */
    public static String getApiVersion() {
        // Uses the application context, so it works without an Activity. For versionCode 210 this
        // gives "210", and after a failed lookup it gives "0".
        return String.valueOf(getVersionCode(ArchitectureApplication.getContext()));
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns 0 when the package cannot be found, so callers cannot tell that case from a
            // real versionCode of 0.
            return 0;
        }
    }

    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A manifest without a versionName gives null, which is mapped to "" so callers can
            // concatenate safely.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 服务器返回的版本名去掉前缀v，如"V2.1.0" -> "2.1.0"
     */
    public static String getNewAppVersion(String vername) {
        if (vername == null) {
            return "";
        }
        // The string is trimmed before the prefix check, so " v2.1" also becomes "2.1". Only one
        // leading v is removed, so "vv2" becomes "v2".
        String version = vername.trim();
        if (version.startsWith("v") || version.startsWith("V")) {
            version = version.substring(1);
        }
        return version;
    }

    /**
     * 新版本安装包的文件名，如"enthealth_2.1.0.apk"
     */
    public static String getApkName(String vername) {
        String packageName = ArchitectureApplication.getContext().getPackageName();
        // This takes the last segment of the package name. "a.b.enthealth" with "V2.1.0" gives
        // "enthealth_2.1.0.apk". With no dot, lastIndexOf returns −1, so the whole package name is
        // used.
        String name = packageName.substring(packageName.lastIndexOf('.') + 1);
        return name + "_" + getNewAppVersion(vername) + ".apk";
    }

    /**
     * 推送通道：MIUI用小米推送，华为设备用华为推送，其余用极光推送
     */
    public static int getPushType(Context context) {
        // Checks run in order and the first match wins. A device that passes isMiUi gets
        // PUSH_TYPE_MI without isHuawei being asked.
        if (isMiUi()) {
            return PUSH_TYPE_MI;
        }
        if (isHuawei()) {
            return PUSH_TYPE_HW;
        }
        return PUSH_TYPE_JPUSH;
    }

    public static boolean isHuawei() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        // The literals call equalsIgnoreCase, so a null MANUFACTURER or BRAND gives false instead
        // of throwing. A brand of "honor" counts even when the manufacturer differs.
        return "huawei".equalsIgnoreCase(manufacturer) || "huawei".equalsIgnoreCase(brand)
                || "honor".equalsIgnoreCase(brand);
    }

    /**
     * 是否MIUI系统（存在ro.miui.ui.version.name属性）
     */
    public static boolean isMiUi() {
        // The cheap manufacturer check comes first, so other devices never start a getprop
        // process.
        if (!"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return false;
        }
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    private static String getSystemProperty(String name) {
        BufferedReader reader = null;
        try {
            // Runs the getprop shell command and reads only its first line. No output, or any
            // exception, yields "".
            Process p = Runtime.getRuntime().exec("getprop " + name);
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (Exception e) {
            return "";
        } finally {
            // The reader is closed whatever the outcome; close errors are ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // Null or empty names return false without querying the PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWXAppInstalledAndSupported(Context context, IWXAPI api) {
        return api != null && api.isWXAppInstalled();
    }

    /**
     * 应用是否在后台（没有前台进程）
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only the process whose name equals the package name counts, so work in separately
            // named processes is not considered. The app is in the foreground only when importance
            // is exactly IMPORTANCE_FOREGROUND.
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // A missing service, a null list or no matching process are all reported as background.
        return true;
    }

    /**
     * 指定类名的Activity是否正在前台显示（任务栈顶）
     */
    public static boolean isActivityVisible(Context context, String className) {
        ComponentName top = getTopActivity(context);
        // getClassName returns the fully qualified name, so className must be fully qualified too,
        // or this is always false.
        return top != null && top.getClassName().equals(className);
    }

    /**
     * 指定类名的Activity是否在本应用的任务栈中
     */
    public static boolean isInTask(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info == null) {
                continue;
            }
            // Only the base and top activities of each task are compared. An activity in the
            // middle of a stack is not found.
            if ((info.baseActivity != null && info.baseActivity.getClassName().equals(className))
                    || (info.topActivity != null && info.topActivity.getClassName().equals(className))) {
                return true;
            }
        }
        return false;
    }

    private static ComponentName getTopActivity(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        // Only the first entry of getAppTasks is read, and its top activity is the one treated as
        // visible.
        ActivityManager.RecentTaskInfo info = tasks.get(0).getTaskInfo();
        return info == null ? null : info.topActivity;
    }

    /**
     * GPS或网络定位是否打开
     */
    public static boolean isGpsEnable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        // Either provider being enabled counts, so this is true with network location on and GPS
        // off.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void go2GPSSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Opens the system location settings screen. No result comes back, so callers must check
        // isGpsEnable again when they resume.
        activity.startActivity(intent);
    }
}
