package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Description：RecyclerView网格布局间距装饰类
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Reads the theme's list divider drawable; getItemOffsets only uses space and includeEdge.
     */
    private static final int[] ATTRS = new int[]{ android.R.attr.listDivider };

    private int space;
    private boolean includeEdge;
    private Drawable mDivider;

    /**
     * Leaves space at 0 and includeEdge false, so this form adds no offsets.
     */
    public DividerGridItemDecoration(Context context) {
        final TypedArray ta = context.obtainStyledAttributes(ATTRS);
        this.mDivider = ta.getDrawable(0);
        ta.recycle();
    }

    public DividerGridItemDecoration(Context context, int space) {
        this(context, space, false);
    }

    public DividerGridItemDecoration(Context context, int space, boolean includeEdge) {
        this(context);
        this.space = space;
        this.includeEdge = includeEdge;
    }

    // 获取列数
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if( layoutManager instanceof GridLayoutManager ) {
            spanCount = ( (GridLayoutManager)layoutManager ).getSpanCount();
        } else if( layoutManager instanceof StaggeredGridLayoutManager ) {
            spanCount = ( (StaggeredGridLayoutManager)layoutManager ).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Splits space across the columns so each cell stays the same width. With 3 columns and space
     * 30: with edges, left/right are 30/10, 20/20, 10/30; without edges, they are 0/20, 10/10,
     * 20/0. This uses integer division, so spaces that are not a multiple of the span count leave
     * a remainder.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view); // item position
        int spanCount = getSpanCount(parent);
        // Treats adapter positions as laid out row by row, so the column is the position modulo
        // the span count.
        int column = position % spanCount; // item column

        if( includeEdge ) {
            outRect.left = space - column * space / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * space / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // 如果position < spanCount,表明是第一行
            if( position < spanCount ) {
                outRect.top = space;
            }
            // With edges, every item gets bottom space and only the first row also gets top space,
            // so each row gap equals space.
            outRect.bottom = space; // item bottom
        } else {
            outRect.left = column * space / spanCount; // column * ((1f / spanCount) * spacing)
            // Without spans (a linear layout manager gives -1) every item keeps space on its right.
            outRect.right = spanCount > 0 ? space - (column + 1) * space / spanCount : space; // spacing - (column + 1) * ((1f / spanCount) * spacing)

            // 如果position >= spanCount,表明不是第一行,则设置头部间距
            if( position >= spanCount ) {
                // Without edges, only rows after the first get top space, so no gap sits above the
                // first row or below the last.
                outRect.top = space;
            }
        }
    }

}
