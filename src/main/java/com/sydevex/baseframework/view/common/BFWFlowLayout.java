/*
 * Arranges children left to right and starts a new row whenever the next child, margins included,
 * would pass the right padding edge. onMeasure and onLayout apply the same wrapping rule to the
 * same non-GONE children. This lets measure size the container from the rows, and layout then
 * places each child where measure counted it. The LayoutParams overrides give every child
 * MarginLayoutParams, which both passes cast to without checking.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 view 从左到右排列，一行放不下时换到下一行（用于搜索关键字、标签等）。
 * 支持子 view 的 margin。
 */
public class BFWFlowLayout extends ViewGroup {

    public BFWFlowLayout(Context context) {
        super(context);
    }

    public BFWFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BFWFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Under UNSPECIFIED there is no width limit, so every child stays on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int widest = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are measured against the parent's full spec with no used space, so a
            // child's measured size never depends on how much of the current row is already taken.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 guard keeps the first child of a row on that row even when it
            // alone is wider than the limit, so an oversized child gets its own row rather than an
            // empty row before it. Example: limit 300 and child widths 120, 120, 100 give a first
            // row of 240; 240 + 100 = 340 > 300 moves the third child to a second row.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                // 换行
                widest = Math.max(widest, lineWidth);
                totalHeight += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row never reaches the wrap branch, so its width and height are added here; with
        // no visible children both stay 0 and only padding remains.
        widest = Math.max(widest, lineWidth);
        totalHeight += lineHeight;

        // EXACTLY takes the given size; AT_MOST takes the widest row plus padding, capped at the
        // given size; UNSPECIFIED takes the widest row plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(widest + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : totalHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The row limit comes from the final bounds, which match the width measured in onMeasure
        // when that width was exact.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap rule as onMeasure: x above the left padding means the row already holds a
            // child.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins surround the measured size, so the child's box starts after its left and top
            // margins and the next child starts after its right margin.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params of any other type are passed to generateLayoutParams(LayoutParams) by ViewGroup,
        // so the casts in onMeasure and onLayout always see MarginLayoutParams.
        return p instanceof MarginLayoutParams;
    }
}
