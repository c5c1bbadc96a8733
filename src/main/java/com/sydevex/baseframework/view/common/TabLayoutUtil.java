/*
 * Keeps the text of the selected tab bold and the other tabs normal. A listener on the TabLayout
 * restyles tabs as the selection changes, and an initial pass styles the tabs that already exist.
 * Tabs added later are styled only when they become selected or unselected.
 */
package com.sydevex.baseframework.view.common;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout 公共处理：选中的 tab 文字加粗，未选中的恢复常规字体。
 */
public class TabLayoutUtil {

    public static void addOnTabSelectedListener(TabLayout tabLayout) {
        if (tabLayout == null) {
            return;
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabBold(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setTabBold(tab, true);
            }
        });
        // 已经存在的 tab 按当前选中状态设置一次
        int selected = tabLayout.getSelectedTabPosition();
        // getSelectedTabPosition gives -1 when nothing is selected, in which case every existing
        // tab is set to normal.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            setTabBold(tabLayout.getTabAt(i), i == selected);
        }
    }

    private static void setTabBold(TabLayout.Tab tab, boolean bold) {
        if (tab == null) {
            return;
        }
        // A custom view replaces the default tab view, so it is searched when present.
        View tabView = tab.getCustomView() != null ? tab.getCustomView() : tab.view;
        TextView textView = findTextView(tabView);
        if (textView != null) {
            textView.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    /**
     * Depth-first search that returns the view itself if it is a TextView, otherwise the first
     * match among its children in child order; null when none exists.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }
}
