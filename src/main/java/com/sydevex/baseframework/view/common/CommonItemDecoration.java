/*
 * Gives RecyclerView items vertical spacing: a top inset above the item at adapter position 0 and
 * a bottom gap below every item, both converted once with DensityUtil.dip2px.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.util.DensityUtil;

public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int mGap;
    private final int mTop;

    public CommonItemDecoration(Context context) {
        // Uses 10 for both the first item's top inset and the gap between items.
        this(context, 10, 10);
    }

    public CommonItemDecoration(Context context, int top, int gap) {
        //空白填充
        mTop = DensityUtil.dip2px(context, top);
        mGap = DensityUtil.dip2px(context, gap);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the first adapter position gets a top inset; every other item is spaced from its
        // neighbour by the previous item's bottom gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mTop;
        }
        outRect.bottom = mGap;
    }
}
