/*
 * Gives every RecyclerView item space dp of margin on the left and right and none above or below;
 * with itemNum 2 the outer side of each column gets 15 dp instead, and other itemNum values keep
 * space on both sides.
 */
package com.sydevex.musicplayer;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.util.DensityUtil;

//设置item间隔
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space, itemNum;

    public SpaceItemDecoration(int space, int itemNum) {
        this.space = space;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.left = DensityUtil.dp2px(space);
        outRect.right = DensityUtil.dp2px(space);
        outRect.bottom = 0;
        outRect.top = 0;

        // Even positions are the left column and odd the right: with space 5, position 4 gets left
        // 15 dp and right 5 dp, position 3 left 5 dp and right 15 dp.
        if (itemNum == 2) {
            if (parent.getChildLayoutPosition(view) % itemNum == 0) {
                outRect.left = DensityUtil.dp2px(15f);
            } else if (parent.getChildLayoutPosition(view) % itemNum == 1) {
                outRect.right = DensityUtil.dp2px(15f);
            }
        }
    }
}
