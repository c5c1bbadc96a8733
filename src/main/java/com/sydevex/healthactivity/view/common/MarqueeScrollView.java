/*
 * Scrolls its single child upward by posting a runnable on the view. Each tick moves 1 px and
 * reposts itself after 30 ms, about 33 px per second, and jumps back to the top once the bottom is
 * reached. startMarquee and stopMarquee set the mRunning flag that the runnable checks, and
 * detaching from the window stops it.
 */
package com.sydevex.healthactivity.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 中奖名单的竖向跑马灯：内容（一个很长的 TextView）超出高度时，startMarquee 后自动向上滚动，
 * 滚到底部再从头开始。不响应手指滑动。
 */
public class MarqueeScrollView extends ScrollView {

    /**
     * 每帧滚动的像素和帧间隔
     */
    private static final int STEP = 1;
    private static final long DELAY = 30;

    private boolean mRunning = false;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (!mRunning || getChildCount() == 0) {
                return;
            }
            // max is how far the child overflows the view. Example: a 900 px child in a 300 px
            // view scrolls from 0 to 600, then jumps back to 0.
            int max = getChildAt(0).getHeight() - getHeight();
            if (max <= 0) {
                // 内容没有超出，不需要滚动
                mRunning = false;
                return;
            }
            if (getScrollY() >= max) {
                scrollTo(0, 0);
            } else {
                scrollBy(0, STEP);
            }
            postDelayed(this, DELAY);
        }
    };

    public MarqueeScrollView(Context context) {
        super(context);
        init();
    }

    public MarqueeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
    }

    /**
     * 从顶部开始滚动
     */
    public void startMarquee() {
        // Stopping first removes any pending task, so repeated calls never run two loops at once.
        stopMarquee();
        scrollTo(0, 0);
        mRunning = true;
        postDelayed(mScrollTask, DELAY);
    }

    public void stopMarquee() {
        mRunning = false;
        removeCallbacks(mScrollTask);
    }

    public boolean isRunning() {
        return mRunning;
    }

    /**
     * Touches are never intercepted or consumed, so the child still gets taps and dragging never
     * scrolls the view.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopMarquee();
        super.onDetachedFromWindow();
    }
}
