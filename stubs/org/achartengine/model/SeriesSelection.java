/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: the point of a series found at a touched position. */
package org.achartengine.model;

public class SeriesSelection {

    private final int mSeriesIndex;
    private final int mPointIndex;
    private final double mXValue;
    private final double mValue;

    public SeriesSelection(int seriesIndex, int pointIndex, double xValue, double value) {
        mSeriesIndex = seriesIndex;
        mPointIndex = pointIndex;
        mXValue = xValue;
        mValue = value;
    }

    public int getSeriesIndex() {
        return mSeriesIndex;
    }

    public int getPointIndex() {
        return mPointIndex;
    }

    public double getXValue() {
        return mXValue;
    }

    public double getValue() {
        return mValue;
    }
}
