/*
 * Stateless UI helpers. The delayed post goes through the main handler held by
 * ArchitectureApplication, while brightness and source names are worked out from a system setting
 * and a fixed table.
 */
package com.sydevex.baseframework.util;

import android.app.Activity;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import com.sydevex.baseframework.common.ArchitectureApplication;

/**
 * 界面相关工具
 */
public class UIUtils {

    /**
     * 在主线程延时执行
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        ArchitectureApplication.getMainHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * 窗口亮度跟随系统当前亮度（播放页以此为调节起点）
     */
    public static void changeBrightness(Activity activity) {
        int brightness;
        try {
            // The system setting uses a 0–255 scale; 128 is used when the setting is absent.
            brightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            brightness = 128;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Clamped to 1–255 and turned into the window's 0–1 fraction: 128 gives about 0.50, and 0
        // becomes 1/255, so the result is never zero. Only this window changes; the system setting
        // is untouched.
        lp.screenBrightness = Math.max(1, Math.min(brightness, 255)) / 255f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 数据来源编码转为显示名称，如"vellator" -> "手机计步"；不认识的编码原样返回
     */
    public static String getDeviceName(String deviceName) {
        if (TextUtils.isEmpty(deviceName)) {
            return "";
        }
        // Matching is case-sensitive, so "Weixin" is not recognised and comes back unchanged.
        switch (deviceName) {
            case "vellator":
                return "手机计步";
            case "weixin":
                return "微信运动";
            case "huaweiCloud":
                return "华为运动健康服务";
            case "LEXIN":
                return "乐心手环";
            default:
                return deviceName;
        }
    }
}
