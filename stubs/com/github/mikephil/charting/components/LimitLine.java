/** Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: a horizontal reference line of a y axis, with a label. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Has no label position or dashed line, unlike MPAndroidChart's LimitLine.
 */
public class LimitLine extends ComponentBase {

    private final float mLimit;
    private final String mLabel;
    private float mLineWidth = 2f;
    private int mLineColor = Color.rgb(237, 91, 91);

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() {
        return mLimit;
    }

    public String getLabel() {
        return mLabel;
    }

    /** width in dp, 0.2 to 12 */
    public void setLineWidth(float width) {
        mLineWidth = Math.max(0.2f, Math.min(12f, width));
    }

    public float getLineWidthPx() {
        return dp(mLineWidth);
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public int getLineColor() {
        return mLineColor;
    }
}
