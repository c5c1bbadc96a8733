/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: draws each series as a line with its fills and point markers. */
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class LineChart extends XYChart {

    public LineChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(dataset, renderer);
    }

    @Override
    protected void drawSeries(Canvas canvas, Paint paint, XYSeries series, SimpleSeriesRenderer simpleRenderer, int seriesIndex) {
        int count = series.getItemCount();
        if (count == 0) {
            return;
        }
        XYSeriesRenderer renderer = simpleRenderer instanceof XYSeriesRenderer
                ? (XYSeriesRenderer) simpleRenderer : new XYSeriesRenderer();
        float[] points = new float[count * 2];
        for (int k = 0; k < count; k++) {
            points[2 * k] = toScreenX(series.getX(k));
            points[2 * k + 1] = toScreenY(series.getY(k));
        }
        Path line = new Path();
        line.moveTo(points[0], points[1]);
        for (int k = 1; k < count; k++) {
            line.lineTo(points[2 * k], points[2 * k + 1]);
        }
        // Every fill runs from the line down to the bottom of the plot, whatever its type; in
        // achartengine the FillOutsideLine type (above, below, bounds) chooses the side and range,
        // and this stub ignores it.
        for (XYSeriesRenderer.FillOutsideLine fill : renderer.getFillOutsideLine()) {
            Path area = new Path(line);
            area.lineTo(points[2 * count - 2], mScreenR.bottom);
            area.lineTo(points[0], mScreenR.bottom);
            area.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fill.getColor());
            canvas.drawPath(area, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(renderer.getColor());
        paint.setStrokeWidth(renderer.getLineWidth());
        paint.setPathEffect(renderer.getStroke() != null ? renderer.getStroke().getPathEffect() : null);
        canvas.drawPath(line, paint);
        paint.setPathEffect(null);
        // Like the bars, the line never shows the point values that achartengine draws when a
        // renderer turns chart values on.
        drawPoints(canvas, paint, points, renderer);
    }

    private void drawPoints(Canvas canvas, Paint paint, float[] points, XYSeriesRenderer renderer) {
        float size = mRenderer.getPointSize();
        paint.setColor(renderer.getColor());
        paint.setStyle(renderer.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(renderer.getPointStrokeWidth());
        for (int k = 0; k < points.length; k += 2) {
            float px = points[k];
            float py = points[k + 1];
            switch (renderer.getPointStyle()) {
                case CIRCLE:
                    canvas.drawCircle(px, py, size, paint);
                    break;
                case RECTANGLE:
                    canvas.drawRect(px - size, py - size, px + size, py + size, paint);
                    break;
                case POINT:
                default:
                    if (renderer.getPointStrokeWidth() > 0) {
                        canvas.drawPoint(px, py, paint);
                    }
                    break;
            }
        }
    }
}
