/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: line width, point markers and fills of one XY series. */
package org.achartengine.renderer;

import android.graphics.Color;

import org.achartengine.chart.PointStyle;

import java.util.ArrayList;
import java.util.List;

public class XYSeriesRenderer extends SimpleSeriesRenderer {

    /** an area between the line and the bottom of the chart */
    public static class FillOutsideLine {

        /**
         * Only BELOW exists in this stub; the library's enum also has NONE, ABOVE and the BOUNDS_
         * variants.
         */
        public enum Type {
            BELOW
        }

        private final Type mType;
        private int mColor = Color.argb(125, 0, 0, 200);

        public FillOutsideLine(Type type) {
            mType = type;
        }

        public Type getType() {
            return mType;
        }

        public void setColor(int color) {
            mColor = color;
        }

        public int getColor() {
            return mColor;
        }
    }

    private boolean mFillPoints = false;
    private float mPointStrokeWidth = 1f;
    private float mLineWidth = 1f;
    private PointStyle mPointStyle = PointStyle.POINT;
    private final List<FillOutsideLine> mFillBelowLine = new ArrayList<>();

    public void setFillPoints(boolean fill) {
        mFillPoints = fill;
    }

    public boolean isFillPoints() {
        return mFillPoints;
    }

    public void setPointStrokeWidth(float width) {
        mPointStrokeWidth = width;
    }

    public float getPointStrokeWidth() {
        return mPointStrokeWidth;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setPointStyle(PointStyle style) {
        mPointStyle = style;
    }

    public PointStyle getPointStyle() {
        return mPointStyle;
    }

    public void addFillOutsideLine(FillOutsideLine fill) {
        mFillBelowLine.add(fill);
    }

    /** true adds a fill below the line in the series colour, false removes the fills */
    public void setFillBelowLine(boolean fill) {
        mFillBelowLine.clear();
        if (fill) {
            FillOutsideLine line = new FillOutsideLine(FillOutsideLine.Type.BELOW);
            line.setColor(getColor());
            mFillBelowLine.add(line);
        }
    }

    public FillOutsideLine[] getFillOutsideLine() {
        return mFillBelowLine.toArray(new FillOutsideLine[0]);
    }
}
