/*
 * Makes a nested scroll view refuse gestures that begin in a top band of settable height, so those
 * touches reach the views beneath it, while gestures starting below the band scroll normally.
 */
package com.sydevex.sport.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 顶部留白的滚动视图：内容顶部是一段透明留白，下面的地图从留白处露出来。
 * 在留白区域（从顶部算起 noScrollHeight 像素）按下的手势不由本控件处理，交给下层的地图；
 * 在下方卡片区按下则正常滚动。页面在滚动时调用 setNoScrollHeight 更新留白的可见高度。
 */
public class TopEmptyScrollView extends NestedScrollView {

    private int mNoScrollHeight;

    public TopEmptyScrollView(Context context) {
        super(context);
    }

    public TopEmptyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopEmptyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param noScrollHeight 顶部不响应手势的高度（像素）
     */
    public void setNoScrollHeight(int noScrollHeight) {
        mNoScrollHeight = noScrollHeight;
    }

    public int getNoScrollHeight() {
        return mNoScrollHeight;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false for the down keeps this view out of the whole gesture, so its later
        // events are not sent here. ev.getY() is in view coordinates, so the band is measured from
        // the view's top edge, not from the scrolled content.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getY() < mNoScrollHeight) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
