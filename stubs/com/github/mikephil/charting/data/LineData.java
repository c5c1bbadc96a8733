/** Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: the line data sets of a LineChart. */
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData() {
    }
}
