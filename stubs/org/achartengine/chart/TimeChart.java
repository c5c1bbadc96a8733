/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: a line chart whose x values are dates in milliseconds, labelled with a date format. */
package org.achartengine.chart;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeChart extends LineChart {

    private String mDateFormat;

    public TimeChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(dataset, renderer);
    }

    public void setDateFormat(String format) {
        mDateFormat = format;
    }

    @Override
    protected String formatXLabel(double x) {
        // With no format set, this stub always uses yyyy-MM-dd; achartengine's TimeChart picks a
        // date, time or date-and-time format from the visible span.
        String format = mDateFormat != null ? mDateFormat : "yyyy-MM-dd";
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date((long) x));
    }
}
