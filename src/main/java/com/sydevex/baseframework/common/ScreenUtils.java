/*
 * Reads the screen width and height, the status bar height and the navigation bar height, all in
 * pixels. fitScreen sizes a view to a share of the screen width and keeps a fixed aspect ratio.
 */
package com.sydevex.baseframework.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        // These return the app's display metrics, which can leave out system bars, unlike the real
        // metrics used in getVirtualBarHeigh.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusHeight(Context context) {
        Resources res = context.getResources();
        // The status bar height is looked up by name in the framework's resources; 0 is returned
        // when the platform does not define it.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return res.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 虚拟导航栏高度（px）：屏幕真实高度与可用高度之差
     */
    public static int getVirtualBarHeigh(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }
        Display display = wm.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        // Real metrics include system decorations and getMetrics leaves them out, so the
        // difference is taken as the bar height, clamped at 0. For example, 2400 real minus 2280
        // usable gives 120.
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }

    /**
     * 按屏幕宽度的比例设置控件宽度，高度按width:height等比缩放
     *
     * @param view    控件
     * @param width   宽度比例值
     * @param height  高度比例值
     * @param percent 占屏幕宽度的比例，如0.75f
     */
    public static void fitScreen(View view, int width, int height, float percent) {
        // With a 1080 px wide screen, percent 0.75f and a 16:9 ratio, the width is 810 and the
        // height is 810*9/16 = 455 after integer division. A width ratio of 0 gives height 0
        // instead of dividing by zero.
        int viewWidth = (int) (getScreenWidth(view.getContext()) * percent);
        int viewHeight = width == 0 ? 0 : viewWidth * height / width;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that is not yet attached may have no LayoutParams, so plain ones are created with
        // the computed size.
        if (params == null) {
            params = new ViewGroup.LayoutParams(viewWidth, viewHeight);
        } else {
            params.width = viewWidth;
            params.height = viewHeight;
        }
        view.setLayoutParams(params);
    }
}
