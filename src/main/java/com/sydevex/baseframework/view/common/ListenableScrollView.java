/*
 * A ScrollView that hands every scroll offset change to one optional listener, together with the
 * new and old offsets. The superclass updates first, so the listener sees the finished change.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** * ScrollView滑动监听 
 * */

public class ListenableScrollView extends ScrollView {
	
	private int lastScrollY;  
	private OnScrollListener mOnscrollListener;

	public ListenableScrollView(Context context) {
		super(context);
	}

	public ListenableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListenableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(ev);
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// The listener is optional; x and y are the new scroll offsets, and oldx and oldy the
		// previous ones, in pixels.
		if (mOnscrollListener != null) {
			mOnscrollListener.onScroll(this, l, t, oldl, oldt);
		}
	}
	
	public void setOnscrollListener(OnScrollListener listener) {
		this.mOnscrollListener = listener;
	}

	public interface OnScrollListener {
		void onScroll(ScrollView scrollView, int x, int y, int oldx, int oldy);
	}
}
