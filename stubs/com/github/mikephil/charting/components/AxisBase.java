/** Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: range, labels, grid and limit lines of an axis. */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private int mAxisLineColor = Color.GRAY;
    private DashPathEffect mGridDashPathEffect;
    private boolean mCustomAxisMin;
    private boolean mCustomAxisMax;
    private IAxisValueFormatter mAxisValueFormatter;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    /** the range in use, set by the chart from the data unless fixed by setAxisMinimum/Maximum */
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;

    /** at most 25 labels; force: exactly count labels from minimum to maximum */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** width in dp */
    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public float getGridLineWidthPx() {
        return dp(mGridLineWidth);
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    /** dashes of lineLength dp with gaps of spaceLength dp */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{dp(lineLength), dp(spaceLength)}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    /** takes the data range unless the ends were fixed */
    public void calculate(float dataMin, float dataMax) {
        // Unlike MPAndroidChart, this stub adds no space beyond the data range, where the
        // library's YAxis adds 10% of the range above and below by default. On a zero range this
        // stub widens only the ends that were not fixed, where the library widens both.
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max - min == 0f) {
            if (!mCustomAxisMax) {
                max += 1f;
            }
            if (!mCustomAxisMin) {
                min -= 1f;
            }
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** the values that get a label and a grid line */
    public float[] computeLabelValues() {
        float min = mAxisMinimum;
        float max = mAxisMaximum;
        int count = mLabelCount;
        if (mForceLabels) {
            float[] values = new float[count];
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) {
                values[i] = min + step * i;
            }
            return values;
        }
        double range = Math.abs(max - min);
        if (range == 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            return new float[0];
        }
        double raw = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double interval;
        // Intervals round up to 1, 2, 5 or 10 times a power of ten, whereas MPAndroidChart rounds
        // the raw interval to one significant digit and lifts only digits above 5 to the next
        // power.
        if (residual > 5) {
            interval = 10 * magnitude;
        } else if (residual > 2) {
            interval = 5 * magnitude;
        } else if (residual > 1) {
            interval = 2 * magnitude;
        } else {
            interval = magnitude;
        }
        double first = Math.ceil(min / interval) * interval;
        List<Float> list = new ArrayList<>();
        for (double v = first; v <= max + interval * 1e-6; v += interval) {
            list.add((float) v);
        }
        float[] values = new float[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = list.get(i);
        }
        return values;
    }

    /**
     * MPAndroidChart's getFormattedLabel takes a label index, not a value.
     */
    public String getFormattedLabel(float value) {
        if (mAxisValueFormatter != null) {
            return mAxisValueFormatter.getFormattedValue(value, this);
        }
        float step = (mAxisMaximum - mAxisMinimum) / Math.max(1, mLabelCount - 1);
        return new DecimalFormat(Math.abs(step) >= 1 ? "0" : "0.0#").format(value);
    }
}
