/*
 * Horizontal scroll view that reports its offset to a listener with an int flag and, once a drag
 * ends, snaps to the nearest multiple of moveUnit. Lifting the finger starts a 50 ms polling loop
 * in the handler that runs until the offset stops changing. lastScrollX is shared by touch
 * handling, that loop and addScroll/minusScroll, which shift it by one moveUnit and report it
 * without scrolling the view.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MyScrollView extends HorizontalScrollView {

    private OnScrollListener onScrollListener;

    /**
     * Last offset seen; the polling loop treats an unchanged value as the scroll having stopped.
     */
    private double lastScrollX = 0;

    /**
     * Snap grid and step size; setMoveUnit must be called first for either snapping or stepping to
     * give useful offsets.
     */
    private double moveUnit;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMoveUnit(double moveUnit) {
        this.moveUnit = moveUnit;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * Passed through unchanged as the listener's flag argument; the two-argument setter and both
     * step methods overwrite it.
     */
    private int type = 0;//flag

    public void setOnScrollListener(OnScrollListener onScrollListener, int type) {
        this.onScrollListener = onScrollListener;
        this.type = type;
    }

    public double getLastScrollX() {
        return lastScrollX;
    }

    public void setLastScrollX(double lastScrollX) {
        this.lastScrollX = lastScrollX;
    }

    // This Handler polls the scroll position until the scroll stops, then snaps it
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int scrollX = getScrollX();
            if(lastScrollX != scrollX){
                lastScrollX = scrollX;
                handler.sendMessageDelayed(handler.obtainMessage(), 50);
            } else {
                // snap to the nearest multiple of moveUnit
                double snappedX = (float) Math.round(scrollX / moveUnit) * moveUnit;
                // The division is done in double because moveUnit is double: with moveUnit 100 and
                // scrollX 230, 2.3 rounds to 2, giving 200, so the view smooth-scrolls back to 200
                // and the loop ends because nothing reposts.
                if(snappedX != lastScrollX) {
                    scrollX = (int) snappedX;
                    smoothScrollTo(scrollX,0);
                }
            }
            if(onScrollListener != null) {
                onScrollListener.onScroll(scrollX, type);
            }
        };
    };

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch(ev.getAction())
        {
            case MotionEvent.ACTION_UP:
                // If we have released the touch, launch the handler
                handler.sendMessageDelayed(handler.obtainMessage(), 50);
                break;
            case MotionEvent.ACTION_MOVE:
                if(onScrollListener != null) {
                    int scrollX = getScrollX();
                    lastScrollX = scrollX;
                    onScrollListener.onScroll(scrollX, type);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnScrollListener {
        void onScroll(double scrollX, int flag);
    }

    public void minusScroll(int flag) {
        this.type = flag;
        double scrollX = lastScrollX - moveUnit;
        lastScrollX = scrollX;
        onScrollListener.onScroll(scrollX, flag);
    }

    public void addScroll(int flag) {
        this.type = flag;
        double scrollX = lastScrollX + moveUnit;
        lastScrollX = scrollX;
        onScrollListener.onScroll(scrollX, flag);
    }

}
