/*
 * Horizontal AdapterView that inflates one child per adapter item whenever the adapter is set or
 * reports a change, measures each child at its natural width, and lays them side by side, shifted
 * left by mScrollOffset. Touches go to a GestureDetector. Drags change mScrollOffset within a
 * range computed from mContentWidth at the last layout and then request a new layout. A single tap
 * is matched to the child under the finger and reported through performItemClick. There is no view
 * recycling and no selection.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向排列的列表：按适配器依次横向摆放各项，手指左右拖动滚动，点击某项回调 OnItemClickListener。
 * 所有项一次创建（用于医生头像等少量条目）。
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * Pixels the content is shifted left, kept between 0 and mContentWidth minus the visible
     * width.
     */
    private int mScrollOffset = 0;
    /**
     * Sum of the child widths from the last onLayout; scrollContentBy reads it to clamp the
     * offset, so before the first layout it is 0 and drags do nothing.
     */
    private int mContentWidth = 0;
    private GestureDetector mGestureDetector;

    /**
     * Any data change or invalidation discards all children and inflates them again from the
     * adapter.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildChildren();
        }

        @Override
        public void onInvalidated() {
            rebuildChildren();
        }
    };

    public HorizontalListView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets onTouchEvent claim the gesture; otherwise the later
                // move and up events would not reach this view.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, which raises the offset and
                // reveals content further to the right.
                scrollContentBy((int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Rect rect = new Rect();
                // The child index is used as the adapter position, which holds because
                // rebuildChildren adds exactly one child per item, in order.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains((int) e.getX(), (int) e.getY())) {
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Detach from the old adapter first, so its changes no longer rebuild this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        mScrollOffset = 0;
        rebuildChildren();
    }

    private void rebuildChildren() {
        removeAllViewsInLayout();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // No convertView is passed, so every item view is created anew.
                View child = mAdapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                // addViewInLayout does not request a layout for each child; the single
                // requestLayout below covers all of them.
                addViewInLayout(child, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        // Children may be as tall as this view when the parent bounds its height, and any height
        // when the height is unspecified.
        int childHeightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Only a positive pixel width is applied exactly, so lp.width 120 gives a 120 px
            // child; WRAP_CONTENT and MATCH_PARENT both measure at natural width with no limit.
            int childWidthSpec = lp != null && lp.width > 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // Width always takes the spec size. Height is the exact size when one is given, otherwise
        // the tallest child plus vertical padding: children of 80 and 100 px with 8 px padding on
        // each side give 116.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : maxHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Start left of the padding by the scroll offset, so padding 10 and offset 50 place the
        // first child at -40.
        int left = getPaddingLeft() - mScrollOffset;
        int top = getPaddingTop();
        mContentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            child.layout(left, top, left + w, top + child.getMeasuredHeight());
            left += w;
            mContentWidth += w;
        }
    }

    private void scrollContentBy(int dx) {
        // Worked clamp: content of 1000 px with 400 px visible gives maxOffset 600, so an offset
        // of 550 dragged by 100 stops at 600, and any negative result becomes 0.
        int visible = getWidth() - getPaddingLeft() - getPaddingRight();
        int maxOffset = Math.max(0, mContentWidth - visible);
        int offset = Math.max(0, Math.min(maxOffset, mScrollOffset + dx));
        if (offset != mScrollOffset) {
            mScrollOffset = offset;
            // Scrolling is done by laying the children out again at the new offset, not by
            // scrollTo.
            requestLayout();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Used when a child comes without layout params: natural width and full height.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }
}
