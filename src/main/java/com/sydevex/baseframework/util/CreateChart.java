/*
 * Builds AChartEngine line-chart inputs: datasets of numeric or date-based series, and a
 * multi-series renderer with fixed text and point sizes. Arrays are matched by index, so titles[i]
 * pairs with xValues.get(i) and yValues.get(i), and colors[i] pairs with styles[i]. The order of
 * series in the dataset must match the order of series renderers for each line to get its color.
 * setChartSettings then sets titles, axis ranges and colors on a renderer that is already built.
 * The singleton holds no fields, so every call behaves the same whatever instance is used.
 */
package com.sydevex.baseframework.util;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.Date;
import java.util.List;

/**
 * 折线图的数据集与渲染器构建（ChartUtil使用）
 */
public class CreateChart {
    /**
     * These sizes apply to every renderer built here; callers can change them on the returned
     * renderer.
     */
    private static final float AXIS_TITLE_TEXT_SIZE = 16;
    private static final float CHART_TITLE_TEXT_SIZE = 20;
    private static final float LABELS_TEXT_SIZE = 15;
    private static final float LEGEND_TEXT_SIZE = 15;
    private static final float POINT_SIZE = 5f;

    /**
     * Double-checked locking in getInstance; volatile so no thread sees a partly built object.
     */
    private static volatile CreateChart instance;

    private CreateChart() {
    }

    public static CreateChart getInstance() {
        if (instance == null) {
            synchronized (CreateChart.class) {
                if (instance == null) {
                    instance = new CreateChart();
                }
            }
        }
        return instance;
    }

    /**
     * 每条折线一组x、y值，titles[i]为第i条线的名称
     */
    public XYMultipleSeriesDataset buildDataset(String[] titles, List<double[]> xValues, List<double[]> yValues) {
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        // titles.length drives the loop, so xValues and yValues need at least that many arrays or
        // get throws IndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            XYSeries series = new XYSeries(titles[i]);
            double[] xV = xValues.get(i);
            double[] yV = yValues.get(i);
            // Unequal lengths are cut to the shorter: 5 x values and 3 y values give 3 points.
            int count = Math.min(xV.length, yV.length);
            for (int k = 0; k < count; k++) {
                series.add(xV[k], yV[k]);
            }
            dataset.addSeries(series);
        }
        return dataset;
    }

    /**
     * x轴为日期的折线数据
     */
    public XYMultipleSeriesDataset buildDateDataset(String[] titles, List<Date[]> xValues, List<double[]> yValues) {
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        for (int i = 0; i < titles.length; i++) {
            TimeSeries series = new TimeSeries(titles[i]);
            Date[] xV = xValues.get(i);
            double[] yV = yValues.get(i);
            // Same truncation as buildDataset, pairing each date with its y value.
            int count = Math.min(xV.length, yV.length);
            for (int k = 0; k < count; k++) {
                series.add(xV[k], yV[k]);
            }
            dataset.addSeries(series);
        }
        return dataset;
    }

    /**
     * 每条折线一个渲染器：颜色colors[i]，点样式styles[i]
     */
    public XYMultipleSeriesRenderer buildRenderer(int[] colors, PointStyle[] styles) {
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.setAxisTitleTextSize(AXIS_TITLE_TEXT_SIZE);
        renderer.setChartTitleTextSize(CHART_TITLE_TEXT_SIZE);
        renderer.setLabelsTextSize(LABELS_TEXT_SIZE);
        renderer.setLegendTextSize(LEGEND_TEXT_SIZE);
        renderer.setPointSize(POINT_SIZE);
        // colors.length drives the loop, so styles must be at least as long or indexing throws.
        for (int i = 0; i < colors.length; i++) {
            XYSeriesRenderer r = new XYSeriesRenderer();
            r.setColor(colors[i]);
            r.setPointStyle(styles[i]);
            renderer.addSeriesRenderer(r);
        }
        return renderer;
    }

    /**
     * 标题、坐标轴范围与颜色
     */
    public void setChartSettings(XYMultipleSeriesRenderer renderer, String title, String xTitle, String yTitle,
                                 double xMin, double xMax, double yMin, double yMax, int axesColor, int labelsColor) {
        renderer.setChartTitle(title);
        renderer.setXTitle(xTitle);
        renderer.setYTitle(yTitle);
        // Explicit minimum and maximum values set the visible range, so points outside them fall
        // off the drawn area.
        renderer.setXAxisMin(xMin);
        renderer.setXAxisMax(xMax);
        renderer.setYAxisMin(yMin);
        renderer.setYAxisMax(yMax);
        renderer.setAxesColor(axesColor);
        renderer.setLabelsColor(labelsColor);
    }
}
