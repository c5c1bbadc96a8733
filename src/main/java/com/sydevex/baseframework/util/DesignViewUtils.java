/*
 * Interprets the vertical offset that AppBarLayout reports to its offset listeners. The offset is
 * 0 when the bar is fully expanded and grows more negative as it collapses.
 */
package com.sydevex.baseframework.util;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout展开/收起状态判断
 */
public class DesignViewUtils {

    /**
     * 完全展开（偏移为0）
     */
    public static boolean isAppBarLayoutOpen(int verticalOffset) {
        return verticalOffset >= 0;
    }

    /**
     * 完全收起（偏移达到可滚动总距离）
     */
    public static boolean isAppBarLayoutClose(AppBarLayout appBarLayout, int verticalOffset) {
        // With a scroll range of 300, an offset of -300 counts as closed; any smaller magnitude
        // does not.
        return appBarLayout.getTotalScrollRange() == Math.abs(verticalOffset);
    }
}
