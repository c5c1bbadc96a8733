/** Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: the value of one bar. */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
