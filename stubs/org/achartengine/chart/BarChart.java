/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: draws each point as a bar from the bottom of the chart (STACKED: series drawn over each other). */
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class BarChart extends XYChart {

    public enum Type {
        DEFAULT, STACKED
    }

    private final Type mType;

    public BarChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, Type type) {
        super(dataset, renderer);
        mType = type;
    }

    @Override
    protected boolean isPickedByX() {
        return true;
    }

    private float halfBarWidth(XYSeries series) {
        if (mRenderer.getBarWidth() > 0) {
            return mRenderer.getBarWidth() / 2;
        }
        float slots = (float) (mMaxX - mMinX);
        int seriesCount = mType == Type.STACKED ? 1 : Math.max(1, mDataset.getSeriesCount());
        return mScreenR.width() / Math.max(1f, slots) / 2f * 0.7f / seriesCount;
    }

    @Override
    protected void drawSeries(Canvas canvas, Paint paint, XYSeries series, SimpleSeriesRenderer renderer, int seriesIndex) {
        float half = halfBarWidth(series);
        float offset = 0;
        if (mType == Type.DEFAULT && mDataset.getSeriesCount() > 1) {
            offset = (seriesIndex - (mDataset.getSeriesCount() - 1) / 2f) * half * 2;
        }
        float base = toScreenY(Math.max(mMinY, Math.min(mMaxY, 0)));
        paint.setStyle(Paint.Style.FILL);
        // Only the bars are drawn; the values achartengine writes by each bar when a renderer
        // turns chart values on are never drawn here.
        for (int k = 0; k < series.getItemCount(); k++) {
            float cx = toScreenX(series.getX(k)) + offset;
            float top = toScreenY(series.getY(k));
            if (renderer.isGradientEnabled()) {
                paint.setShader(new LinearGradient(0, toScreenY(renderer.getGradientStartValue()), 0,
                        toScreenY(renderer.getGradientStopValue()), renderer.getGradientStartColor(),
                        renderer.getGradientStopColor(), Shader.TileMode.CLAMP));
            } else {
                paint.setColor(renderer.getColor());
            }
            canvas.drawRect(cx - half, Math.min(top, base), cx + half, Math.max(top, base), paint);
            paint.setShader(null);
        }
    }
}
