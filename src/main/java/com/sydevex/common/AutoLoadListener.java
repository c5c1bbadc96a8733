/*
 * Watches a list's scroll state and asks the callback for the next page when scrolling stops with
 * the final item on screen. Only onScrollStateChanged does work; it compares the last row's index
 * and screen Y with the two saved fields, then resets both to 0.
 */
package com.sydevex.common;

import android.view.View;
import android.widget.AbsListView;

/**
 * listView的滚动事件监听,自动加载下一页
 */
public class AutoLoadListener implements AbsListView.OnScrollListener{
	
	/**
	 * 最后一个item的可见角标
	 */
	private int lastVisiblePosition = 0;

	/**
	 * 最后一个item的可见角标对应屏幕的高度
	 */
	private int lastVisiblePositionY = 0;
	
	
	/**
	 * Must not be null: it is called without a check.
	 */
	private AutoLoadCallBack mCallback;// 回调的接口对象

	public AutoLoadListener(AutoLoadCallBack callback) {
		this.mCallback = callback;
	}

	/**
	 * The saved fields are only ever set to 0 in this class, so the first branch fires when the
	 * last index and its Y are both non-zero. For example, with 20 items, index 19 at Y 1500 gives
	 * 19 != 0 and 1500 != 0, so execute() runs once.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		//①滚动事件处于空闲状态
		//②滚动事件处于滚动中
		//③滚动事件处于滚动后的状态，惯性状态，等同于2
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			//view.getLastVisiblePosition()--listview中最后一个可见条目的索引
			if (view.getChildCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
				// 拿到最后一个可见的View对象
				View lastChild = view.getChildAt(view.getChildCount() - 1);
				// Index 1 of the screen location holds the vertical position.
				int[] loc = new int[2];
				lastChild.getLocationOnScreen(loc);
				// 最后一个可见的view对象对应屏幕的纵坐标
				int lastY = loc[1];

				//判断最后一个可见条目索引值和最后一个可见条目对应的屏幕纵坐标和保存的每次滑动停止时保存的相关属性是否一致
				if(view.getLastVisiblePosition() != lastVisiblePosition
						&& lastVisiblePositionY != lastY) {
					//重置lastVisiblePosition和lastVisiblePositionY
					lastVisiblePosition = 0;
					lastVisiblePositionY = 0;
					//加载一页数据
					mCallback.execute();
					//已经执行过mCallback.execute()，因此return不继续执行后面
					return;
				} else if(view.getLastVisiblePosition() == lastVisiblePosition
						&& lastVisiblePositionY == lastY) {
					// Reached only when the index and Y both equal the saved 0s, for example a
					// one-item list whose row sits at screen Y 0.
					mCallback.execute();
				}
			}
			lastVisiblePosition = 0 ;
			lastVisiblePositionY = 0 ;
		}

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
		int totalItemCount) {
	}

	public interface AutoLoadCallBack {
		void execute();
	}

}
