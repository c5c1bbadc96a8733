/**
 * Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served:
 * the frame of line, time and bar charts. Works out the visible range from the renderer (or the
 * data), draws background, bands, grid, labels, legend and the picked point, and lets the subclass
 * draw each series.
 */
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import org.achartengine.model.BloodPressureLimit;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.support.SupportSeriesRender;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class XYChart extends AbstractChart {

    protected final XYMultipleSeriesDataset mDataset;
    protected final XYMultipleSeriesRenderer mRenderer;
    private List<BloodPressureLimit> mLimits;

    /** the plot area of the last draw */
    protected final Rect mScreenR = new Rect();
    /** the visible range of the last draw */
    protected double mMinX;
    protected double mMaxX;
    protected double mMinY;
    protected double mMaxY;

    protected XYChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        mDataset = dataset;
        mRenderer = renderer;
    }

    public XYMultipleSeriesDataset getDataset() {
        return mDataset;
    }

    public XYMultipleSeriesRenderer getRenderer() {
        return mRenderer;
    }

    /** bands drawn behind the series */
    public void setLimits(List<BloodPressureLimit> limits) {
        mLimits = limits;
    }

    /** the x range used when the renderer does not fix it */
    protected double[] dataXRange() {
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (int i = 0; i < mDataset.getSeriesCount(); i++) {
            XYSeries s = mDataset.getSeriesAt(i);
            if (s.getItemCount() > 0) {
                min = Math.min(min, s.getMinX());
                max = Math.max(max, s.getMaxX());
            }
        }
        return new double[]{min, max};
    }

    /**
     * All series share one x range and one y range; achartengine keeps a range for each scale
     * number and can lay the chart out vertically, and this stub does neither.
     */
    private void calcRange() {
        double[] x = dataXRange();
        double minY = Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        for (int i = 0; i < mDataset.getSeriesCount(); i++) {
            XYSeries s = mDataset.getSeriesAt(i);
            if (s.getItemCount() > 0) {
                minY = Math.min(minY, s.getMinY());
                maxY = Math.max(maxY, s.getMaxY());
            }
        }
        mMinX = mRenderer.isMinXSet() ? mRenderer.getXAxisMin() : x[0];
        mMaxX = mRenderer.isMaxXSet() ? mRenderer.getXAxisMax() : x[1];
        mMinY = mRenderer.isMinYSet() ? mRenderer.getYAxisMin() : minY;
        mMaxY = mRenderer.isMaxYSet() ? mRenderer.getYAxisMax() : maxY;
        if (mMinX == Double.MAX_VALUE || mMaxX == -Double.MAX_VALUE) {
            mMinX = 0;
            mMaxX = 1;
        }
        if (mMinY == Double.MAX_VALUE || mMaxY == -Double.MAX_VALUE) {
            mMinY = 0;
            mMaxY = 1;
        }
        if (mMaxX - mMinX == 0) {
            mMinX -= 1;
            mMaxX += 1;
        }
        if (mMaxY - mMinY == 0) {
            mMinY -= 1;
            mMaxY += 1;
        }
    }

    public float toScreenX(double x) {
        return (float) (mScreenR.left + (x - mMinX) / (mMaxX - mMinX) * mScreenR.width());
    }

    public float toScreenY(double y) {
        return (float) (mScreenR.bottom - (y - mMinY) / (mMaxY - mMinY) * mScreenR.height());
    }

    /** moves the visible x range by dx px (a drag to the left shows later values), within the pan limits */
    public void panByPixels(float dx) {
        if (mScreenR.width() <= 0) {
            return;
        }
        calcRange();
        double delta = -dx / mScreenR.width() * (mMaxX - mMinX);
        double newMin = mMinX + delta;
        double newMax = mMaxX + delta;
        double[] limits = mRenderer.getPanLimits();
        if (limits != null && limits.length >= 2) {
            if (newMin < limits[0]) {
                newMax += limits[0] - newMin;
                newMin = limits[0];
            }
            if (newMax > limits[1]) {
                newMin -= newMax - limits[1];
                newMax = limits[1];
            }
            if (newMin < limits[0]) {
                newMin = limits[0];
            }
        }
        mRenderer.setXAxisMin(newMin);
        mRenderer.setXAxisMax(newMax);
    }

    /** the point nearest to the screen position, if within the selectable buffer */
    public SeriesSelection getSeriesAndPointForScreenCoordinate(PointF screenPoint) {
        // The pick is worked out from the series data through the last draw's screen mapping, by
        // distance to each point; achartengine instead tests the clickable areas it records while
        // drawing.
        int buffer = mRenderer.getSelectableBuffer();
        SeriesSelection best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < mDataset.getSeriesCount(); i++) {
            XYSeries s = mDataset.getSeriesAt(i);
            for (int k = 0; k < s.getItemCount(); k++) {
                float dx = toScreenX(s.getX(k)) - screenPoint.x;
                float dy = isPickedByX() ? 0 : toScreenY(s.getY(k)) - screenPoint.y;
                double distance = Math.hypot(dx, dy);
                if (distance <= buffer && distance < bestDistance) {
                    bestDistance = distance;
                    best = new SeriesSelection(i, k, s.getX(k), s.getY(k));
                }
            }
        }
        return best;
    }

    /** bar charts pick a bar by its x alone */
    protected boolean isPickedByX() {
        return false;
    }

    protected String formatXLabel(double x) {
        return formatNumber(x);
    }

    /**
     * Labels use this fixed formatting; the number formats achartengine lets a renderer set for
     * the x and y labels are not applied.
     */
    protected static String formatNumber(double value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return new DecimalFormat("0.##").format(value);
    }

    /** about count evenly spaced round values within [min, max] */
    protected static List<Double> getLabels(double min, double max, int count) {
        List<Double> labels = new ArrayList<>();
        if (count <= 0 || max <= min) {
            return labels;
        }
        double raw = (max - min) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double step = residual > 5 ? 10 * magnitude : residual > 2 ? 5 * magnitude : residual > 1 ? 2 * magnitude : magnitude;
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) {
            labels.add(v);
        }
        return labels;
    }

    @Override
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        paint.setAntiAlias(true);
        int[] margins = mRenderer.getMargins();
        int legendSize;
        if (mRenderer.isShowLegend()) {
            legendSize = mRenderer.getLegendHeight() > 0 ? mRenderer.getLegendHeight()
                    : (int) (mRenderer.getLegendTextSize() * 2);
        } else {
            // without a legend, its place under the plot holds the x labels (drawn at 4/3 of their size below)
            legendSize = (int) (mRenderer.getLabelsTextSize() * 4 / 3 + mRenderer.getAxisTitleTextSize());
        }
        mScreenR.set(x + margins[1], y + margins[0], x + width - margins[3], y + height - margins[2] - legendSize);
        calcRange();

        if (mRenderer.isApplyBackgroundColor()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(mRenderer.isMarginsColorSet() ? mRenderer.getMarginsColor() : mRenderer.getBackgroundColor());
            canvas.drawRect(x, y, x + width, y + height, paint);
            paint.setColor(mRenderer.getBackgroundColor());
            canvas.drawRect(mScreenR, paint);
        }
        if (mScreenR.width() <= 0 || mScreenR.height() <= 0) {
            return;
        }

        if (mLimits != null) {
            paint.setStyle(Paint.Style.FILL);
            for (BloodPressureLimit limit : mLimits) {
                paint.setColor(limit.getColor());
                canvas.drawRect(mScreenR.left, toScreenY(limit.getHigh()), mScreenR.right, toScreenY(limit.getLow()), paint);
            }
        }

        drawGridAndLabels(canvas, paint);

        canvas.save();
        canvas.clipRect(mScreenR.left - 1, mScreenR.top - 1, mScreenR.right + 1, mScreenR.bottom + 1);
        for (int i = 0; i < mDataset.getSeriesCount() && i < mRenderer.getSeriesRendererCount(); i++) {
            drawSeries(canvas, paint, mDataset.getSeriesAt(i), mRenderer.getSeriesRendererAt(i), i);
        }
        canvas.restore();

        drawSupport(canvas, paint);
        drawTitles(canvas, paint, x, y, width);
        if (mRenderer.isShowLegend()) {
            drawLegend(canvas, paint, x, y + height - legendSize, width, legendSize);
        }
    }

    private void drawGridAndLabels(Canvas canvas, Paint paint) {
        paint.setTextSize(mRenderer.getLabelsTextSize());
        paint.setStrokeWidth(1);
        List<Double> yLabels = getLabels(mMinY, mMaxY, mRenderer.getYLabels());
        for (double v : yLabels) {
            float sy = toScreenY(v);
            if (mRenderer.isShowGridX()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(mRenderer.getGridColor());
                canvas.drawLine(mScreenR.left, sy, mScreenR.right, sy, paint);
            }
            if (mRenderer.isShowYLabels()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(mRenderer.getYLabelsColor());
                paint.setTextAlign(mRenderer.getYLabelsAlign());
                float tx = mRenderer.getYLabelsAlign() == Paint.Align.LEFT
                        ? mScreenR.left + mRenderer.getYLabelsPadding()
                        : mScreenR.left - mRenderer.getYLabelsPadding();
                canvas.drawText(formatNumber(v), tx, sy + paint.getTextSize() / 3, paint);
            }
        }
        float labelY = mScreenR.bottom + paint.getTextSize() * 4 / 3;
        paint.setTextAlign(mRenderer.getXLabelsAlign());
        List<Double> xLabels = getLabels(mMinX, mMaxX, mRenderer.getXLabels());
        for (double v : xLabels) {
            drawXLabel(canvas, paint, v, formatXLabel(v), labelY);
        }
        for (Map.Entry<Double, String> label : mRenderer.getXTextLabels().entrySet()) {
            double v = label.getKey();
            if (v >= mMinX && v <= mMaxX) {
                drawXLabel(canvas, paint, v, label.getValue(), labelY);
            }
        }
        // The axes are always drawn; achartengine leaves them out when the renderer's show-axes
        // setting is off.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(mRenderer.getAxesColor());
        canvas.drawLine(mScreenR.left, mScreenR.bottom, mScreenR.right, mScreenR.bottom, paint);
        canvas.drawLine(mScreenR.left, mScreenR.top, mScreenR.left, mScreenR.bottom, paint);
    }

    private void drawXLabel(Canvas canvas, Paint paint, double v, String text, float labelY) {
        float sx = toScreenX(v);
        if (mRenderer.isShowGridY()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(mRenderer.getGridColor());
            canvas.drawLine(sx, mScreenR.top, sx, mScreenR.bottom, paint);
        }
        if (text != null && !text.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(mRenderer.getXLabelsColor());
            canvas.drawText(text, sx, labelY, paint);
        }
    }

    private void drawTitles(Canvas canvas, Paint paint, int x, int y, int width) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mRenderer.getLabelsColor());
        String title = mRenderer.getChartTitle();
        if (title != null && !title.isEmpty()) {
            paint.setTextSize(mRenderer.getChartTitleTextSize());
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(title, x + width / 2f, y + paint.getTextSize(), paint);
        }
        String yTitle = mRenderer.getYTitle();
        if (yTitle != null && !yTitle.isEmpty()) {
            paint.setTextSize(mRenderer.getAxisTitleTextSize());
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(yTitle, x, mScreenR.top - paint.getTextSize() / 2, paint);
        }
        String xTitle = mRenderer.getXTitle();
        if (xTitle != null && !xTitle.isEmpty()) {
            paint.setTextSize(mRenderer.getAxisTitleTextSize());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(xTitle, mScreenR.right, mScreenR.bottom + mRenderer.getLabelsTextSize() * 2 + paint.getTextSize(), paint);
        }
    }

    private void drawLegend(Canvas canvas, Paint paint, int x, int y, int width, int height) {
        paint.setTextSize(mRenderer.getLegendTextSize());
        paint.setTextAlign(Paint.Align.LEFT);
        float cx = x + mRenderer.getMargins()[1];
        float cy = y + height / 2f + paint.getTextSize() / 3;
        for (int i = 0; i < mDataset.getSeriesCount() && i < mRenderer.getSeriesRendererCount(); i++) {
            SimpleSeriesRenderer r = mRenderer.getSeriesRendererAt(i);
            String title = mDataset.getSeriesAt(i).getTitle();
            if (!r.isShowLegendItem() || title == null || title.isEmpty()) {
                continue;
            }
            paint.setColor(r.getColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            // Every legend item gets a short line; achartengine draws a shape that fits the chart
            // type, such as a filled square for bars or a line with its point marker.
            canvas.drawLine(cx, cy - paint.getTextSize() / 3, cx + 20, cy - paint.getTextSize() / 3, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(title, cx + 25, cy, paint);
            cx += 25 + paint.measureText(title) + 20;
            if (cx > x + width) {
                break;
            }
        }
    }

    /** the point picked by a tap: a dot in the click colour and its text above it */
    private void drawSupport(Canvas canvas, Paint paint) {
        for (SupportSeriesRender support : mRenderer.getSupportRenderers()) {
            int seriesIndex = support.getSeriesIndex();
            int pointIndex = support.getPointIndex();
            if (seriesIndex < 0 || seriesIndex >= mDataset.getSeriesCount()) {
                continue;
            }
            XYSeries s = mDataset.getSeriesAt(seriesIndex);
            if (pointIndex < 0 || pointIndex >= s.getItemCount()) {
                continue;
            }
            float px = toScreenX(s.getX(pointIndex));
            float py = toScreenY(s.getY(pointIndex));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(support.getClickPointColor());
            canvas.drawCircle(px, py, mRenderer.getPointSize() * 2, paint);
            String text = support.getText();
            if (text != null && !text.isEmpty()) {
                int color = seriesIndex < mRenderer.getSeriesRendererCount()
                        ? mRenderer.getSeriesRendererAt(seriesIndex).getColor() : mRenderer.getLabelsColor();
                paint.setColor(color);
                paint.setTextSize(mRenderer.getLabelsTextSize());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, px, py - mRenderer.getPointSize() * 2 - paint.descent() - 4, paint);
            }
        }
    }

    protected abstract void drawSeries(Canvas canvas, Paint paint, XYSeries series, SimpleSeriesRenderer renderer, int seriesIndex);
}
