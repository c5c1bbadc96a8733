/** Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: draws each BarEntry as a bar from the zero line. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void calcXRange() {
        super.calcXRange();
        float half = mData.getBarWidth() / 2f;
        // The x range is always widened by half a bar here, whereas MPAndroidChart does so only
        // after setFitBars(true) and otherwise keeps the data range.
        mXMin = mData.getXMin() - half;
        mXMax = mData.getXMax() + half;
    }

    private float baseY() {
        float min = mAxisLeft.getAxisMinimum();
        float max = mAxisLeft.getAxisMaximum();
        return valueToPixelY(Math.max(min, Math.min(max, 0f)));
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float base = baseY();
        for (BarDataSet set : mData.getDataSets()) {
            List<BarEntry> values = set.getValues();
            int count = (int) Math.ceil(values.size() * mPhaseX);
            for (int i = 0; i < count; i++) {
                BarEntry e = values.get(i);
                float left = valueToPixelX(e.getX() - half);
                float right = valueToPixelX(e.getX() + half);
                float y = valueToPixelY(e.getY());
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(left, Math.min(y, base), right, Math.max(y, base), mPaint);
                if (set.getBarBorderWidth() > 0f) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(set.getBarBorderColor());
                    mPaint.setStrokeWidth(set.getBarBorderWidth());
                    canvas.drawRect(left, Math.min(y, base), right, Math.max(y, base), mPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Entry entry, Highlight highlight) {
        BarDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return;
        }
        float half = mData.getBarWidth() / 2f;
        float base = baseY();
        float y = valueToPixelY(entry.getY());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor((120 << 24) | (set.getHighLightColor() & 0xffffff));
        canvas.drawRect(valueToPixelX(entry.getX() - half), Math.min(y, base),
                valueToPixelX(entry.getX() + half), Math.max(y, base), mPaint);
    }
}
