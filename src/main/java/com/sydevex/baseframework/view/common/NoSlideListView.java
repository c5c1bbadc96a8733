/*
 * ListView measured at the height of all its rows that, unless enabled with setCanMoveFlag(true),
 * consumes move events so it does not scroll itself.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class NoSlideListView extends ListView {
	/**
	 * False by default, so moves are blocked until a caller opts in.
	 */
	private boolean flag = false;

    public NoSlideListView(Context context) {
        super(context);
    }

    public NoSlideListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoSlideListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public void setCanMoveFlag(boolean b) {
    	this.flag = b;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
		// When the flag is set, every event, moves included, goes through normal ListView
		// dispatch.
		if (!flag) {
			if (ev.getAction() == MotionEvent.ACTION_MOVE) {
				// 将触屏事件拦截掉，不交给父控件处理
				return true;
			}
		}
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 重写该方法，达到使ListView适应ScrollView的效果
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifted right by two so the size fits below the mode bits of the MeasureSpec.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
