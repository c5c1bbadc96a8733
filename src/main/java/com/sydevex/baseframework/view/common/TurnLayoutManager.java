/*
 * Lays items out as a normal LinearLayoutManager, then after every layout pass and every scroll
 * shifts each visible child sideways so the row bends along a circle, and can also tilt each
 * child. The shift depends only on a child's distance from the middle of the list. It is therefore
 * recomputed from scratch each time, not added on.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 沿圆弧排列的 LinearLayoutManager：列表项在滚动方向上正常排列，在垂直方向上按所在位置偏移到
 * 一段圆弧上（离中心越远偏移越多），形成转盘效果。
 * gravity 为圆心所在一侧（横向列表时 Gravity.START 为上方、Gravity.END 为下方），radius 为圆半径（像素），
 * peekDistance 为圆弧露出的高度（像素），rotate 为 true 时列表项同时沿切线方向旋转。
 */
public class TurnLayoutManager extends LinearLayoutManager {

    private final int gravity;
    private final int radius;
    private final int peekDistance;
    private final boolean rotate;

    public TurnLayoutManager(Context context, int gravity, int orientation, int radius, int peekDistance, boolean rotate) {
        super(context, orientation, false);
        this.gravity = gravity;
        this.radius = radius;
        this.peekDistance = peekDistance;
        this.rotate = rotate;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        placeOnArc();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        placeOnArc();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        placeOnArc();
        return scrolled;
    }

    private void placeOnArc() {
        // A non-positive radius turns the arc off and leaves the children's existing translation
        // and rotation untouched.
        if (radius <= 0) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        // 圆心在 gravity 一侧，位于露出部分 peekDistance 之外 radius 处
        int sign = (gravity & Gravity.END) == Gravity.END || (gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? 1 : -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childCenter = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // Distance is capped at the radius so the square root stays real. For example, radius
            // 1000 and a child 600 px from the centre give offset 1000 - 800 = 200, which is then
            // capped at peekDistance. The angle is asin(0.6), about 36.9 degrees, signed by the
            // side of the centre the child is on.
            float d = Math.min(Math.abs(childCenter - center), radius);
            float offset = (float) (radius - Math.sqrt((double) radius * radius - d * d));
            offset = Math.min(offset, peekDistance);
            float angle = (float) Math.toDegrees(Math.asin(d / radius)) * Math.signum(childCenter - center);
            if (horizontal) {
                child.setTranslationY(sign * offset);
                child.setRotation(rotate ? sign * angle : 0);
            } else {
                child.setTranslationX(sign * offset);
                child.setRotation(rotate ? -sign * angle : 0);
            }
        }
    }
}
