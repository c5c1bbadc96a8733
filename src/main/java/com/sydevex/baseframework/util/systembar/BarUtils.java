/*
 * Colours the status bar in two ways, both by clearing the translucent flag and letting the window
 * draw the bar background itself. setStatusBarAlpha also lays content out beneath the bar.
 */
package com.sydevex.baseframework.util.systembar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：透明沉浸、着色
 */
public class BarUtils {

    /**
     * 内容延伸到状态栏下，状态栏为黑色加指定透明度（0为全透明）
     */
    public static void setStatusBarAlpha(Activity activity, int alpha) {
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS would keep the system scrim and ignore statusBarColor;
        // DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the colour be drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // ORed into the current flags so that others, such as the light status bar flag, are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Alpha is clamped to 0–255: 300 gives opaque black and -5 gives fully transparent.
        window.setStatusBarColor(Color.argb(Math.max(0, Math.min(alpha, 255)), 0, 0, 0));
    }

    /**
     * 状态栏着色（内容不延伸）
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // Layout flags set earlier by setStatusBarAlpha are not cleared here, so content already
        // extended under the bar stays there.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
