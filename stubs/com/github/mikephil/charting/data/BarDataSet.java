/** Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: one series of bars. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    private float mBarBorderWidth = 0f;
    private int mBarBorderColor = Color.BLACK;

    /**
     * Only stores the entries; MPAndroidChart's constructor also works out stack sizes from them.
     */
    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /** width in px */
    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    public int getBarBorderColor() {
        return mBarBorderColor;
    }
}
