/*
 * Lays out the first child at full padded width and the second child just to its right, then
 * reveals the second by scrolling this view's own content sideways. That makes getScrollX() the
 * single piece of state that says how far open the row is. Touches go to the children until a
 * mostly horizontal move passes the touch slop; then onInterceptTouchEvent takes the gesture and
 * onTouchEvent drags the scroll, clamped between 0 and the menu's measured width. On release, open
 * or close starts an OverScroller animation that computeScroll advances frame by frame. The click
 * listeners are attached in onFinishInflate, so the children must come from inflation.
 */
package com.sydevex.sport.view.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * 左滑删除的列表项：第一个子控件是内容，第二个子控件是右侧的删除按钮（在内容右边，起初看不到）。
 * 向左拖动露出删除按钮，松手时超过一半就停在打开状态，否则收回。
 * 点删除按钮回调 onDelete；点内容时若已打开则先收回，否则回调 onContentClick。
 */
public class SwipeDeleteItem extends ViewGroup {

    /**
     * Length in milliseconds handed to OverScroller.startScroll for both the open and the close
     * snap.
     */
    private static final int SNAP_DURATION = 250;

    private final OverScroller mScroller;
    private final int mTouchSlop;
    private View mContentView;
    private View mMenuView;
    private DragListener mDragListener;

    /**
     * mDownX and mDownY hold the down position for the slop test, and mLastX holds the previous
     * move's x for incremental dragging. mDragging stays true from the slop crossing until up or
     * cancel.
     */
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public interface DragListener {
        void onDelete();

        void onContentClick();
    }

    public SwipeDeleteItem(Context context) {
        this(context, null);
    }

    public SwipeDeleteItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeDeleteItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragListener(DragListener dragListener) {
        mDragListener = dragListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildAt(0);
        // A layout with only one child has no menu; menuWidth() then returns 0, so dragging is
        // clamped to 0 and the row can never open.
        mMenuView = getChildCount() > 1 ? getChildAt(1) : null;
        if (mContentView != null) {
            mContentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On an open row a tap on the content only closes it, so dismissing the menu
                    // never also fires the item's action.
                    if (isOpen()) {
                        close();
                        return;
                    }
                    if (mDragListener != null) {
                        mDragListener.onContentClick();
                    }
                }
            });
        }
        if (mMenuView != null) {
            mMenuView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Snaps shut without animation before the callback, so the row is already at
                    // scroll 0 when onDelete runs, whatever the listener then does.
                    closeNow();
                    if (mDragListener != null) {
                        mDragListener.onDelete();
                    }
                }
            });
        }
    }

    public boolean isOpen() {
        // Any positive scroll counts as open, including a partial drag or a close animation that
        // is still running.
        return getScrollX() > 0;
    }

    /**
     * 滑动打开，露出删除按钮
     */
    public void open() {
        // Uses the measured width, so calling open() before the first measure pass animates to 0.
        smoothTo(menuWidth());
    }

    /**
     * 滑动收回
     */
    public void close() {
        smoothTo(0);
    }

    private void closeNow() {
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }

    private int menuWidth() {
        return mMenuView == null ? 0 : mMenuView.getMeasuredWidth();
    }

    /**
     * Animates from the current scroll to x. For example, at scroll 40 with a 160 px menu, open()
     * starts a +120 px scroll over 250 ms. Aborting first stops a running animation so two never
     * fight, and postInvalidateOnAnimation schedules the draw that calls computeScroll.
     */
    private void smoothTo(int x) {
        mScroller.abortAnimation();
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's current position and asks for another frame, until
        // computeScrollOffset reports that the animation is finished.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContentView == null) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            return;
        }
        LayoutParams lp = mContentView.getLayoutParams();
        // Only the content child gets the parent's spec minus padding. The container's own size
        // follows the content plus padding, so the menu never makes the row wider.
        int contentWidthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
        int contentHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
        mContentView.measure(contentWidthSpec, contentHeightSpec);
        int width = resolveSize(mContentView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(mContentView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        if (mMenuView != null) {
            // 删除按钮与内容等高，宽度按自身
            LayoutParams menuLp = mMenuView.getLayoutParams();
            // The menu is measured with the row width as an upper bound and the content's height
            // as an exact height, so it fills the hidden strip that scrolling reveals.
            int menuWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, menuLp.width);
            mMenuView.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(mContentView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mContentView == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentRight = left + mContentView.getMeasuredWidth();
        mContentView.layout(left, top, contentRight, top + mContentView.getMeasuredHeight());
        if (mMenuView != null) {
            // The menu starts at contentRight, outside the visible bounds at scroll 0; scrolling
            // left by its width lines its right edge up with the content's old right edge.
            mMenuView.layout(contentRight, top, contentRight + mMenuView.getMeasuredWidth(), top + mMenuView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down is never intercepted, so the children still get it and can handle a plain
                // tap. A running snap is stopped so the new touch catches the row where it is.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Takes the gesture only when the horizontal move beats both the slop and the
                // vertical move, for example slop 8 with dx -12 and dy 5. Mostly vertical moves
                // stay with an enclosing list.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag(ev.getX());
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void startDrag(float x) {
        mDragging = true;
        mLastX = x;
        if (getParent() != null) {
            // Stops ancestors, such as a scrolling list, from taking the rest of this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child consumed the down; returning true keeps the rest of the
                // gesture coming here.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Here the slop test ignores vertical distance, because no child is claiming the
                // gesture.
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    startDrag(ev.getX());
                }
                if (mDragging) {
                    // Moving the finger left raises the scroll. For example, last x 100, now 90,
                    // at scroll 30 gives 40, which is then clamped to 0..menuWidth.
                    int x = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                    mLastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // The snap threshold is half the menu: with a 160 px menu, release at 81 opens
                    // and release at 80 closes.
                    if (getScrollX() > menuWidth() / 2) {
                        open();
                    } else {
                        close();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
