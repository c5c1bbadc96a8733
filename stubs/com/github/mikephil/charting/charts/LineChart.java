/** Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: draws each LineDataSet as a (filled) line. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            int count = (int) Math.ceil(values.size() * mPhaseX);
            if (count == 0) {
                continue;
            }
            Path line = new Path();
            float firstX = valueToPixelX(values.get(0).getX());
            float lastX = firstX;
            float prevX = firstX;
            float prevY = valueToPixelY(values.get(0).getY());
            line.moveTo(prevX, prevY);
            for (int i = 1; i < count; i++) {
                float x = valueToPixelX(values.get(i).getX());
                float y = valueToPixelY(values.get(i).getY());
                // Any mode other than CUBIC_BEZIER draws straight segments here, while
                // MPAndroidChart draws steps for STEPPED and its own curve for HORIZONTAL_BEZIER.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float dx = (x - prevX) * set.getCubicIntensity();
                    line.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
                lastX = x;
            }
            if (set.isDrawFilledEnabled()) {
                drawFill(canvas, set, line, firstX, lastX);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                // Circles use a fixed 4 dp radius and the line color with no hole, unlike
                // MPAndroidChart, which takes the radius, colors and hole from the data set.
                float radius = 4f * Resources.getSystem().getDisplayMetrics().density;
                for (int i = 0; i < count; i++) {
                    canvas.drawCircle(valueToPixelX(values.get(i).getX()), valueToPixelY(values.get(i).getY()), radius, mPaint);
                }
            }
        }
    }

    private void drawFill(Canvas canvas, LineDataSet set, Path line, float firstX, float lastX) {
        float fillValue;
        if (set.getFillFormatter() != null) {
            fillValue = set.getFillFormatter().getFillLinePosition(set, this);
        } else {
            float min = mAxisLeft.getAxisMinimum();
            float max = mAxisLeft.getAxisMaximum();
            fillValue = min > 0 ? min : (max < 0 ? max : 0f);
        }
        float fillY = valueToPixelY(fillValue);
        Path fill = new Path(line);
        fill.lineTo(lastX, fillY);
        fill.lineTo(firstX, fillY);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) mContentRect.left, (int) mContentRect.top, (int) mContentRect.right, (int) mContentRect.bottom);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            int color = set.getFillColor();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor((set.getFillAlpha() << 24) | (color & 0xffffff));
            canvas.drawPath(fill, mPaint);
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Entry entry, Highlight highlight) {
        LineDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return;
        }
        float x = valueToPixelX(entry.getX());
        float y = valueToPixelY(entry.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getHighLightColor());
        mPaint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density);
        // This stub always draws the vertical line at 1 dp, whereas MPAndroidChart checks the
        // vertical indicator setting and uses the set's highlight line width.
        canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mPaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
        }
    }
}
