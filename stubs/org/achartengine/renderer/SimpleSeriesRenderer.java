/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: colour and look of one series. */
package org.achartengine.renderer;

import android.graphics.Color;

public class SimpleSeriesRenderer {

    private int mColor = Color.BLUE;
    private boolean mShowLegendItem = true;
    private BasicStroke mStroke;
    private boolean mGradientEnabled = false;
    private double mGradientStartValue;
    private int mGradientStartColor;
    private double mGradientStopValue;
    private int mGradientStopColor;
    private boolean mDisplayBoundingPoints = true;

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setShowLegendItem(boolean showLegend) {
        mShowLegendItem = showLegend;
    }

    public boolean isShowLegendItem() {
        return mShowLegendItem;
    }

    public void setStroke(BasicStroke stroke) {
        mStroke = stroke;
    }

    public BasicStroke getStroke() {
        return mStroke;
    }

    /** colour at the value where the gradient starts (the top of a bar) */
    public void setGradientStart(double start, int color) {
        // Both gradient setters turn the gradient on here; in the library they only store value
        // and colour, and setGradientEnabled(true) must be called as well.
        mGradientEnabled = true;
        mGradientStartValue = start;
        mGradientStartColor = color;
    }

    /** colour at the value where the gradient stops (the bottom of a bar) */
    public void setGradientStop(double stop, int color) {
        mGradientEnabled = true;
        mGradientStopValue = stop;
        mGradientStopColor = color;
    }

    public boolean isGradientEnabled() {
        return mGradientEnabled;
    }

    public double getGradientStartValue() {
        return mGradientStartValue;
    }

    public int getGradientStartColor() {
        return mGradientStartColor;
    }

    public double getGradientStopValue() {
        return mGradientStopValue;
    }

    public int getGradientStopColor() {
        return mGradientStopColor;
    }

    /** true: the points just outside the visible range are drawn too, so lines reach the edges */
    public void setDisplayBoundingPoints(boolean display) {
        mDisplayBoundingPoints = display;
    }

    public boolean isDisplayBoundingPoints() {
        return mDisplayBoundingPoints;
    }
}
