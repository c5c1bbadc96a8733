/*
 * A ScrollView whose constructors only pass through to the framework. It reports a zero delta for
 * child rectangles, so when a child such as a focused text field asks to be shown, the scroll
 * position stays where it was.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BFWNoAutoScrollView extends ScrollView {
    public BFWNoAutoScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BFWNoAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BFWNoAutoScrollView(Context context) {
        super(context);
    }

    // Never scroll by itself to bring a child rectangle on screen
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
