/*
 * GridView measured at the full height of its cells that drops move events, so it does not scroll
 * on its own.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NoSlideGridView extends GridView {

    public NoSlideGridView(Context context) {
        super(context);
    }

    public NoSlideGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoSlideGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_MOVE is consumed here; down and up still reach the grid, so taps and item
        // clicks keep working.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // 将触屏事件拦截掉，不交给父控件处理
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 重写该方法，达到使GridView适应ScrollView的效果
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same AT_MOST bound as the list views: the shifted maximum fits the MeasureSpec size
        // bits, so every row is measured.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
