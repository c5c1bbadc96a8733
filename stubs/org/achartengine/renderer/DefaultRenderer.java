/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: chart-wide look (background, margins, legend, texts, click handling). */
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class DefaultRenderer {

    private final List<SimpleSeriesRenderer> mRenderers = new ArrayList<>();
    private String mChartTitle = "";
    private float mChartTitleTextSize = 15;
    private float mAxisTitleTextSize = 12;
    private float mLegendTextSize = 12;
    private float mLabelsTextSize = 10;
    private int mBackgroundColor = Color.BLACK;
    private boolean mApplyBackgroundColor = false;
    private int mMarginsColor = 0;
    private boolean mMarginsColorSet = false;
    private int mAxesColor = Color.LTGRAY;
    private int mLabelsColor = Color.LTGRAY;
    /** top, left, bottom, right in px */
    private int[] mMargins = new int[]{20, 30, 10, 20};
    private boolean mShowGridX = false;
    private boolean mShowGridY = false;
    private boolean mShowLegend = true;
    private int mLegendHeight = 0;
    private float mScale = 1f;
    private boolean mClickEnabled = false;
    private int mSelectableBuffer = 15;
    private boolean mZoomButtonsVisible = false;

    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        mRenderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return mRenderers.size();
    }

    public SimpleSeriesRenderer getSeriesRendererAt(int index) {
        return mRenderers.get(index);
    }

    public void setChartTitle(String title) {
        mChartTitle = title;
    }

    public String getChartTitle() {
        return mChartTitle;
    }

    public void setChartTitleTextSize(float size) {
        mChartTitleTextSize = size;
    }

    public float getChartTitleTextSize() {
        return mChartTitleTextSize;
    }

    public void setAxisTitleTextSize(float size) {
        mAxisTitleTextSize = size;
    }

    public float getAxisTitleTextSize() {
        return mAxisTitleTextSize;
    }

    public void setLegendTextSize(float size) {
        mLegendTextSize = size;
    }

    public float getLegendTextSize() {
        return mLegendTextSize;
    }

    /** px */
    public void setLabelsTextSize(float size) {
        mLabelsTextSize = size;
    }

    public float getLabelsTextSize() {
        return mLabelsTextSize;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setApplyBackgroundColor(boolean apply) {
        mApplyBackgroundColor = apply;
    }

    public boolean isApplyBackgroundColor() {
        return mApplyBackgroundColor;
    }

    public void setMarginsColor(int color) {
        mMarginsColor = color;
        mMarginsColorSet = true;
    }

    public int getMarginsColor() {
        return mMarginsColor;
    }

    public boolean isMarginsColorSet() {
        return mMarginsColorSet;
    }

    public void setAxesColor(int color) {
        mAxesColor = color;
    }

    public int getAxesColor() {
        return mAxesColor;
    }

    public void setLabelsColor(int color) {
        mLabelsColor = color;
    }

    public int getLabelsColor() {
        return mLabelsColor;
    }

    /** top, left, bottom, right in px */
    public void setMargins(int[] margins) {
        mMargins = margins;
    }

    public int[] getMargins() {
        return mMargins;
    }

    public void setShowGrid(boolean showGrid) {
        mShowGridX = showGrid;
        mShowGridY = showGrid;
    }

    /** horizontal grid lines, at the y labels */
    public void setShowGridX(boolean showGrid) {
        mShowGridX = showGrid;
    }

    /** vertical grid lines, at the x labels */
    public void setShowGridY(boolean showGrid) {
        mShowGridY = showGrid;
    }

    public boolean isShowGridX() {
        return mShowGridX;
    }

    public boolean isShowGridY() {
        return mShowGridY;
    }

    public void setShowLegend(boolean showLegend) {
        mShowLegend = showLegend;
    }

    public boolean isShowLegend() {
        return mShowLegend;
    }

    /** px; 0 lets the chart size the legend from its text */
    public void setLegendHeight(int height) {
        mLegendHeight = height;
    }

    public int getLegendHeight() {
        return mLegendHeight;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public float getScale() {
        return mScale;
    }

    public void setClickEnabled(boolean enabled) {
        mClickEnabled = enabled;
    }

    public boolean isClickEnabled() {
        return mClickEnabled;
    }

    /** how far (px) from a point a tap may be and still pick it */
    public void setSelectableBuffer(int buffer) {
        mSelectableBuffer = buffer;
    }

    public int getSelectableBuffer() {
        return mSelectableBuffer;
    }

    public void setZoomButtonsVisible(boolean visible) {
        mZoomButtonsVisible = visible;
    }

    public boolean isZoomButtonsVisible() {
        return mZoomButtonsVisible;
    }
}
