/** Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: the bar data sets of a BarChart and the bar width (in x units). */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData() {
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}
