/*
 * ViewPager whose swipe paging can be turned off: with scrollable false it neither intercepts nor
 * handles touches, so gestures reach its children instead of turning pages; scrollable is true by
 * default.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
	private boolean scrollable = true; // 是否可以滑动
	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}
	
	public NoScrollViewPager(Context context, AttributeSet attrs){
		super(context,attrs);
	}

	public NoScrollViewPager(Context context) {
		super(context);

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Only touch paging is blocked; setCurrentItem is not overridden here.
		if (!scrollable) {
			return false;
		} 
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!scrollable) {
			return false;
		} 
		return super.onTouchEvent(event);
	}
}
