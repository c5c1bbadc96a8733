/*
 * Starts, stops and checks services by class or fully qualified class name through the application
 * context. The string overloads resolve the class by reflection and log unknown names instead of
 * throwing. Starting uses a foreground start on Android 8.0 and later.
 */
package com.sydevex.baseframework.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.sydevex.baseframework.common.ArchitectureApplication;

import java.util.List;

/**
 * 服务启停工具（服务需在8.0以上以前台服务方式运行）
 */
public class BFWServiceUtil {

    /**
     * 启动服务，返回所用的Intent（可用于之后停止服务）
     */
    public static Intent startService(Class<?> serviceClass) {
        Context context = ArchitectureApplication.getContext();
        Intent intent = new Intent(context, serviceClass);
        try {
            // On O and later, startForegroundService obliges the service to call startForeground
            // soon after it starts, or the system stops it with an error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            // Start errors, such as background-start restrictions, are only logged; the Intent is
            // returned either way.
            CLog.e("启动服务失败：" + serviceClass.getName() + " " + e);
        }
        return intent;
    }

    /**
     * 按类名启动服务，类不存在时不做任何事
     */
    public static void startService(String className) {
        try {
            startService(Class.forName(className));
        } catch (ClassNotFoundException e) {
            CLog.e("服务不存在：" + className);
        }
    }

    public static void stopService(String className) {
        try {
            Context context = ArchitectureApplication.getContext();
            context.stopService(new Intent(context, Class.forName(className)));
        } catch (ClassNotFoundException e) {
            CLog.e("服务不存在：" + className);
        }
    }

    /**
     * 服务是否在运行
     */
    public static boolean isServiceRunning(String className) {
        ActivityManager am = (ActivityManager) ArchitectureApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // On Android 8.0 and later this list holds only the calling app's own services, so other
        // apps' services are never found.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // Compares the fully qualified name, so a simple class name never matches.
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
