/*
 * Builds AChartEngine charts (plain line, date-axis, band-shaded "sign" and blood-pressure charts,
 * scrolling trend lines and a ranking bar chart) and places the resulting GraphicalView into a
 * caller's LinearLayout. Each builder assembles parallel lists of x and y arrays, configures an
 * XYMultipleSeriesRenderer (partly through CreateChart), creates the view with ChartFactory, then
 * clears the container and adds the view. The density helpers turn the screen dpi into label
 * counts. sortOrder and reorder put date strings and their values into ascending order before the
 * sign and blood-pressure charts build their series. The order of the series lists must line up
 * with titles and colors, because per-series styling is applied by index.
 */
package com.sydevex.baseframework.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.sydevex.baseframework.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.BloodPressureLimit;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.BasicStroke;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.achartengine.renderer.support.SupportSeriesRender;

/**
 * Stateless holder of static chart builders; no fields, so calls from different screens share
 * nothing except the CreateChart instance they obtain.
 */
public class ChartUtil {

    /**
     * Draws constant reference lines from limitLines under one blue data line on a fixed axis of
     * size slots. Non-empty values produce the chart; null or empty values only clear
     * containerLayout. The three-entry colors and styles arrays match exactly two limit lines plus
     * the data series.
     */
    public static void getLineChart(Activity context, float[] values, int x, String[] titles,
            float[] limitLines, String linearTitle, String yStandard, LinearLayout containerLayout) {
        // define all points of axis
        int size;

        // x selects the axis width: 7 gives 10 slots, any other value gives 33. The size feeds the
        // limit-line lengths, the x range and the label count.
        if (x == 7) {
            size = 10;
        } else {
            size = 33;
        }

        List<double[]> xValues = new ArrayList<>();
        // Shared x coordinates 1..size for every limit line; the same array object is added once
        // per limit line.
        double[] value = new double[size];
        for (int j = 0; j < size; j++) {
            value[j] = j + 1;
        }

        // Limit x arrays go in first so they pair by position with the limit y arrays added next,
        // ahead of the data series.
        if (null != limitLines && limitLines.length > 0) {// standard line
            for (int i = 0; i < limitLines.length; i++) {
                xValues.add(value);
            }
        }

        List<double[]> yValues = new ArrayList<double[]>(2);
        if (null != limitLines && limitLines.length > 0) {// standard line
            for (int i = 0; i < limitLines.length; i++) {
                // Each limit becomes a constant series of size points, e.g. limit 100 with size 10
                // gives ten 100.0 values.
                yValues.add(generateData(size, limitLines[i]));
            }
        }

        double max_y_value = 0d;
        double[] yValue = null;
        double[] xValue = null;
        double[] tmp = null;
        if (null != values && values.length > 0) {// real data line
            yValue = new double[values.length];
            xValue = new double[values.length];
            // i and j always advance together, so data point k sits at x = k + 1 and the data line
            // starts at slot 1 like the limit lines.
            for (int i = 0, j = 0; j < values.length; i++, j++) {

                yValue[i] = values[j];
                xValue[i] = i + 1;

            }
            yValues.add(yValue);
            // Sorting copies keeps the caller's limitLines and the plotted yValue order intact
            // while the largest of each is read from the last slot.
            float[] limitTmp = limitLines.clone();
            tmp = yValue.clone(); //转换成一个新数组

            Arrays.sort(limitTmp);
            Arrays.sort(tmp);

            double tempY = tmp[tmp.length - 1];
            double tempX = limitTmp[limitTmp.length - 1];

            // The y ceiling covers both the data and the highest limit; e.g. limits {60, 100} and
            // data peaking at 120 give 120, and the axis then runs 0..130.
            max_y_value = Math.max(tempY, tempX);

            xValues.add(xValue);

            // Index 0 and 1 are the two limit lines (gray, plain points), index 2 is the data
            // (blue circles); these positions must match the order of yValues.
            int colors[] = {Color.GRAY, Color.GRAY, Color.BLUE};
            PointStyle styles[] = {PointStyle.POINT, PointStyle.POINT, PointStyle.CIRCLE};

            XYMultipleSeriesRenderer renderer = CreateChart.getInstance()
                    .buildRenderer(colors, styles);

            int length = renderer.getSeriesRendererCount();
            // The loop covers however many series renderers buildRenderer produced; only indices 0
            // and 1, the limit lines, get dashed strokes, zero-width points and no legend entry.
            for (int i = 0; i < length; i++) {
                ((XYSeriesRenderer) renderer.getSeriesRendererAt(i)).setFillPoints(true);

                if ((i == 0) || (i == 1)) {
                    final XYSeriesRenderer seriesRenderer = (XYSeriesRenderer) renderer
                            .getSeriesRendererAt(i);
                    seriesRenderer.setPointStrokeWidth(0f);
                    final BasicStroke stroke = BasicStroke.DASHED;
                    seriesRenderer.setStroke(stroke);
                    seriesRenderer.setShowLegendItem(false);

                }

            }
            // X range 0..size so slot 1 is not on the left edge; the y range adds 10 above the
            // highest value so the top point is not clipped.
            CreateChart.getInstance()
                    .setChartSettings(renderer,
                            linearTitle, "", yStandard,
                            0.00, size, 0, max_y_value + 10,
                            Color.GRAY, Color.GRAY);

            // Label count is capped by density, e.g. 33 slots on a 240 dpi screen give 20 x
            // labels.
            renderer.setXLabels(getXScale(size, context));
            renderer.setYLabels(getYScale(context));

            renderer.setShowGrid(true);

            renderer.setXLabelsAlign(Paint.Align.RIGHT);
            renderer.setYLabelsAlign(Paint.Align.RIGHT);

            // disable zoom and pan
            renderer.setZoomEnabled(false, false);
            // Pan limits still get set even though panning is turned off just below; they reach 5
            // slots and 40 units past the drawn range.
            renderer.setPanLimits(new double[]{0, size + 5, 0.00, max_y_value + 40});
            // Margins follow AChartEngine's top, left, bottom, right order, in pixels.
            renderer.setMargins(new int[]{40, 60, 15, 20});
            renderer.setPanEnabled(false, false);
            renderer.setApplyBackgroundColor(true);
            renderer.setBackgroundColor(Color.WHITE);
            renderer.setMarginsColor(Color.WHITE);
            GraphicalView lineView = ChartFactory.getLineChartView(context,
                    CreateChart.getInstance().buildDataset(titles, xValues, yValues),
                    renderer);
            // The old chart is removed before adding, so repeated calls replace the chart rather
            // than stacking views.
            containerLayout.removeAllViews();
            containerLayout.addView(lineView, new LayoutParams(LayoutParams.FILL_PARENT,
                    getGraphHight(context)));
        } else {
            // With no data the container is left empty instead of showing an empty chart.
            containerLayout.removeAllViews();
        }


    }


    /**
     * Chart height is 40 percent of the screen height, truncated to int; e.g. 1920 px gives 768
     * px.
     */
    public static int getGraphHight(Activity context) {

        return (int) (DensityUtil.getScreenHeight(context) * 0.4);

    }

    /**
     * Y label count by dpi: 120 and 160 dpi give 5, while 240, 320 and every other density give
     * 10.
     */
    public static int getYScale(Activity context) {
        int screen = DensityUtil.getScreenDensityDpi(context);
        if (screen == 240) {
            return 10;
        } else if (screen == 160) {
            return 5;
        } else if (screen == 120) {
            return 5;
        } else if (screen == 320) {
            return 10;
        } else {
            return 10;
        }
    }

    /**
     * X label count for numeric axes: length itself when it is under the cap, otherwise 10 at
     * 120/160 dpi and 20 at other densities. Example: length 33 at 160 dpi returns 10, and length
     * 8 returns 8.
     */
    public static int getXScale(int length, Activity context) {
        int screen = DensityUtil.getScreenDensityDpi(context);
        if (screen == 240) {
            if (length < 20) {
                return length;
            } else {
                return 20;
            }
        } else if (screen == 160) {
            if (length < 10) {
                return length;
            } else {
                return 10;
            }
        } else if (screen == 120) {
            if (length < 10) {
                return length;
            } else {
                return 10;
            }
        } else if (screen == 320) {
            if (length < 20) {
                return length;
            } else {
                return 20;
            }
        } else {
            if (length < 20) {
                return length;
            } else {
                return 20;
            }
        }
    }

    /**
     * 时间轴（MM-dd）的X轴标签数
     */
    public static int getXTimeScaleForMMdd(int length, Activity context) {
        // Caps MM-dd date labels at 5 for 120, 160 and 240 dpi and 7 otherwise, returning length
        // when smaller. Any positive length therefore yields at least 1, which keeps the divisions
        // in the sign charts from dividing by zero.
        int screen = DensityUtil.getScreenDensityDpi(context);
        if (screen == 240) {
            if (length < 5) {
                return length;
            } else {
                return 5;
            }
        } else if (screen == 160) {
            if (length < 5) {
                return length;
            } else {
                return 5;
            }
        } else if (screen == 120) {
            if (length < 5) {
                return length;
            } else {
                return 5;
            }
        } else if (screen == 320) {
            if (length < 7) {
                return length;
            } else {
                return 7;
            }
        } else {
            if (length < 7) {
                return length;
            } else {
                return 7;
            }
        }
    }


    /**
     * 时间轴（yyyy-MM-dd）的X轴标签数
     */
    public static int getXTimeScaleForYYYYmmdd(int length, Activity context) {
        // Longer yyyy-MM-dd labels get tighter caps: 3 at 120, 160 and 240 dpi, 5 otherwise, or
        // length when smaller.
        int screen = DensityUtil.getScreenDensityDpi(context);
        if (screen == 240) {
            if (length < 3) {
                return length;
            } else {
                return 3;
            }
        } else if (screen == 160) {
            if (length < 3) {
                return length;
            } else {
                return 3;
            }
        } else if (screen == 120) {
            if (length < 3) {
                return length;
            } else {
                return 3;
            }
        } else if (screen == 320) {
            if (length < 5) {
                return length;
            } else {
                return 5;
            }
        } else {
            if (length < 5) {
                return length;
            } else {
                return 5;
            }
        }
    }

    /**
     * Returns the indices 0..n-1 ordered by the string order of time; e.g. time {"b","a","c"}
     * gives {1,0,2}. time must hold at least n entries. Object sorting in Java is stable, so equal
     * strings keep their original relative order. Zero-padded date strings of one format sort
     * chronologically this way.
     */
    private static Integer[] sortOrder(final String[] time, int n) {
        Integer[] order = new Integer[n];
        for (int i = 0; i < n; i++) {
            order[i] = i;
        }
        Arrays.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return time[a].compareTo(time[b]);
            }
        });
        return order;
    }

    /**
     * Builds a permuted copy where out[i] = src[order[i]]. A null src gives null. Entries beyond
     * order.length keep their positions from the clone.
     */
    private static String[] reorder(String[] src, Integer[] order) {
        if (src == null) {
            return null;
        }
        String[] out = src.clone();
        for (int i = 0; i < order.length; i++) {
            out[i] = src[order[i]];
        }
        return out;
    }

    /**
     * Float counterpart of the string reorder; src must be non-null here because there is no null
     * branch.
     */
    private static float[] reorder(float[] src, Integer[] order) {
        float[] out = src.clone();
        for (int i = 0; i < order.length; i++) {
            out[i] = src[order[i]];
        }
        return out;
    }

    /**
     * Returns size copies of f, logging f once per element through CLog.
     */
    private static double[] generateData(int size, double f) {
        double[] values = new double[size];
        for (int i = 0; i < size; i++) {
            values[i] = f;
            CLog.d(f + "");
        }
        return values;
    }

    /**
     * Single-series variant with no limit lines: one blue circle line on a 10- or 33-slot axis,
     * chosen by x as in the other getLineChart overload. Null or empty values only clear the
     * container.
     */
    public static void getLineChart(Activity context, float[] values, int x, String[] titles,
            String linearTitle, String yStandard, LinearLayout containerLayout) {
        // define all points of axis
        int size;

        if (x == 7) {
            size = 10;
        } else {
            size = 33;
        }

        List<double[]> xValues = new ArrayList<>();

        List<double[]> yValues = new ArrayList<double[]>(3);

        double max_y_value = 0d;
        double[] yValue = null;
        double[] xValue = null;
        double[] tmp = null;
        if (null != values && values.length > 0) {// real data line
            yValue = new double[values.length];
            xValue = new double[values.length];
            for (int i = 0, j = 0; j < values.length; i++, j++) {

                yValue[i] = values[j];
                xValue[i] = i + 1;

            }
            yValues.add(yValue); //手动加入一串点的值
            tmp = yValue.clone(); //转换成一个新数组

            // The sorted copy is used only to read the maximum; the series keeps the caller's
            // order.
            Arrays.sort(tmp);

            double tempY = tmp[tmp.length - 1];
            // Math.round gives the nearest whole number, e.g. 72.6 becomes 73, so the axis top
            // below would be 123.
            max_y_value = Math.round(tempY);

            xValues.add(xValue);

            // One color and style for the single data series; titles should hold one entry to pair
            // with it.
            int colors[] = {Color.BLUE};
            PointStyle styles[] = {PointStyle.CIRCLE};

            XYMultipleSeriesRenderer renderer = CreateChart.getInstance()
                    .buildRenderer(colors, styles);

            int length = renderer.getSeriesRendererCount();
            for (int i = 0; i < length; i++) {
                ((XYSeriesRenderer) renderer.getSeriesRendererAt(i)).setFillPoints(true);

            }
            CreateChart.getInstance()
                    .setChartSettings(renderer,
                            linearTitle, "", yStandard,
                            0.00, size, 0, max_y_value + 50,
                            Color.GRAY, Color.GRAY);

            renderer.setXLabels(getXScale(size, context));
            renderer.setYLabels(getYScale(context));

            renderer.setShowGrid(true);

            renderer.setXLabelsAlign(Paint.Align.RIGHT);
            renderer.setYLabelsAlign(Paint.Align.RIGHT);

            // disable zoom and pan
            renderer.setZoomEnabled(false, false);
            renderer.setPanLimits(new double[]{0, size + 5, 0.00, max_y_value + 40});
            renderer.setMargins(new int[]{40, 60, 15, 20});
            renderer.setPanEnabled(false, false);
            renderer.setApplyBackgroundColor(true);
            renderer.setBackgroundColor(Color.WHITE);
            renderer.setMarginsColor(Color.WHITE);
            GraphicalView lineView = ChartFactory.getLineChartView(context,
                    CreateChart.getInstance().buildDataset(titles, xValues, yValues),
                    renderer);
            containerLayout.removeAllViews();
            containerLayout.addView(lineView, new LayoutParams(LayoutParams.FILL_PARENT,
                    getGraphHight(context)));
        } else {
            containerLayout.removeAllViews();
        }


    }


    /**
     * Draws values on a real date axis parsed from time with pattern yyyy-MM-dd, shaded below the
     * line. Null or empty values only clear the container. time must hold at least values.length
     * entries in the order of values, since no sorting happens here.
     */
    public static void getTimeChart(Activity context, float[] values, int x, String[] titles,
            String linearTitle, String yStandard, String[] time, LinearLayout containerLayout) {

        if (null != values && values.length > 0) {

            int size = values.length;
            // define all points of axis
            List<Date[]> xValues = new ArrayList<Date[]>();
            // One identical Date array per title, since buildDateDataset pairs x and y arrays by
            // position; each array is parsed separately from time.
            for (int i = 0; i < titles.length; i++) {
                Date[] dateArr = new Date[size];
                for (int j = 0; j < size; j++) {
                    dateArr[j] = DateUtils.stringtoDate(time[j], "yyyy-MM-dd");
                }
                xValues.add(dateArr);
            }

            List<double[]> yValues = new ArrayList<double[]>(3);

            double max_y_value = 0d;
            double[] yValue = null;
            double[] xValue = null;
            double[] tmp = null;
            // This check repeats the outer one, so inside the outer branch it always passes.
            if (null != values && values.length > 0) {// real data line

                yValue = new double[values.length];
                xValue = new double[values.length];
                for (int j = 0; j < size; j++) {

                    yValue[j] = values[j];//手动把值加入到这串点里面
                    xValue[j] = j + 1;

                }
                yValues.add(yValue);
                tmp = yValue.clone();

                Arrays.sort(tmp);

                double tempY = tmp[tmp.length - 1];
                max_y_value = Math.round(tempY);

            }

            // One series color and style; with several titles the extra date arrays in xValues
            // have no matching y array.
            int colors[] = {Color.rgb(0, 218, 99)};
            PointStyle styles[] = {PointStyle.CIRCLE};

            XYMultipleSeriesRenderer renderer = CreateChart.getInstance()
                    .buildRenderer(colors, styles);

            int length = renderer.getSeriesRendererCount();
            for (int i = 0; i < length; i++) {
                XYSeriesRenderer renderer_ = ((XYSeriesRenderer) renderer
                        .getSeriesRendererAt(i));
                renderer_.setFillPoints(true);
                // The BELOW fill paints a translucent band from the line down, and the 3px width
                // thickens the line drawn over it.
                XYSeriesRenderer.FillOutsideLine out = new XYSeriesRenderer.FillOutsideLine(
                        XYSeriesRenderer.FillOutsideLine.Type.BELOW);

                out.setColor(Color.argb(80, 5, 255, 118));
                renderer_.addFillOutsideLine(out);
                renderer_.setLineWidth(3f);
            }

            // X range runs from the first parsed date to one day after the last, in epoch
            // milliseconds, so the final point is not on the right edge. The y top adds 50 to the
            // rounded maximum.
            CreateChart.getInstance()
                    .setChartSettings(renderer,
                            linearTitle, "", yStandard,
                            xValues.get(0)[0].getTime(),
                            DateUtils.nextDay(xValues.get(0)[size - 1], 1)
                                    .getTime(), 0, max_y_value + 50,
                            Color.GRAY, Color.GRAY);

            // Time charts use the MM-dd label cap here even though the view is given the
            // yyyy-MM-dd format.
            renderer.setXLabels(getXTimeScaleForMMdd(size, context));
            renderer.setYLabels(getYScale(context));

            renderer.setShowGrid(true);

            renderer.setXLabelsAlign(Paint.Align.CENTER);
            renderer.setYLabelsAlign(Paint.Align.RIGHT);
            renderer.setYLabelsPadding(5);

            // disable zoom and pan
            renderer.setZoomButtonsVisible(false);
            renderer.setZoomEnabled(false, false);
            // Pan limits are in slot units (0..size+5) although this axis is in milliseconds;
            // panning is disabled below.
            renderer.setPanLimits(new double[]{0, size + 5, 0.00, max_y_value + 40});
            renderer.setMargins(new int[]{40, 60, 15, 20});
            renderer.setPanEnabled(false, false);
            renderer.setApplyBackgroundColor(true);
            renderer.setBackgroundColor(Color.WHITE);
            renderer.setMarginsColor(Color.WHITE);

            GraphicalView lineView = ChartFactory.getTimeChartView(context,
                    CreateChart.getInstance().buildDateDataset(titles, xValues, yValues),
                    renderer, "yyyy-MM-dd");
            containerLayout.removeAllViews();
            containerLayout.addView(lineView, new LayoutParams(
                    LayoutParams.FILL_PARENT, getGraphHight(context)));

        } else {
            containerLayout.removeAllViews();

        }

    }

    /**
     * Plots a sorted date series with a shaded band between the first entries of limitLines[0] and
     * limitLines[1], plus placeholder series for the legend. A tap shows the entry of priValue
     * belonging to the tapped point. titles decides how many series get colors, and its order must
     * be: data, one entry per limitLines row, then the marker series. Null or empty values only
     * clear the container.
     */
    public static void getTimeChartForSign(Activity context, float[] values, String[] priValue, int x, String[] titles,
            String linearTitle, String yStandard, String[] time, float limitLines[][], LinearLayout containerLayout, boolean hasYear) {

        if (null != values && values.length > 0) {

            //对时间升序排序
            Integer[] order = sortOrder(time, values.length);
            // time, values and priValue are all permuted by the same order so that index k refers
            // to the same reading in each; priSorted keeps that alignment for the click handler.
            time = reorder(time, order);
            values = reorder(values, order);
            final String[] priSorted = reorder(priValue, order);

            int size = values.length;
            // define all points of axis
            List<Date[]> xValues = new ArrayList<Date[]>(titles.length);
            // These Date arrays are built per title, but the dataset below is made from
            // xValuesSort, so the parsed dates are not what gets plotted.
            for (int i = 0; i < titles.length; i++) {
                Date[] dateArr = new Date[size];
                for (int j = 0; j < size; j++) {
                    dateArr[j] = DateUtils.stringtoDate(time[j], "yyyy-MM-dd");
                }
                xValues.add(dateArr);
            }

            List<double[]> xValuesSort = new ArrayList<double[]>();
            List<double[]> yValues = new ArrayList<double[]>(3);

            // Placeholder series get size + 1 points at x = 1..size+1, one more than the data, so
            // they span the full x range set below (1..value). Example: 5 readings give x 1..6.
            int value = size + 1;
            double[] valuezero = new double[value];
            for (int j = 0; j < value; j++) {
                double data = j + 1;
                valuezero[j] = data;
            }

            double max_y_value = 0d;
            double[] yValue = null;
            double[] xValue = null;
            double[] tmp = null;
            if (null != values && values.length > 0) {// real data line

                yValue = new double[values.length];
                xValue = new double[values.length];
                for (int j = 0; j < values.length; j++) {

                    yValue[j] = values[j];
                    xValue[j] = j + 1;
                }
                yValues.add(yValue);
            }
            // xValuesSort starts with the data x array, then one valuezero per limit row and one
            // for the marker, mirroring the yValues order built below.
            xValuesSort.add(xValue);

            if (null != limitLines && limitLines.length > 0) {// standard line
                for (int i = 0; i < limitLines.length; i++) {
                    xValuesSort.add(valuezero);
                }

            }
            for (int i = 0; i < 1; i++) {
                xValuesSort.add(valuezero);
            }

            //中位线的坐标
            if (null != limitLines && limitLines.length > 0) {// standard line
                for (int i = 0; i < limitLines.length; i++) {
                    // Limit rows are plotted as constant -1, below the y axis minimum of 0, so
                    // they draw nothing in the plot area; the visible band comes from
                    // BloodPressureLimit further down.
                    yValues.add(generateData(value, -1));
                }
            }
            //点标记
            for (int i = 0; i < 1; i++) {
                // A single constant -10 series, also below the visible range; with two limit rows
                // it lands at index 3, which gets the rectangle style below.
                yValues.add(generateData(value, -10));
            }

            tmp = yValue.clone();
            Arrays.sort(tmp);

            double tempY = tmp[tmp.length - 1];
            double tempX = 0;
            // Only limitLines[1] is checked for the ceiling; with no limits the ceiling is just
            // the data maximum.
            if (limitLines != null && limitLines.length != 0) {
                float[] limitTmp = limitLines[1].clone();
                Arrays.sort(limitTmp);
                tempX = limitTmp[limitTmp.length - 1];
            } else {
                tempX = tempY;
            }
            // Example: data peaking at 150 with limitLines[1] at 140 gives 150, and the y top
            // below becomes 150 + 20% = 180.
            max_y_value = Math.max(tempY, tempX);


            int colors[] = new int[titles.length];
            PointStyle styles[] = new PointStyle[titles.length];

            // Index 0 is the data (green circles), index 3 the marker (rectangle), every other
            // index gray points; this assumes the two-limit-row layout from the series lists.
            for (int i = 0; i < titles.length; i++) {

                if (i == 0) {
                    styles[i] = PointStyle.CIRCLE;
                    colors[i] = Color.rgb(0, 218, 99);
                } else if (i == 3) {
                    colors[i] = Color.parseColor("#c2f5b2");
                    styles[i] = PointStyle.RECTANGLE;
                } else {
                    colors[i] = Color.rgb(80, 80, 80);
                    styles[i] = PointStyle.POINT;
                }

            }
            XYMultipleSeriesRenderer renderer = CreateChart.getInstance()
                    .buildRenderer(colors, styles);
            int length = renderer.getSeriesRendererCount();
            for (int i = 0; i < length; i++) {
                ((XYSeriesRenderer) renderer.getSeriesRendererAt(i))
                        .setFillPoints(true);
                // Every non-data series is dashed with zero-width points; indices 1 and 2, the
                // limit placeholders, are also dropped from the legend.
                if ((i != 0)) {
                    final XYSeriesRenderer seriesRenderer = (XYSeriesRenderer) renderer
                            .getSeriesRendererAt(i);
                    seriesRenderer.setPointStrokeWidth(0f);
                    final BasicStroke stroke = BasicStroke.DASHED;
                    seriesRenderer.setStroke(stroke);
                    if (i == 1 || i == 2) {
                        seriesRenderer.setShowLegendItem(false);
                    }

                }
            }

            // X runs from 1 to size + 1 to match the x coordinates above; the y top is the ceiling
            // plus 20 percent.
            CreateChart.getInstance().setChartSettings(renderer,
                    linearTitle, "", yStandard, 1, value, 0, max_y_value +
                            20 * max_y_value / 100,
                    Color.GRAY, Color.GRAY);

            // Automatic x labels are turned off; the text labels added below replace them.
            renderer.setXLabels(0);
            renderer.setYLabels(getYScale(context));

            int scale = 0;

            // scale is the ceiling of size divided by the label cap, i.e. how many points apart
            // the labels sit. Example: 12 points, MM-dd at 320 dpi gives a cap of 7, 12 % 7 = 5,
            // so scale = 12 / 7 + 1 = 2.
            if (hasYear) {
                if (size % getXTimeScaleForYYYYmmdd(size, context) == 0) {
                    scale = size / getXTimeScaleForYYYYmmdd(size, context);
                } else {
                    scale = size / getXTimeScaleForYYYYmmdd(size, context) + 1;
                }
            } else {
                if (size % getXTimeScaleForMMdd(size, context) == 0) {
                    scale = size / getXTimeScaleForMMdd(size, context);
                } else {
                    scale = size / getXTimeScaleForMMdd(size, context) + 1;
                }
            }

            // Label k goes at x = (k+1)*scale and shows time[(k+1)*scale - 1], the date of the
            // point drawn there. With scale 2 and 12 points, labels land at x 2, 4, ... 12, and
            // the loop stops when the index 13 would pass the array.
            for (int i = 0; i < time.length; i++) {
                if (((i + 1) * scale - 1) >= time.length) {
                    break;
                }
                renderer.addXTextLabel((i + 1) * scale, (time[(i + 1) * scale - 1]));
            }

            // Y labels and the y title are hidden in this variant, so yStandard only reaches
            // setChartSettings.
            renderer.setShowYLabels(false);
            renderer.setShowGrid(true);
            renderer.setYTitle("");
            renderer.setXLabelsAlign(Paint.Align.CENTER);
            renderer.setYLabelsAlign(Paint.Align.RIGHT);
            renderer.setYLabelsPadding(5);
            renderer.setLegendHeight(80);

            renderer.setZoomButtonsVisible(false);
            renderer.setZoomEnabled(false, false);

            renderer.setPanLimits(new double[]{0, size + 5, 0.00, max_y_value + 40});
            renderer.setMargins(new int[]{40, 60, 15, 20});
            renderer.setPanEnabled(false, false);
            renderer.setApplyBackgroundColor(true);
            renderer.setBackgroundColor(Color.WHITE);
            renderer.setMarginsColor(Color.WHITE);

            GraphicalView lineView = null;
            XYMultipleSeriesDataset dataset = CreateChart.getInstance().buildDataset(titles, xValuesSort, yValues);

            // The support renderer is registered on the renderer and also handed to the click
            // handler, which uses it to mark the tapped point.
            SupportSeriesRender lineSeriesRender = new SupportSeriesRender();

            renderer.addSupportRenderer(lineSeriesRender);



            // limitLines must have at least two rows here; the band spans the larger and smaller
            // of their first values in whichever order they are given.
            if (limitLines != null) {
                List<BloodPressureLimit> lst = new ArrayList<BloodPressureLimit>();
                float h = Math.max(limitLines[1][0], limitLines[0][0]);
                float l = Math.min(limitLines[1][0], limitLines[0][0]);
                CLog.e("h==" + h);
                CLog.e("l==" + l);
                int cx = Color.parseColor("#e7fbe0");
                BloodPressureLimit limit = new BloodPressureLimit(h, l, cx);
                lst.add(limit);

                lineView = ChartFactory.getBloodPressureChart(context, dataset, renderer, lst);
            } else {
                lineView = ChartFactory.getLineChartView(context, dataset, renderer);
            }

            // Clicks are handled by the GraphicalView method handPointClickEvent, with the
            // time-sorted priSorted strings as point texts.
            lineView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    GraphicalView lineView = (GraphicalView) v;
                    lineView.handPointClickEvent(lineSeriesRender, priSorted, "");
                }
            });

            containerLayout.removeAllViews();
            containerLayout.addView(lineView, new LayoutParams(
                    LayoutParams.FILL_PARENT, getGraphHight(context)));

        } else {
            containerLayout.removeAllViews();

        }

    }

    /**
     * 将每个标准值扩展为长度为 count.length + 1 的一行
     */
    public static float[][] getNewlimitLines(float[] orgArr, String count[]) {
        // Expands each value of orgArr into a row of count.length + 1 copies, matching the size +
        // 1 placeholder length used by the sign charts. Example: orgArr {3.9, 6.1} with five
        // entries in count gives a 2 x 6 array. Null for either argument returns null.
        if (orgArr == null) {
            return null;
        }
        if (count == null) {
            return null;
        }

        float[][] orgArr2 = new float[orgArr.length][count.length + 1];
        for (int j = 0; j < orgArr.length; j++) {
            for (int k = 0; k < count.length + 1; k++) {
                orgArr2[j][k] = orgArr[j];
            }
        }

        return orgArr2;

    }

    /**
     * Same layout as the other getTimeChartForSign overload, plus one solid reference line per
     * entry of miaoLines and visible y labels. Clicks pass null point texts.
     */
    public static void getTimeChartForSign(Activity context, float[] values, int x, String[] titles,
            String linearTitle, String yStandard, String[] time, float limitLines[][], LinearLayout containerLayout, boolean hasYear, float[] miaoLines) {

        if (null != values && values.length > 0) {

            //对时间升序排序
            Integer[] order = sortOrder(time, values.length);
            time = reorder(time, order);
            values = reorder(values, order);

            int size = values.length;
            // define all points of axis
            List<Date[]> xValues = new ArrayList<Date[]>(titles.length);
            for (int i = 0; i < titles.length; i++) {
                Date[] dateArr = new Date[size];
                for (int j = 0; j < size; j++) {
                    dateArr[j] = DateUtils.stringtoDate(time[j], "yyyy-MM-dd");
                }
                xValues.add(dateArr);
            }

            List<double[]> xValuesSort = new ArrayList<double[]>();
            List<double[]> yValues = new ArrayList<double[]>(3);

            int value = size + 1;
            double[] valuezero = new double[value];
            for (int j = 0; j < value; j++) {
                double data = j + 1;
                valuezero[j] = data;
            }

            double max_y_value = 0d;
            double[] yValue = null;
            double[] xValue = null;
            double[] tmp = null;
            if (null != values && values.length > 0) {// real data line

                yValue = new double[values.length];
                xValue = new double[values.length];
                for (int j = 0; j < values.length; j++) {

                    yValue[j] = values[j];
                    xValue[j] = j + 1;
                }
                yValues.add(yValue);
                // Here the data x array is added only inside the data branch, before the
                // placeholder x arrays.
                xValuesSort.add(xValue);
            }

            if (null != limitLines && limitLines.length > 0) {// standard line
                for (int i = 0; i < limitLines.length; i++) {
                    xValuesSort.add(valuezero);
                }

            }
            for (int i = 0; i < 1; i++) {
                xValuesSort.add(valuezero);
            }

            // One valuezero per miaoLines entry, added after the marker so these x arrays pair
            // with the constant miaoLines series appended last to yValues.
            if (null != miaoLines && miaoLines.length > 0) {
                for (int i = 0; i < miaoLines.length; i++) {
                    xValuesSort.add(valuezero);
                }
            }

            //中位线的坐标
            if (null != limitLines && limitLines.length > 0) {// standard line
                for (int i = 0; i < limitLines.length; i++) {
                    yValues.add(generateData(value, -1));
                }
            }
            //点标记
            for (int i = 0; i < 1; i++) {
                yValues.add(generateData(value, -10));
            }

            if (null != miaoLines && miaoLines.length > 0) {
                // Sorts the caller's miaoLines array in place, so the reference lines are added
                // lowest first and their colors below follow that order.
                Arrays.sort(miaoLines);
                for (int i = 0; i < miaoLines.length; i++) {
                    yValues.add(generateData(value, miaoLines[i]));
                }
            }


            tmp = yValue.clone();
            Arrays.sort(tmp);

            double tempY = tmp[tmp.length - 1];
            double tempX = 0;
            if (limitLines != null && limitLines.length > 0) {
                float[] limitTmp = limitLines[1].clone();
                Arrays.sort(limitTmp);
                tempX = limitTmp[limitTmp.length - 1];
                tempY = Math.max(tempY, tempX);
            }
            // The highest reference line also raises the ceiling; e.g. data max 150, limit 140 and
            // reference lines {120, 180} give 180, and the y top becomes 216.
            if (miaoLines != null) {
                Arrays.sort(miaoLines);
                tempX = miaoLines[miaoLines.length - 1];
                tempY = Math.max(tempY, tempX);
            }

            max_y_value = tempY;

            int colors[] = new int[titles.length];
            PointStyle styles[] = new PointStyle[titles.length];

            for (int i = 0; i < titles.length; i++) {

                if (i == 0) {
                    styles[i] = PointStyle.CIRCLE;
                    colors[i] = Color.rgb(0, 218, 99);
                } else if (i == 3) {
                    colors[i] = Color.parseColor("#c2f5b2");
                    styles[i] = PointStyle.RECTANGLE;
                } else if (i == 4) {
                    colors[i] = Color.parseColor("#00baff");
                    styles[i] = PointStyle.POINT;
                } else if (i == 5) {
                    colors[i] = Color.parseColor("#6fba2c");
                    styles[i] = PointStyle.POINT;
                } else {
                    colors[i] = Color.rgb(80, 80, 80);
                    styles[i] = PointStyle.POINT;
                }

            }
            XYMultipleSeriesRenderer renderer = CreateChart.getInstance()
                    .buildRenderer(colors, styles);
            int length = renderer.getSeriesRendererCount();
            for (int i = 0; i < length; i++) {
                ((XYSeriesRenderer) renderer.getSeriesRendererAt(i))
                        .setFillPoints(true);
                if ((i != 0)) {
                    final XYSeriesRenderer seriesRenderer = (XYSeriesRenderer) renderer
                            .getSeriesRendererAt(i);
                    seriesRenderer.setPointStrokeWidth(0f);
                    final BasicStroke stroke = BasicStroke.DASHED;
                    seriesRenderer.setStroke(stroke);
                    if (i == 1 || i == 2) {
                        seriesRenderer.setShowLegendItem(false);
                    }

                    // Reference lines override the dashed stroke with a solid 3px line, since the
                    // check runs after the stroke was set.
                    if (i == 4 || i == 5) {
                        seriesRenderer.setLineWidth(3f);
                        seriesRenderer.setStroke(BasicStroke.SOLID);
                    }

                }
            }

            CreateChart.getInstance().setChartSettings(renderer,
                    linearTitle, "", yStandard, 1, value, 0, max_y_value +
                            20 * max_y_value / 100,
                    Color.GRAY, Color.GRAY);

            renderer.setXLabels(0);
            renderer.setYLabels(getYScale(context));

            int scale = 0;

            if (hasYear) {
                if (size % getXTimeScaleForYYYYmmdd(size, context) == 0) {
                    scale = size / getXTimeScaleForYYYYmmdd(size, context);
                } else {
                    scale = size / getXTimeScaleForYYYYmmdd(size, context) + 1;
                }
            } else {
                if (size % getXTimeScaleForMMdd(size, context) == 0) {
                    scale = size / getXTimeScaleForMMdd(size, context);
                } else {
                    scale = size / getXTimeScaleForMMdd(size, context) + 1;
                }
            }

            for (int i = 0; i < time.length; i++) {
                if (((i + 1) * scale - 1) >= time.length) {
                    break;
                }
                renderer.addXTextLabel((i + 1) * scale, (time[(i + 1) * scale - 1]));
            }

            // Unlike the other sign overload, y labels are shown and yStandard becomes the y
            // title.
            renderer.setShowYLabels(true);
            renderer.setShowGrid(true);
            renderer.setYTitle(yStandard);
            renderer.setXLabelsAlign(Paint.Align.CENTER);
            renderer.setYLabelsAlign(Paint.Align.RIGHT);
            renderer.setYLabelsPadding(5);
            renderer.setLegendHeight(80);

            renderer.setZoomButtonsVisible(false);
            renderer.setZoomEnabled(false, false);

            renderer.setPanLimits(new double[]{0, size + 5, 0.00, max_y_value + 40});
            renderer.setMargins(new int[]{40, 60, 15, 20});
            renderer.setPanEnabled(false, false);
            renderer.setApplyBackgroundColor(true);
            renderer.setBackgroundColor(Color.WHITE);
            renderer.setMarginsColor(Color.WHITE);

            GraphicalView lineView = null;
            XYMultipleSeriesDataset dataset = CreateChart.getInstance().buildDataset(titles, xValuesSort, yValues);

            if (limitLines != null) {
                List<BloodPressureLimit> lst = new ArrayList<BloodPressureLimit>();
                float h = Math.max(limitLines[1][0], limitLines[0][0]);
                float l = Math.min(limitLines[1][0], limitLines[0][0]);
                CLog.e("h==" + h);
                CLog.e("l==" + l);
                int cx = Color.parseColor("#e7fbe0");
                BloodPressureLimit limit = new BloodPressureLimit(h, l, cx);
                lst.add(limit);

                lineView = ChartFactory.getBloodPressureChart(context, dataset, renderer, lst);
            } else {
                lineView = ChartFactory.getLineChartView(context, dataset, renderer);
            }

            // The support renderer is attached after the view is created but before any click can
            // reach the handler.
            SupportSeriesRender lineSeriesRender = new SupportSeriesRender();

            renderer.addSupportRenderer(lineSeriesRender);

            lineView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    GraphicalView lineView = (GraphicalView) v;
                    lineView.handPointClickEvent(lineSeriesRender, null, "");
                }
            });

            containerLayout.removeAllViews();
            containerLayout.addView(lineView, new LayoutParams(
                    LayoutParams.FILL_PARENT, getGraphHight(context)));

        } else {
            containerLayout.removeAllViews();

        }

    }

    /**
     * Clears the container; named as the empty-state counterpart of the time chart builders.
     */
    public static void getTimeChartForEmpty(LinearLayout containerLayout) {
        containerLayout.removeAllViews();

    }

    /**
     * Plots two readings per date (values and values1) over two shaded bands made from three
     * sorted limit values, plus placeholder and reference series. values1, limitLines and
     * miaoLines must be non-null when values is non-empty. titles must follow the series order:
     * one per limit, values1, values, two markers, then reference lines.
     */
    public static void getTimeChartForBloodPress(Activity context, float[] values, float[] values1, int x, String[] titles,
            String linearTitle, String yStandard, String[] time, float limitLines[], LinearLayout containerLayout, boolean hasYear, float[] miaoLines) {

        if (null != values && values.length > 0) {

            //对时间升序排序
            Integer[] order = sortOrder(time, values.length);
            time = reorder(time, order);
            values = reorder(values, order);
            // values1 is permuted with the same order as values and time, so each pair stays
            // together after sorting by date.
            values1 = reorder(values1, order);

            int size = values.length;
            List<double[]> xValuesSort = new ArrayList<double[]>();

            List<double[]> yValues = new ArrayList<double[]>();

            int value = size + 1;
            double[] valuezero = new double[value];
            for (int j = 0; j < value; j++) {
                double data = j + 1;
                valuezero[j] = data;
            }

            double max_y_value = 0d;
            double[] yValue = new double[values.length];
            double[] yValue1 = new double[values.length];

            double[] xValue = new double[values.length];
            double[] xValue1 = new double[values.length];

            // The limit placeholders come first in this chart, so with three limits they fill
            // indices 0..2 of both lists.
            if (null != limitLines && limitLines.length > 0) {// standard line
                for (int i = 0; i < limitLines.length; i++) {
                    xValuesSort.add(valuezero);
                }

            }
            //中位线的坐标
            if (null != limitLines && limitLines.length > 0) {// standard line
                for (int i = 0; i < limitLines.length; i++) {
                    yValues.add(generateData(value, -1));
                }
            }


            for (int j = 0; j < values.length; j++) {
                yValue[j] = values[j];
                yValue1[j] = values1[j];
                xValue[j] = j + 1;
                xValue1[j] = j + 1;
            }
            // values1 is added before values, so values1 takes index 3 and values index 4 in the
            // styling below.
            yValues.add(yValue1);
            yValues.add(yValue);

            //点标记
            for (int i = 0; i < 2; i++) {
                yValues.add(generateData(value, -10));
            }
            if (null != miaoLines && miaoLines.length > 0) {
                Arrays.sort(miaoLines);
                for (int i = 0; i < miaoLines.length; i++) {
                    yValues.add(generateData(value, miaoLines[i]));
                }
            }


            // Both reading x arrays hold the same 1..size coordinates, so their order does not
            // shift any point.
            xValuesSort.add(xValue);
            xValuesSort.add(xValue1);

            for (int i = 0; i < 2; i++) {
                xValuesSort.add(valuezero);
            }

            if (null != miaoLines && miaoLines.length > 0) {
                for (int i = 0; i < miaoLines.length; i++) {
                    xValuesSort.add(valuezero);
                }
            }


            // Only values1 goes into the ceiling; values does not contribute.
            double[] tmp = yValue1.clone();

            Arrays.sort(tmp);
            double tempY = tmp[tmp.length - 1];

            // Sorts the caller's limitLines in place; from here on index 0 is the lowest, 1 the
            // middle and 2 the highest value.
            Arrays.sort(limitLines);


            double tempX = limitLines[limitLines.length - 1];

            // Example: values1 peaking at 140 and limits {80, 120, 140} give 140; the y top
            // becomes 168.
            max_y_value = Math.max(tempY, tempX);

            if (miaoLines != null) {
                Arrays.sort(miaoLines);

                tempX = miaoLines[miaoLines.length - 1];
                max_y_value = Math.max(max_y_value, tempX);
            }

            int colors[] = new int[titles.length];
            PointStyle styles[] = new PointStyle[titles.length];

            for (int i = 0; i < titles.length; i++) {

                // Readings sit at index 3 and 4 (circles), markers at 5 and 6 (rectangles),
                // reference lines at 7 and 8; lower indices are the gray limit placeholders.
                if (i == 3) {
                    colors[i] = Color.parseColor("#6fba2c");
                    styles[i] = PointStyle.CIRCLE;
                } else if (i == 4) {
                    colors[i] = Color.parseColor("#00baff");
                    styles[i] = PointStyle.CIRCLE;
                } else if (i == 5) {
                    colors[i] = Color.parseColor("#c2f5b2");
                    styles[i] = PointStyle.RECTANGLE;
                } else if (i == 6) {
                    colors[i] = Color.parseColor("#fff2aa");
                    styles[i] = PointStyle.RECTANGLE;
                } else if (i == 7) {
                    colors[i] = Color.parseColor("#00baff");
                    styles[i] = PointStyle.POINT;
                } else if (i == 8) {
                    colors[i] = Color.parseColor("#6fba2c");
                    styles[i] = PointStyle.POINT;
                } else {
                    colors[i] = Color.rgb(80, 80, 80);
                    styles[i] = PointStyle.POINT;
                }

            }
            XYMultipleSeriesRenderer renderer = CreateChart.getInstance()
                    .buildRenderer(colors, styles);
            int length = renderer.getSeriesRendererCount();
            for (int i = 0; i < length; i++) {
                ((XYSeriesRenderer) renderer.getSeriesRendererAt(i))
                        .setFillPoints(true);
                // Every series except the two readings is dashed with zero-width points; the three
                // limit placeholders also drop their legend items.
                if ((i != 3) && i != 4) {
                    final XYSeriesRenderer seriesRenderer = (XYSeriesRenderer) renderer
                            .getSeriesRendererAt(i);
                    seriesRenderer.setPointStrokeWidth(0f);
                    final BasicStroke stroke = BasicStroke.DASHED;
                    seriesRenderer.setStroke(stroke);
                    if (i == 0 || i == 1 || i == 2) {
                        seriesRenderer.setShowLegendItem(false);
                    }
                    if (i == 7 || i == 8) {
                        seriesRenderer.setLineWidth(3f);
                        seriesRenderer.setStroke(BasicStroke.SOLID);
                    }

                }
            }

            CreateChart.getInstance().setChartSettings(renderer,
                    linearTitle, "", yStandard, 1, value, 0,
                    max_y_value + 20 * max_y_value / 100,
                    Color.GRAY, Color.GRAY);

            renderer.setXLabels(0);

            renderer.setYLabels(getYScale(context));

            int scale = 0;

            if (hasYear) {
                if (size % getXTimeScaleForYYYYmmdd(size, context) == 0) {
                    scale = size / getXTimeScaleForYYYYmmdd(size, context);
                } else {
                    scale = size / getXTimeScaleForYYYYmmdd(size, context) + 1;
                }
            } else {
                if (size % getXTimeScaleForMMdd(size, context) == 0) {
                    scale = size / getXTimeScaleForMMdd(size, context);
                } else {
                    scale = size / getXTimeScaleForMMdd(size, context) + 1;
                }
            }

            for (int i = 0; i < time.length; i++) {
                if (((i + 1) * scale - 1) >= time.length) {
                    break;
                }
                renderer.addXTextLabel((i + 1) * scale, (time[(i + 1) * scale - 1]));
            }

            renderer.setShowGrid(true);
            renderer.setXLabelsAlign(Paint.Align.CENTER);
            renderer.setYLabelsAlign(Paint.Align.RIGHT);
            renderer.setYLabelsPadding(5);

            // disable zoom and pan
            renderer.setZoomButtonsVisible(false);
            renderer.setZoomEnabled(false, false);
            renderer.setLegendHeight(80);
            renderer.setPanLimits(new double[]{0, size + 5, 0.00, max_y_value + 40});
            renderer.setMargins(new int[]{40, 60, 15, 20});
            renderer.setPanEnabled(false, false);
            renderer.setApplyBackgroundColor(true);
            renderer.setBackgroundColor(Color.WHITE);
            renderer.setMarginsColor(Color.WHITE);

            XYMultipleSeriesDataset dataset = CreateChart.getInstance().buildDataset(titles, xValuesSort, yValues);
            GraphicalView lineView = null;
            List<BloodPressureLimit> lst = new ArrayList<BloodPressureLimit>();

            // Two bands from the sorted limits: limit covers limitLines[0]..[1] and limit1 covers
            // [1]..[2]. E.g. {1, 3, 2} sorts to {1, 2, 3}, giving bands 1-2 and 2-3. limitLines
            // needs at least three entries here.
            int co2 = Color.parseColor("#fffadd");
            BloodPressureLimit limit = new BloodPressureLimit(limitLines[1], limitLines[0], co2);
            int co1 = Color.parseColor("#e7fbe0");
            BloodPressureLimit limit1 = new BloodPressureLimit(limitLines[2], limitLines[1], co1);

            // limit1 is added before limit; both go to getBloodPressureChart as one list.
            lst.add(limit1);
            lst.add(limit);

            lineView = ChartFactory.getBloodPressureChart(context, dataset, renderer, lst);

            SupportSeriesRender lineSeriesRender = new SupportSeriesRender();

            renderer.addSupportRenderer(lineSeriesRender);
            lineView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    GraphicalView lineView = (GraphicalView) v;
                    lineView.handPointClickEvent(lineSeriesRender, null, "");
                }
            });

            containerLayout.removeAllViews();
            containerLayout.addView(lineView, new LayoutParams(
                    LayoutParams.FILL_PARENT, getGraphHight(context)));

        } else {
            containerLayout.removeAllViews();

        }
    }


    // 模拟一次按下和连续拖动，使图表滚动到最后
    public static void setMoveToLast(int moveLength, GraphicalView chartView) {
        // Sends ACTION_DOWN at (900, 500), then 160 ACTION_MOVE events whose x coordinate drops by
        // moveLength each time, in the variable named y. With moveLength 100 the moves go 800,
        // 700, ... down to -15100, dragging the chart left toward its last points as far as the
        // pan limits allow. No ACTION_UP is sent.
        chartView.dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                        900, 500, 0)
        );
        // The variable y is passed as the x coordinate of each move; the vertical position stays
        // at 500.
        int y = 900 - moveLength;
        for (int i = 0; i < 160; i++) {
            chartView.dispatchTouchEvent(
                    MotionEvent.obtain(SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                            y, 500, 0));
            y = y - moveLength;
        }
    }

    /**
     * 运动趋势图
     *
     * @param values float[]  数据
     * @param labels String[] 对应数据的文字说明，
     *               ""           空字符串 表示不显示
     */
    public static void getSportTrendChart(final Activity context, float[] values, String[] labels, final String[] pointValues, LinearLayout containerLayout) {
        // Builds a white, single-series line chart with hidden axes and grid, one x text label per
        // labels entry, a tap handler showing pointValues, and a delayed drag to the end. Null
        // values leave the series empty and the y axis sized from the 1200 default.
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();

        final XYSeriesRenderer seriesRenderer = new XYSeriesRenderer();
        seriesRenderer.setColor(Color.parseColor("#ffffff")); // 点的颜色
        seriesRenderer.setPointStyle(PointStyle.CIRCLE);
        seriesRenderer.setFillPoints(true); // 实心点
        seriesRenderer.setLineWidth(2.0f); // 线的宽度
        seriesRenderer.setPointStrokeWidth(6.0f); // 点的大小
        seriesRenderer.setDisplayBoundingPoints(true);
        final XYSeriesRenderer.FillOutsideLine out = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BELOW);
        out.setColor(Color.WHITE);// 下方填充颜色
        seriesRenderer.addFillOutsideLine(out);
        seriesRenderer.setFillBelowLine(true);
        renderer.addSeriesRenderer(seriesRenderer);

        // The "#00000000" color string has an alpha of zero, so y labels, grid and axes are drawn
        // fully transparent.
        renderer.setYLabelsColor(0, Color.parseColor("#00000000"));
        renderer.setGridColor(Color.parseColor("#00000000"));
        renderer.setAxesColor(Color.parseColor("#00000000"));
        renderer.setXLabelsColor(Color.parseColor("#ffffff"));
        renderer.setXLabels(0);
        renderer.setYLabels(getYScale(context));
        renderer.setLabelsTextSize(DensityUtil.dip2px(context, 12));// 文字的大小
        renderer.setShowYLabels(false);
        renderer.setShowGrid(true);
        renderer.setXLabelsAlign(Paint.Align.CENTER);
        renderer.setYLabelsAlign(Paint.Align.RIGHT);
        renderer.setYLabelsPadding(10);
        renderer.setLegendHeight(80);
        renderer.setZoomButtonsVisible(false);
        renderer.setZoomEnabled(false, false);
        // Margins in top, left, bottom, right order; only the bottom margin is non-zero, 8dp
        // converted to pixels.
        renderer.setMargins(new int[]{0, 0, DensityUtil.dip2px(context, 8), 0});

        // 设置缩放
        renderer.setScale(0.5f);
        renderer.setShowLegend(false);

        renderer.setApplyBackgroundColor(false);
        renderer.setBackgroundColor(Color.WHITE);
        renderer.setMarginsColor(Color.parseColor("#00110000"));

        // 横坐标显示字段
        if (labels != null) {
            for (int i = 0; i < labels.length; i++) {
                // Labels are placed at x = 0, 1, 2 ..., matching the series where point k sits at
                // x = k.
                renderer.addXTextLabel(i, labels[i]);
            }
        }

        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        XYSeries series = new XYSeries("");


        float maxy = 1200;
        if (values != null) {
            // At most six points are visible at once; e.g. 10 values show x up to 6 and the rest
            // is reached by dragging, 4 values show x up to 4.
            if (values.length > 6) { // 默认横坐标显示6条，超过部分拖动显示
                renderer.setXAxisMax(6);
            } else if (values.length > 0) { // 当有数据且小于6条时默认充满
                renderer.setXAxisMax(values.length);
            }

            // Panning turns on only above 7 values, so exactly 7 values are cut at x 6 with no
            // dragging possible.
            if (values.length > 7) { // 大于7条开启拖动
                renderer.setPanEnabled(true, false);
            } else { // 不大于7条关闭拖动
                renderer.setPanEnabled(false, false);
            }

            // maxy restarts at 0, so negative values never become the maximum and an all-negative
            // input ends up with the 200 fallback below.
            maxy = 0;

            for (int k = 0; k < values.length; k++) {
                if (values[k] > maxy) {
                    maxy = values[k]; // 取最大
                }
                series.add(k, values[k]);
            }

        }

        dataset.addSeries(series);

        // Small maxima are lifted to 200 so a flat or tiny series is not stretched over the full
        // height.
        if (maxy < 20) {
            maxy = 200;
        }
        // Y spans -maxy/10 to maxy*1.2; e.g. a peak of 500 gives -50..600, so zero values sit
        // above the bottom edge and the peak below the top.
        renderer.setYAxisMax(maxy + maxy / 5);
        renderer.setYAxisMin(-maxy / 10);

        renderer.setXAxisMin(-0.5);
        // When labels is given its length overrides the x maximum chosen from values above.
        if (labels != null) {
            renderer.setXAxisMax(labels.length);
        }
        if (values != null) {
            // X panning stays between -1 and values.length; y pan limits 0..0 match the vertical
            // panning being disabled.
            renderer.setPanLimits(new double[]{-1, values.length, 0, 0});
        }

        final GraphicalView mChartView = ChartFactory.getLineChartView(context, dataset, renderer);

        mChartView.setBackgroundColor(context.getResources().getColor(R.color.transparent));

        // 添加点击事件
        final SupportSeriesRender lineSeriesRender = new SupportSeriesRender();
        // The click marker color is fully transparent, so a tap draws no visible point highlight
        // of its own.
        lineSeriesRender.setClickPointColor(Color.parseColor("#00000000"));
        renderer.addSupportRenderer(lineSeriesRender);

        renderer.setClickEnabled(true);
        // Taps within 20dp of a point count as selecting it.
        renderer.setSelectableBuffer(DensityUtil.dip2px(context, 20));

        OnClickListener onClickListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                GraphicalView lineView = (GraphicalView) v;
                lineView.handPointClickEvent(lineSeriesRender, pointValues, "");
            }
        };
        mChartView.setOnClickListener(onClickListener);

        // 设置坐标轴拖动到最后
        mChartView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setMoveToLast(100, mChartView);
            }
        }, 400);

        containerLayout.removeAllViews();
        containerLayout.addView(mChartView, new LayoutParams(
                LayoutParams.FILL_PARENT, DensityUtil.dip2px(context, 190)));
    }

    /**
     * Same chart as getSportTrendChart with hollow points and 20dp margins on three sides. Each
     * tap also reports the selected point index to onClickClb, and panning is left at the
     * renderer's setting since it is not set here.
     */
    public static void getSportTrendChartWithCallback(final Activity context, float[] values, String[] labels, final String[] pointValues, LinearLayout containerLayout, final OnChartClick onClickClb) {
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();

        final XYSeriesRenderer seriesRenderer = new XYSeriesRenderer();
        seriesRenderer.setColor(Color.parseColor("#ffffff")); // 点的颜色
        seriesRenderer.setPointStyle(PointStyle.CIRCLE);
        seriesRenderer.setFillPoints(false); // 空心点
        seriesRenderer.setLineWidth(2.0f); // 线的宽度
        seriesRenderer.setPointStrokeWidth(6.0f); // 点的大小
        seriesRenderer.setDisplayBoundingPoints(true);
        final XYSeriesRenderer.FillOutsideLine out = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BELOW);
        out.setColor(Color.WHITE);// 下方填充颜色
        seriesRenderer.addFillOutsideLine(out);
        seriesRenderer.setFillBelowLine(true);
        renderer.addSeriesRenderer(seriesRenderer);

        renderer.setYLabelsColor(0, Color.parseColor("#00000000"));
        renderer.setGridColor(Color.parseColor("#00000000"));
        renderer.setAxesColor(Color.parseColor("#00000000"));
        renderer.setXLabelsColor(Color.parseColor("#ffffff"));
        renderer.setXLabels(0);
        renderer.setYLabels(getYScale(context));
        renderer.setLabelsTextSize(DensityUtil.dip2px(context, 12));// 文字的大小
        renderer.setShowYLabels(false);
        renderer.setShowGrid(true);
        renderer.setXLabelsAlign(Paint.Align.CENTER);
        renderer.setYLabelsAlign(Paint.Align.RIGHT);
        renderer.setYLabelsPadding(10);
        renderer.setLegendHeight(80);
        renderer.setZoomButtonsVisible(false);
        renderer.setZoomEnabled(false, false);
        renderer.setMargins(new int[]{
                DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 20),
                DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 20)});

        // 设置缩放
        renderer.setScale(0.5f);
        renderer.setShowLegend(false);

        renderer.setApplyBackgroundColor(false);
        renderer.setBackgroundColor(Color.WHITE);
        renderer.setMarginsColor(Color.parseColor("#00110000"));


        // 横坐标显示字段
        if (labels != null) {
            for (int i = 0; i < labels.length; i++) {
                renderer.addXTextLabel(i, labels[i]);
            }
        }

        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        XYSeries series = new XYSeries("");


        float maxy = 1200;
        if (values != null) {
            if (values.length > 6) { // 默认横坐标显示6条，超过部分拖动显示
                renderer.setXAxisMax(6);
            } else if (values.length > 0) { // 当有数据且小于6条时默认充满
                renderer.setXAxisMax(values.length);
            }

            maxy = 0;

            for (int k = 0; k < values.length; k++) {
                if (values[k] > maxy) {
                    maxy = values[k]; // 取最大
                }
                series.add(k, values[k]);
            }

        }

        dataset.addSeries(series);

        if (maxy < 20) {
            maxy = 200;
        }
        renderer.setYAxisMax(maxy + maxy / 5);
        renderer.setXAxisMin(-0.5);
        renderer.setYAxisMin(-maxy / 10);
        if (labels != null) {
            renderer.setXAxisMax(labels.length);
        }
        if (values != null) {
            renderer.setPanLimits(new double[]{-1, values.length, 0, 0});
        }

        final GraphicalView mChartView = ChartFactory.getLineChartView(context, dataset, renderer);

        // 添加点击事件
        final SupportSeriesRender lineSeriesRender = new SupportSeriesRender();
        lineSeriesRender.setClickPointColor(Color.parseColor("#00000000"));
        renderer.addSupportRenderer(lineSeriesRender);

        renderer.setClickEnabled(true);
        renderer.setSelectableBuffer(DensityUtil.dip2px(context, 20));

        OnClickListener onClickListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                GraphicalView lineView = (GraphicalView) v;
                lineView.handPointClickEvent(lineSeriesRender, pointValues, "");
                // The selection is read after handPointClickEvent; a null selection or negative
                // index means no point was hit and the callback is skipped.
                SeriesSelection seriesSelection = lineView.getCurrentSeriesAndPoint();
                if (seriesSelection != null) {
                    int pos = seriesSelection.getPointIndex();
                    if (pos >= 0) {
                        onClickClb.onClick(pos);
                    }
                }
            }
        };
        mChartView.setOnClickListener(onClickListener);

        // 设置坐标轴拖动到最后
        mChartView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setMoveToLast(100, mChartView);
            }
        }, 400);

        containerLayout.removeAllViews();
        containerLayout.addView(mChartView, new LayoutParams(
                LayoutParams.FILL_PARENT, DensityUtil.dip2px(context, 190)));
    }

    /**
     * 排名Bar
     */
    public static void getBarChartWithCallback(final Activity context, float[] values, String[] labels, final String[] pointValues, LinearLayout containerLayout, float maxy) {
        // Draws values as a stacked ranking bar chart with a gradient fill, gray labels and
        // horizontal grid lines only. The maxy argument is a floor for the y scale: larger values
        // replace it, and null values use 1200 instead. No click listener is attached to this
        // chart.
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();

        final XYSeriesRenderer seriesRenderer = new XYSeriesRenderer();
        seriesRenderer.setColor(Color.parseColor("#ffffff")); // 点的颜色
        seriesRenderer.setPointStyle(PointStyle.CIRCLE);
        seriesRenderer.setFillPoints(false); // 空心点
        seriesRenderer.setLineWidth(2.0f); // 线的宽度
        seriesRenderer.setPointStrokeWidth(6.0f); // 点的大小
        seriesRenderer.setDisplayBoundingPoints(true);
        // 设置渐变色
        seriesRenderer.setGradientStop(0, 0xFF00E3AE);
        seriesRenderer.setGradientStart(30000, 0xFF9BE15D);
        renderer.addSeriesRenderer(seriesRenderer);
        renderer.setPanEnabled(false, false);
        // Bar width is a fixed 8dp converted to pixels, independent of how many bars are visible.
        renderer.setBarWidth(DensityUtil.dip2px(context, 8)); // bar宽度

        renderer.setShowYLabels(true);
        renderer.setYLabelsColor(0, Color.parseColor("#CCCCCC"));
        renderer.setGridColor(Color.parseColor("#00000000"));
        renderer.setAxesColor(Color.parseColor("#00000000"));
        renderer.setXLabelsColor(Color.parseColor("#999999"));

        renderer.setXLabels(0);
        renderer.setYLabels(getYScale(context));
        renderer.setLabelsTextSize(DensityUtil.dip2px(context, 12));// 文字的大小
        renderer.setShowYLabels(true);
        renderer.setShowGridX(true);
        renderer.setShowGridY(false);
        renderer.setXLabelsAlign(Paint.Align.CENTER);
        renderer.setYLabelsAlign(Paint.Align.RIGHT);
        renderer.setYLabelsPadding(10);
        renderer.setLegendHeight(80);
        renderer.setZoomButtonsVisible(false);
        renderer.setZoomEnabled(false, false);
        renderer.setMargins(new int[]{
                DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 20),
                DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 20)});

        // 设置缩放
        renderer.setScale(0.5f);
        renderer.setShowLegend(false);

        renderer.setApplyBackgroundColor(false);
        renderer.setBackgroundColor(Color.WHITE);
        renderer.setMarginsColor(Color.parseColor("#00110000"));


        // 横坐标显示字段
        if (labels != null) {
            for (int i = 0; i < labels.length; i++) {
                renderer.addXTextLabel(i, labels[i]);
            }
        }

        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        XYSeries series = new XYSeries("");


        if (values != null) {
            if (values.length > 6) { // 默认横坐标显示6条，超过部分拖动显示
                renderer.setXAxisMax(6);
            } else if (values.length > 0) { // 当有数据且小于6条时默认充满
                renderer.setXAxisMax(values.length);
            }

            for (int k = 0; k < values.length; k++) {
                // Example: maxy 100 with values {40, 250} ends at 250, so the y axis runs
                // -25..300.
                if (values[k] > maxy) {
                    maxy = values[k]; // 取最大
                }
                series.add(k, values[k]);
            }
        } else {
            maxy = 1200;
        }

        dataset.addSeries(series);

        if (maxy < 20) {
            maxy = 200;
        }
        renderer.setYAxisMax(maxy + maxy / 5);
        renderer.setXAxisMin(-0.5);
        renderer.setYAxisMin(-maxy / 10);
        if (labels != null) {
            renderer.setXAxisMax(labels.length);
        }
        if (values != null) {
            renderer.setPanLimits(new double[]{-1, values.length, 0, 0});
        }

        // STACKED is passed as the bar type to getRankBarChartView for the single series.
        final GraphicalView mChartView = ChartFactory.getRankBarChartView(context, dataset, renderer, BarChart.Type.STACKED);

        final SupportSeriesRender lineSeriesRender = new SupportSeriesRender();
        lineSeriesRender.setClickPointColor(Color.parseColor("#00000000"));
        renderer.addSupportRenderer(lineSeriesRender);

        renderer.setClickEnabled(true);
        renderer.setSelectableBuffer(DensityUtil.dip2px(context, 20));

        // 设置坐标轴拖动到最后
        mChartView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setMoveToLast(100, mChartView);
            }
        }, 400);

        containerLayout.removeAllViews();
        containerLayout.addView(mChartView, new LayoutParams(
                LayoutParams.FILL_PARENT, DensityUtil.dip2px(context, 190)));
    }

}
