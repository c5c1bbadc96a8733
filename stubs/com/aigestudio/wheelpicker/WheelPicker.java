/**
 * Stand-in for AigeStudio WheelPicker (com.aigestudio.wheelpicker), not served: a vertical wheel of
 * items (their toString) that scrolls and flings with the finger and settles on one item, which is
 * drawn in the middle in the selected colour.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;

    public interface OnWheelChangeListener {
        /** offset: how far (px) the wheel is scrolled from its first item */
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    private final Scroller mScroller;
    private VelocityTracker mTracker;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    private final int mTouchSlop;

    private List mData = new ArrayList();
    private int mVisibleItemCount = 7;
    private int mSelectedItemPosition;
    private boolean mCyclic;
    private boolean mAtmospheric;
    private int mItemTextColor = 0xFF888888;
    private int mSelectedItemTextColor = 0xFF333333;
    private int mItemAlign = ALIGN_CENTER;
    private final int mItemSpace;
    private OnWheelChangeListener mOnWheelChangeListener;

    /** scroll distance in px; item i is in the middle at i * item height */
    private float mScroll;
    private float mLastY;
    private float mDownY;
    private boolean mDragging;
    private int mState = SCROLL_STATE_IDLE;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        ViewConfiguration conf = ViewConfiguration.get(context);
        mMinimumVelocity = conf.getScaledMinimumFlingVelocity();
        mMaximumVelocity = conf.getScaledMaximumFlingVelocity();
        mTouchSlop = conf.getScaledTouchSlop();
        mItemSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    //<editor-fold desc="settings">
    public void setData(List data) {
        // A null list becomes an empty one here, whereas the AigeStudio WheelPicker throws a
        // NullPointerException when given null data.
        mData = data == null ? new ArrayList() : data;
        if (mSelectedItemPosition > mData.size() - 1) {
            mSelectedItemPosition = Math.max(0, mData.size() - 1);
        }
        mScroll = mSelectedItemPosition * getItemHeight();
        requestLayout();
        invalidate();
    }

    public List getData() {
        return mData;
    }

    /** shown items, made odd so one is in the middle */
    public void setVisibleItemCount(int count) {
        // Any count is accepted, even zero or a negative one, whereas the AigeStudio WheelPicker
        // throws an ArithmeticException for a visible item count below 2 before it rounds an even
        // count up.
        mVisibleItemCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
        invalidate();
    }

    /** true: items fade out towards the ends */
    public void setAtmospheric(boolean hasAtmospheric) {
        mAtmospheric = hasAtmospheric;
        invalidate();
    }

    /** true: the last item is followed by the first */
    public void setCyclic(boolean isCyclic) {
        mCyclic = isCyclic;
        invalidate();
    }

    public void setItemTextColor(int color) {
        mItemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        mSelectedItemTextColor = color;
        invalidate();
    }

    /** px */
    public void setItemTextSize(int size) {
        mPaint.setTextSize(size);
        mScroll = mSelectedItemPosition * getItemHeight();
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface tf) {
        mPaint.setTypeface(tf);
        requestLayout();
        invalidate();
    }

    /** ALIGN_CENTER, ALIGN_LEFT or ALIGN_RIGHT */
    public void setItemAlign(int align) {
        mItemAlign = align;
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        mOnWheelChangeListener = listener;
    }

    /** moves to the item without telling the listener; out-of-range positions are ignored */
    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mScroller.forceFinished(true);
        mSelectedItemPosition = position;
        mScroll = position * getItemHeight();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return mSelectedItemPosition;
    }

    /** the item in the middle now, also while scrolling */
    public int getCurrentItemPosition() {
        return positionAt(mScroll);
    }
    //</editor-fold>

    private int getItemHeight() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return Math.max(1, (int) (fm.bottom - fm.top) + mItemSpace);
    }

    private int positionAt(float scroll) {
        int size = mData.size();
        if (size == 0) {
            return 0;
        }
        int index = Math.round(scroll / getItemHeight());
        return mCyclic ? Math.floorMod(index, size) : Math.max(0, Math.min(size - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        for (Object item : mData) {
            maxWidth = Math.max(maxWidth, (int) mPaint.measureText(String.valueOf(item)));
        }
        int width = maxWidth + getPaddingLeft() + getPaddingRight();
        int height = getItemHeight() * mVisibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = mData.size();
        if (size == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x;
        switch (mItemAlign) {
            case ALIGN_LEFT:
                mPaint.setTextAlign(Paint.Align.LEFT);
                x = getPaddingLeft();
                break;
            case ALIGN_RIGHT:
                mPaint.setTextAlign(Paint.Align.RIGHT);
                x = getWidth() - getPaddingRight();
                break;
            default:
                mPaint.setTextAlign(Paint.Align.CENTER);
                x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
                break;
        }
        int half = mVisibleItemCount / 2 + 1;
        int middle = Math.round(mScroll / itemHeight);
        float textOffset = (mPaint.descent() + mPaint.ascent()) / 2f;
        for (int i = middle - half; i <= middle + half; i++) {
            int index = i;
            if (mCyclic) {
                index = Math.floorMod(i, size);
            } else if (i < 0 || i >= size) {
                continue;
            }
            float y = centerY + i * itemHeight - mScroll;
            float distance = Math.abs(y - centerY);
            mPaint.setColor(distance < itemHeight / 2f ? mSelectedItemTextColor : mItemTextColor);
            if (mAtmospheric) {
                float max = (mVisibleItemCount / 2f + 0.5f) * itemHeight;
                mPaint.setAlpha(Math.max(0, (int) (255 * (1f - distance / max))));
            }
            canvas.drawText(String.valueOf(mData.get(index)), x, y - textOffset, mPaint);
        }
    }

    //<editor-fold desc="scrolling">
    private void setState(int state) {
        if (mState != state) {
            mState = state;
            if (mOnWheelChangeListener != null) {
                mOnWheelChangeListener.onWheelScrollStateChanged(state);
            }
        }
    }

    private float clampScroll(float scroll) {
        if (mCyclic || mData.isEmpty()) {
            return scroll;
        }
        return Math.max(0, Math.min((mData.size() - 1) * getItemHeight(), scroll));
    }

    private void scrollWheelTo(float scroll) {
        mScroll = scroll;
        if (mOnWheelChangeListener != null) {
            mOnWheelChangeListener.onWheelScrolled((int) mScroll);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return false;
        }
        if (mTracker == null) {
            mTracker = VelocityTracker.obtain();
        }
        mTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mScroller.forceFinished(true);
                mDownY = mLastY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    setState(SCROLL_STATE_DRAGGING);
                }
                if (mDragging) {
                    scrollWheelTo(clampScroll(mScroll - (event.getY() - mLastY)));
                }
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                mTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                float velocity = mTracker.getYVelocity();
                if (mDragging && Math.abs(velocity) > mMinimumVelocity) {
                    int itemHeight = getItemHeight();
                    int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = mCyclic ? Integer.MAX_VALUE / 2 : (mData.size() - 1) * itemHeight;
                    mScroller.fling(0, (int) mScroll, 0, (int) -velocity, 0, 0, min, max);
                    int end = Math.round(mScroller.getFinalY() / (float) itemHeight) * itemHeight;
                    mScroller.setFinalY((int) clampScroll(end));
                } else if (!mDragging) {
                    // a tap above or below the middle moves that item into the middle
                    float centerY = getHeight() / 2f;
                    int steps = Math.round((event.getY() - centerY) / getItemHeight());
                    settle(clampScroll((positionAt(mScroll) + steps) * getItemHeight()));
                    performClick();
                } else {
                    settle(mScroll);
                }
                setState(SCROLL_STATE_SCROLLING);
                invalidate();
                mTracker.recycle();
                mTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                settle(mScroll);
                if (mTracker != null) {
                    mTracker.recycle();
                    mTracker = null;
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** scrolls to the item nearest to the given scroll */
    private void settle(float scroll) {
        int itemHeight = getItemHeight();
        int target = Math.round(scroll / itemHeight) * itemHeight;
        mScroller.startScroll(0, (int) mScroll, 0, target - (int) mScroll, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollWheelTo(mScroller.getCurrY());
            postInvalidateOnAnimation();
            return;
        }
        if (mState == SCROLL_STATE_SCROLLING) {
            int itemHeight = getItemHeight();
            if (Math.round(mScroll) % itemHeight != 0) {
                settle(mScroll);
                return;
            }
            int size = mData.size();
            int index = Math.round(mScroll / itemHeight);
            if (mCyclic && size > 0) {
                // keeps the scroll small on a cyclic wheel
                index = Math.floorMod(index, size);
                mScroll = index * itemHeight;
            }
            int position = positionAt(mScroll);
            setState(SCROLL_STATE_IDLE);
            if (position != mSelectedItemPosition) {
                mSelectedItemPosition = position;
                onItemSelected(position);
                if (mOnWheelChangeListener != null) {
                    mOnWheelChangeListener.onWheelSelected(position);
                }
            }
        }
    }

    /** a new item settled in the middle, for subclasses */
    protected void onItemSelected(int position) {
    }
    //</editor-fold>
}
