/*
 * Scrolls its own content vertically between 0 and the height of a top banner, so dragging or
 * flinging hides or reveals the banner. Each touch event goes first to a gesture detector, whose
 * fling handler animates a Scroller to either end. It then passes through drag tracking, which
 * moves the content by a damped amount, and finally reaches the normal dispatch. The detector and
 * scroller are built on the first attach, and the banner must be set through setTopBanner before
 * any move or fling, since both read its height.
 */
package com.sydevex.report.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class HomeLayout extends RelativeLayout {

    /**
     * Damping factor: the content moves 0.7 px for each pixel of finger travel.
     */
    private final static float SCROLL_RATIO = 0.7F;

    private float mDownY;
    private float mPreY;
    private boolean mInited = false;
    private boolean mIsScrolling = false;


    private GestureDetector mDetector;
    private Scroller mScroller;
    /**
     * Fractional pixels left over from the last damped move.
     */
    private float mSmallAdjust = 0;
    private LinearLayout topBanner;
    private Context mContext;

    public LinearLayout getTopBanner() {
        return topBanner;
    }

    public void setTopBanner(LinearLayout topBanner) {
        this.topBanner = topBanner;
    }

    public HomeLayout(Context context) {
        super(context);
        mContext = context;
    }

    public HomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public HomeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    private void initViews() {
        mScroller = new Scroller(mContext);
        mDetector = new GestureDetector(mContext, new
                GestureDetector.OnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return false;
                    }

                    @Override
                    public void onShowPress(MotionEvent e) {

                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        return false;
                    }

                    @Override
                    public boolean onScroll
                            (MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        return false;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {

                    }

                    @Override
                    public boolean onFling
                            (MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        // Flings whose down and current events are less than 50 px apart
                        // vertically are ignored.
                        if (Math.abs(e1.getY() - e2.getY()) < 50)
                            return false;
                        int dy = 0;
                        // A positive velocityY means the finger moves down, so the content
                        // animates back to 0; a negative one animates to the banner height. For
                        // example, with a banner of 200 and scrollY of 120, an upward fling gives
                        // dy = 80 over 400 ms.
                        if (velocityY > 0 && getScrollY() > 0) {
                            //向下滑动
                            dy = -getScrollY();

                        } else if (velocityY < 0 && getScrollY() < topBanner.getHeight()) {
                            //向上滑动
                            dy = topBanner.getHeight() - getScrollY();
                        } else {
                            return false;
                        }

                        mScroller.startScroll(0, getScrollY(), 0, dy, 400);
                        invalidate();
                        return false;
                    }
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mInited) {
            initViews();
            mInited = true;
        }
    }

    @Override
    public void computeScroll() {
        // While the scroller is still running, this applies its current position and asks for
        // another frame; that loop drives the fling animation.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mDetector.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPreY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsScrolling) {
                    float delta = mPreY - ev.getY();
                    mPreY = ev.getY();
                    handleTopMenuScroll(delta);
                } else {
                    //判读是否应该开始滚动
                    float delta = mDownY - ev.getY();
                    // Before a drag starts, delta is measured from the down point, but once it
                    // reaches the slop only the distance since the previous move is applied. With
                    // a slop of 16, a down at 200 and moves to 190 and then 180, the second move
                    // starts scrolling by 10, not 20.
                    final int slop = ViewConfiguration.get(mContext).getScaledTouchSlop();
                    if (Math.abs(delta) >= slop) {
                        mIsScrolling = true;
                        handleTopMenuScroll(mPreY - ev.getY());
                    }
                    mPreY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                mIsScrolling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsScrolling = false;
                break;
        }
        // Always passed on, so the children still receive each event, including those that
        // scrolled the layout.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Handle the scroll of top menu.
     */
    private void handleTopMenuScroll(float delta) {
        delta *= SCROLL_RATIO;

        // carry the fractional remainder over to the next move in the same direction
        if (delta > 0 && mSmallAdjust > 0 || delta < 0 && mSmallAdjust < 0) {
            delta += mSmallAdjust;
        }
        // With 1 px moves, 0.7 scrolls 0 and carries 0.7; the next move gives 1.4, scrolls 1 and
        // carries 0.4. A move in the other direction drops the old remainder.
        int offset = (int) delta;
        mSmallAdjust = delta - offset;

        int maxHeight = topBanner.getHeight();
        int scrollY = getScrollY();
        if (delta > 0) {
            // scroll up
            if (scrollY < maxHeight) {
                // Clamps at maxHeight: with scrollY 190, delta 15 and maxHeight 200, the content
                // lands at 200 rather than 205.
                if (scrollY + delta > maxHeight) {
                    scrollTo(0, maxHeight);
                } else {
                    scrollBy(0, (int) delta);
                }
            }
        } else if (delta < 0) {
            // scroll down
            if (scrollY > 0) {
                if (scrollY + delta < 0) {
                    scrollTo(0, 0);
                } else {
                    scrollBy(0, (int) delta);
                }
            }
        }
    }

    public void resetHomeLayout() {
        // Jumps straight back to 0 without animation.
        scrollTo(0, 0);
    }
}
