/*
 * Static helpers that drive the start-edge drawer of a DrawerLayout: one opens or closes it, the
 * other locks it closed or unlocks it.
 */
package com.sydevex.musicplayer.adapter;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerBindingAdapter {


    /**
     * 控制侧滑栏开关
     */
    public static void openDrawer(DrawerLayout drawerLayout, boolean isOpen) {
        if (isOpen && !drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.openDrawer(Gravity.START);
        } else {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * 是否允许侧滑栏打开
     */
    public static void allowDrawerOpen(DrawerLayout bindingAdapter, boolean allow) {
        // LOCK_MODE_LOCKED_CLOSED also closes a drawer that is open, not just blocks opening.
        bindingAdapter.setDrawerLockMode(allow ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

}
