/*
 * Spaces RecyclerView grid items by giving every item half the gap on each side and a full gap
 * above every row after the first. getItemOffsets derives the row from the adapter position and
 * the span count of a grid or staggered grid layout manager.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 填充的物体周围有多余的间隔可以使用这个
 * 平均分配左右边距
 */
public class SuperInnerDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private int space;

    private SuperInnerDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        a.recycle();
    }


    public SuperInnerDecoration(Context context, int space) {
        this(context);
        this.space = space;
    }

    /**
     * 获取列数
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any other layout manager leaves -1, so the division in getItemOffsets makes the row zero
        // or negative and no item gets a top gap.
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    @Override

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // 当前item索引
        int currentItemPosition = parent.getChildAdapterPosition(view);

        // 列数
        int spanCount = getSpanCount(parent);

        // 当前列索引
        int spanIndex = currentItemPosition % spanCount;
        // 当前行索引
        int spanLine = currentItemPosition / spanCount;
        // Neighbors add up to one gap between them. With an odd space such as 5, the integer
        // halves give 2 + 2 = 4.
        outRect.left = space / 2;
        outRect.right = space / 2;
        // With 3 columns, position 5 falls in row 5 / 3 = 1 and so gets the top gap.
        if (spanLine > 0) {
            outRect.top = space;
        }
    }
}
