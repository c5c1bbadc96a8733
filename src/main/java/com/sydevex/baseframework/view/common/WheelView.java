/*
 * Draws a vertical picker wheel. The current index plus a fractional scroll offset decide where
 * each row is painted, and drags, flings and programmatic calls all change those two values. Drags
 * go through a GestureDetector straight to scrollBy, while flings start a Scroller that
 * computeScroll feeds into scrollBy frame by frame. scrollBy keeps the offset within half a row by
 * stepping the index, wrapping when cyclic and clamping at the ends otherwise. justify snaps the
 * offset to zero once motion stops.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

/**
 * 滚轮选择控件：纵向显示若干项（setVisibleItems），中间一项为当前选中项，上下拖动或快速滑动切换，
 * 松手后对齐到最近的一项。setCyclic(true) 时首尾相接循环滚动；setLabel 的文字（单位，如"年"）显示在
 * 选中项右侧。数据来自 WheelAdapter。
 */
public class WheelView extends View {

    /**
     * 滚轮数据源
     */
    public interface WheelAdapter {
        /**
         * 第 index 项的文字，越界返回 null
         */
        String getItem(int index);

        int getItemsCount();

        /**
         * 最长文字的长度，-1 表示不限定
         */
        int getMaximumLength();
    }

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int COLOR_CURRENT = 0xFF333333;
    private static final int COLOR_OTHER = 0xFF999999;
    private static final int COLOR_LINE = 0xFFDDDDDD;

    private WheelAdapter mAdapter;
    private int mCurrentItem = 0;
    private int mVisibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean mCyclic = false;
    private String mLabel;

    private final int mItemHeight;
    private final float mTextSize;
    private final float mLabelTextSize;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();

    /**
     * 相对当前项的滚动偏移（像素），正值表示内容向上移动（即朝后面的项滚动）
     */
    private float mScrollOffset = 0;
    private final Scroller mScroller;
    /**
     * Scroller position already passed to scrollBy; computeScroll passes only the change since
     * then.
     */
    private int mLastScrollerY;
    private final GestureDetector mGestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Row height is 40 dp; for example at density 3 it is 120 px, so a drag of 60 px or more
        // changes the current item.
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mLabelTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mTextSize);
        mLabelPaint.setTextSize(mLabelTextSize);
        mLabelPaint.setColor(COLOR_CURRENT);
        mLinePaint.setColor(COLOR_LINE);
        mLinePaint.setStrokeWidth(1);
        mScroller = new Scroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Touching down stops a running fling, so the finger takes over at the current
                // offset.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which matches the sign of
                // mScrollOffset, so it is passed on unchanged.
                scrollBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mLastScrollerY = 0;
                // The fling starts at 0 with negated velocity so that an upward swipe gives a
                // growing y. Its bounds of half the int range in each direction leave it
                // practically unbounded, so the clamping at the ends happens in scrollBy.
                mScroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.mAdapter = adapter;
        // A current index past the new adapter's end is reset to 0; a smaller, valid index is
        // kept.
        if (mAdapter != null && mCurrentItem >= mAdapter.getItemsCount()) {
            mCurrentItem = 0;
        }
        mScrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Out-of-range indices are ignored unless the wheel is cyclic, in which case they wrap;
        // for example -1 with 10 items becomes ((-1 % 10) + 10) % 10 = 9.
        if (index < 0 || index >= count) {
            if (!mCyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        // A running fling is stopped, or computeScroll would keep moving away from the new item.
        mScroller.forceFinished(true);
        mCurrentItem = index;
        mScrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.mCyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return mCyclic;
    }

    public void setVisibleItems(int count) {
        this.mVisibleItems = count;
        requestLayout();
        invalidate();
    }

    public int getVisibleItems() {
        return mVisibleItems;
    }

    public void setLabel(String label) {
        this.mLabel = label;
        invalidate();
    }

    public String getLabel() {
        return mLabel;
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    /**
     * 第 index 项的文字；循环模式下自动取模，非循环越界返回 null
     */
    private String getItemText(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return null;
        }
        if (index < 0 || index >= count) {
            if (!mCyclic) {
                return null;
            }
            index = ((index % count) + count) % count;
        }
        return mAdapter.getItem(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            // Without an exact width, the wheel asks for about one text size per character of the
            // longest item (4 characters when unknown), plus the label, the padding and half a
            // row.
            int maxLength = mAdapter == null ? -1 : mAdapter.getMaximumLength();
            if (maxLength <= 0) {
                maxLength = 4;
            }
            int wanted = (int) (mTextSize * maxLength + (mLabel == null ? 0 : mLabelTextSize * mLabel.length()))
                    + getPaddingLeft() + getPaddingRight() + mItemHeight / 2;
            width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(width, wanted) : wanted;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Height asks for exactly mVisibleItems rows; for example 5 rows of 120 px give 600 px
            // plus padding.
            int wanted = mItemHeight * mVisibleItems + getPaddingTop() + getPaddingBottom();
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(height, wanted) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;

        // 选中区上下两条线
        float top = centerY - mItemHeight / 2f;
        float bottom = centerY + mItemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, mLinePaint);

        if (getItemsCount() == 0) {
            return;
        }
        // One extra row is drawn on each side so that items sliding in at the edges show while
        // only partly visible; with 5 visible items, rows -3 to 3 are drawn.
        int half = mVisibleItems / 2 + 1;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Shifts the baseline so the text is centred vertically on y, halfway between ascent and
        // descent.
        float baselineOffset = -(fm.ascent + fm.descent) / 2f;
        for (int i = -half; i <= half; i++) {
            String text = getItemText(mCurrentItem + i);
            if (text == null) {
                continue;
            }
            // A positive offset moves every row up; a row counts as the centre while it is within
            // half a row of the middle.
            float y = centerY + i * mItemHeight - mScrollOffset;
            float distance = Math.abs(y - centerY) / mItemHeight;
            boolean isCenter = distance < 0.5f;
            mTextPaint.setColor(isCenter ? COLOR_CURRENT : COLOR_OTHER);
            // Alpha fades linearly with distance but never drops below 20 percent; with half = 3,
            // a row 2 rows away gets 255 * (1 - 2/3.5), about 109.
            int alpha = (int) (255 * Math.max(0.2f, 1f - distance / (half + 0.5f)));
            mTextPaint.setAlpha(alpha);
            mTextPaint.setTextSize(isCenter ? mTextSize : mTextSize * 0.9f);
            canvas.drawText(text, centerX, y + baselineOffset, mTextPaint);
            if (isCenter && mLabel != null) {
                float textWidth = mTextPaint.measureText(text);
                canvas.drawText(mLabel, centerX + textWidth / 2f + mLabelTextSize / 4f, y + baselineOffset, mLabelPaint);
            }
        }
    }

    /**
     * 按像素滚动，越过整项时切换当前项；非循环模式在首尾处停住
     */
    private void scrollBy(float dy) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        mScrollOffset += dy;
        // Each loop step moves one item and shifts the offset by a full row, so a large dy, such
        // as one fast fling frame, can pass several items. For example, with 120 px rows an offset
        // of 70 moves to the next item and leaves an offset of -50.
        while (mScrollOffset >= mItemHeight / 2f) {
            if (!mCyclic && mCurrentItem >= count - 1) {
                // At the last item without cycling, the offset is held at half a row, so the wheel
                // can be pulled only halfway past the end, and any fling is stopped.
                mScrollOffset = Math.min(mScrollOffset, mItemHeight / 2f);
                mScroller.forceFinished(true);
                break;
            }
            mCurrentItem = mCurrentItem + 1 >= count ? 0 : mCurrentItem + 1;
            mScrollOffset -= mItemHeight;
        }
        while (mScrollOffset <= -mItemHeight / 2f) {
            if (!mCyclic && mCurrentItem <= 0) {
                mScrollOffset = Math.max(mScrollOffset, -mItemHeight / 2f);
                mScroller.forceFinished(true);
                break;
            }
            mCurrentItem = mCurrentItem - 1 < 0 ? count - 1 : mCurrentItem - 1;
            mScrollOffset += mItemHeight;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            scrollBy(y - mLastScrollerY);
            mLastScrollerY = y;
            if (mScroller.isFinished()) {
                // When the fling ends, the leftover fraction is dropped, snapping to the item
                // scrollBy last made current.
                justify();
            }
            invalidate();
        }
    }

    /**
     * 对齐到当前项
     */
    private void justify() {
        // Zeroing the offset jumps rather than animating; the selected item is whichever scrollBy
        // left within half a row of the centre.
        mScrollOffset = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled or empty wheels still consume the touch, so the parent does not receive it.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Release snaps only when no fling is running; a fling snaps itself in computeScroll once
        // it finishes.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) {
            justify();
        }
        return handled || action == MotionEvent.ACTION_UP;
    }
}
