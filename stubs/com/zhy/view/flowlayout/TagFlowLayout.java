/** Stand-in for hongyangAndroid FlowLayout (com.zhy.view.flowlayout), not served: a FlowLayout filled from a TagAdapter. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            View tagView = adapter.getView(this, i, item);
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            if (lp == null) {
                lp = generateDefaultLayoutParams();
            }
            // Adds the adapter's view directly, while the library wraps each tag in a TagView that
            // toggles selection on click.
            addView(tagView, lp);
            if (adapter.setSelected(i, item)) {
                tagView.setSelected(true);
            }
        }
    }
}
