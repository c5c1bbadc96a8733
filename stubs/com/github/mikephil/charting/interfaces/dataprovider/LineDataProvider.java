/** Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: a chart that holds LineData. */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {

    LineData getLineData();

    YAxis getAxisLeft();
}
