/*
 * Wraps both ViewPager touch entry points in a catch for IllegalArgumentException. When one is
 * thrown, the stack trace is printed and the event is reported as not intercepted or not handled,
 * so the exception does not propagate.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 用于图片浏览的 ViewPager：页面里的可缩放图片在多指手势时可能让 ViewPager 抛出
 * IllegalArgumentException（pointerIndex out of range），这里吞掉该异常，避免崩溃。
 */
public class StrongViewPager extends ViewPager {
    public StrongViewPager(Context context) {
        super(context);
    }

    public StrongViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Returning false leaves this event to the child views instead of the pager.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
