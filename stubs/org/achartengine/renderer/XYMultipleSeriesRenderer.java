/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: axes, labels, ranges and panning of an XY chart. */
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import org.achartengine.renderer.support.SupportSeriesRender;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer extends DefaultRenderer {

    private String mXTitle = "";
    private String mYTitle = "";
    private double mMinX = Double.MAX_VALUE;
    private double mMaxX = -Double.MAX_VALUE;
    private double mMinY = Double.MAX_VALUE;
    private double mMaxY = -Double.MAX_VALUE;
    private int mXLabels = 5;
    private int mYLabels = 5;
    private Paint.Align mXLabelsAlign = Paint.Align.CENTER;
    private Paint.Align mYLabelsAlign = Paint.Align.RIGHT;
    private float mYLabelsPadding = 0;
    private boolean mShowYLabels = true;
    private int mXLabelsColor = -1;
    private int mYLabelsColor = -1;
    private boolean mXLabelsColorSet;
    private boolean mYLabelsColorSet;
    private int mGridColor = Color.argb(75, 200, 200, 200);
    private boolean mPanXEnabled = true;
    private boolean mPanYEnabled = true;
    private boolean mZoomXEnabled = true;
    private boolean mZoomYEnabled = true;
    private double[] mPanLimits;
    private float mBarWidth = -1;
    private float mPointSize = 3;
    private final Map<Double, String> mXTextLabels = new TreeMap<>();
    private final List<SupportSeriesRender> mSupportRenderers = new ArrayList<>();

    public void setXTitle(String title) {
        mXTitle = title;
    }

    public String getXTitle() {
        return mXTitle;
    }

    public void setYTitle(String title) {
        mYTitle = title;
    }

    public String getYTitle() {
        return mYTitle;
    }

    public void setXAxisMin(double min) {
        mMinX = min;
    }

    public void setXAxisMax(double max) {
        mMaxX = max;
    }

    public void setYAxisMin(double min) {
        mMinY = min;
    }

    public void setYAxisMax(double max) {
        mMaxY = max;
    }

    public double getXAxisMin() {
        return mMinX;
    }

    public double getXAxisMax() {
        return mMaxX;
    }

    public double getYAxisMin() {
        return mMinY;
    }

    public double getYAxisMax() {
        return mMaxY;
    }

    public boolean isMinXSet() {
        return mMinX != Double.MAX_VALUE;
    }

    public boolean isMaxXSet() {
        return mMaxX != -Double.MAX_VALUE;
    }

    public boolean isMinYSet() {
        return mMinY != Double.MAX_VALUE;
    }

    public boolean isMaxYSet() {
        return mMaxY != -Double.MAX_VALUE;
    }

    /** about how many numeric x labels; 0 leaves only the text labels */
    public void setXLabels(int xLabels) {
        mXLabels = xLabels;
    }

    public int getXLabels() {
        return mXLabels;
    }

    public void setYLabels(int yLabels) {
        mYLabels = yLabels;
    }

    public int getYLabels() {
        return mYLabels;
    }

    public void setXLabelsAlign(Paint.Align align) {
        mXLabelsAlign = align;
    }

    public Paint.Align getXLabelsAlign() {
        return mXLabelsAlign;
    }

    public void setYLabelsAlign(Paint.Align align) {
        mYLabelsAlign = align;
    }

    public Paint.Align getYLabelsAlign() {
        return mYLabelsAlign;
    }

    public void setYLabelsPadding(float padding) {
        mYLabelsPadding = padding;
    }

    public float getYLabelsPadding() {
        return mYLabelsPadding;
    }

    public void setShowYLabels(boolean show) {
        mShowYLabels = show;
    }

    public boolean isShowYLabels() {
        return mShowYLabels;
    }

    public void setXLabelsColor(int color) {
        mXLabelsColor = color;
        mXLabelsColorSet = true;
    }

    public int getXLabelsColor() {
        return mXLabelsColorSet ? mXLabelsColor : getLabelsColor();
    }

    /** scale: the y axis index (only one is drawn) */
    public void setYLabelsColor(int scale, int color) {
        // The scale argument is ignored and one colour serves every axis; the library stores a y
        // label colour for each scale index.
        mYLabelsColor = color;
        mYLabelsColorSet = true;
    }

    public int getYLabelsColor() {
        return mYLabelsColorSet ? mYLabelsColor : getLabelsColor();
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setPanEnabled(boolean enabledX, boolean enabledY) {
        mPanXEnabled = enabledX;
        mPanYEnabled = enabledY;
    }

    public boolean isPanXEnabled() {
        return mPanXEnabled;
    }

    public boolean isPanYEnabled() {
        return mPanYEnabled;
    }

    public void setZoomEnabled(boolean enabledX, boolean enabledY) {
        mZoomXEnabled = enabledX;
        mZoomYEnabled = enabledY;
    }

    public boolean isZoomXEnabled() {
        return mZoomXEnabled;
    }

    /** {minX, maxX, minY, maxY} the visible range may pan within */
    public void setPanLimits(double[] panLimits) {
        mPanLimits = panLimits;
    }

    public double[] getPanLimits() {
        return mPanLimits;
    }

    /** px; negative lets the bar chart size the bars */
    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setPointSize(float size) {
        mPointSize = size;
    }

    public float getPointSize() {
        return mPointSize;
    }

    public void addXTextLabel(double x, String text) {
        mXTextLabels.put(x, text);
    }

    public Map<Double, String> getXTextLabels() {
        return mXTextLabels;
    }

    public void addSupportRenderer(SupportSeriesRender renderer) {
        mSupportRenderers.add(renderer);
    }

    public List<SupportSeriesRender> getSupportRenderers() {
        return mSupportRenderers;
    }
}
