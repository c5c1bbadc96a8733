/*
 * Converts dp and sp values to pixels and reads screen size and density from the DisplayMetrics of
 * the given context's resources. The status-bar height comes from Resources.getSystem() instead,
 * so it needs no context.
 */
package com.sydevex.baseframework.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 尺寸换算与屏幕信息
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: at density
        // 2.75, 10dp gives 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so the result grows with it, unlike
        // dip2px.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenDensityDpi(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.densityDpi;
    }

    /**
     * 状态栏高度（px），取系统dimen status_bar_height
     */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return res.getDimensionPixelSize(resourceId);
        }
        // When the system has no such dimen, this falls back to 24dp, rounded the same way as
        // dip2px.
        return (int) (24 * res.getDisplayMetrics().density + 0.5f);
    }
}
