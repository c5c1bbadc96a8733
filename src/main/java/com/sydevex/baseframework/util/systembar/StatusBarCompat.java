/*
 * Sets the status bar colour and, separately, whether its icons are dark. Both setStatusBarColor
 * overloads end by calling setLightStatusBar on the same window.
 */
package com.sydevex.baseframework.util.systembar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与图标深浅
 */
public class StatusBarCompat {

    /**
     * 设置状态栏颜色
     *
     * @param lightStatusBar 状态栏图标是否用深色（浅色背景时为true）
     */
    public static void setStatusBarColor(Activity activity, int statusColor, boolean lightStatusBar) {
        setStatusBarColor(activity.getWindow(), statusColor, lightStatusBar);
    }

    public static void setStatusBarColor(Window window, int statusColor, boolean lightStatusBar) {
        // The same flag pair as in BarUtils: without clearing translucency and enabling bar
        // backgrounds, the colour would not be drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        setLightStatusBar(window, lightStatusBar);
    }

    /**
     * 状态栏图标深色（true）或浅色（false），6.0以上有效
     */
    public static void setLightStatusBar(Window window, boolean lightStatusBar) {
        // Below Android 6.0 the icons stay light whatever is requested, so a light statusColor can
        // leave them hard to read.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        // Only the light-bar bit is set or cleared; layout flags from BarUtils.setStatusBarAlpha
        // survive.
        int ui = decor.getSystemUiVisibility();
        if (lightStatusBar) {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(ui);
    }
}
