/*
 * ExpandableListView measured at the height of all its rows rather than a bounded height, so it
 * lays out fully inside a scrolling parent.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class NoSlideExpandListview extends ExpandableListView {

    public NoSlideExpandListview(Context context) {
        super(context);
    }

    public NoSlideExpandListview(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoSlideExpandListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 重写该方法，达到使ListView适应ScrollView的效果
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec stores the mode in the top two bits, so the size is shifted right by two to
        // fit in the remaining bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
