/*
 * ScrollView that never scrolls on its own to bring a focused or requested child rectangle into
 * view.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 子 view 获得焦点时不会自动滚动的 ScrollView（例如内容里有 EditText/WebView 时停留在原位置）。
 */
public class NoAutoScrollView extends ScrollView {
    public NoAutoScrollView(Context context) {
        super(context);
    }

    public NoAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoAutoScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // ScrollView uses this delta when a child gains focus or asks to be shown, so returning 0
        // leaves the scroll position unchanged.
        return 0;
    }
}
