/*
 * LinearLayoutManager that reports it cannot scroll vertically, so a RecyclerView using it leaves
 * vertical drags to the scroll container around it.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 用在 ScrollView 等可滚动容器里的 RecyclerView：列表按全部内容撑开高度（LinearLayoutManager 的
 * 自动测量），自己不纵向滚动，由外层容器负责滚动。
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Returning false makes the RecyclerView ignore vertical drags and flings, while horizontal
     * scrolling is still decided by the superclass.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
