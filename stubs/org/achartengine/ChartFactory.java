/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: builds the chart views. */
package org.achartengine;

import android.content.Context;

import org.achartengine.chart.BarChart;
import org.achartengine.chart.LineChart;
import org.achartengine.chart.TimeChart;
import org.achartengine.model.BloodPressureLimit;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import java.util.List;

public class ChartFactory {

    private ChartFactory() {
    }

    private static void checkParameters(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        if (dataset == null || renderer == null || dataset.getSeriesCount() != renderer.getSeriesRendererCount()) {
            throw new IllegalArgumentException(
                    "Dataset and renderer should be not null and should have the same number of series");
        }
    }

    public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset,
            XYMultipleSeriesRenderer renderer) {
        checkParameters(dataset, renderer);
        return new GraphicalView(context, new LineChart(dataset, renderer));
    }

    public static GraphicalView getTimeChartView(Context context, XYMultipleSeriesDataset dataset,
            XYMultipleSeriesRenderer renderer, String format) {
        checkParameters(dataset, renderer);
        TimeChart chart = new TimeChart(dataset, renderer);
        chart.setDateFormat(format);
        return new GraphicalView(context, chart);
    }

    /** a line chart with the limit bands drawn behind the series */
    public static GraphicalView getBloodPressureChart(Context context, XYMultipleSeriesDataset dataset,
            XYMultipleSeriesRenderer renderer, List<BloodPressureLimit> limits) {
        checkParameters(dataset, renderer);
        LineChart chart = new LineChart(dataset, renderer);
        chart.setLimits(limits);
        return new GraphicalView(context, chart);
    }

    /** bars for a ranking */
    public static GraphicalView getRankBarChartView(Context context, XYMultipleSeriesDataset dataset,
            XYMultipleSeriesRenderer renderer, BarChart.Type type) {
        checkParameters(dataset, renderer);
        return new GraphicalView(context, new BarChart(dataset, renderer, type));
    }
}
