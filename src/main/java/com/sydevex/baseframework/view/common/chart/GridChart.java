/*
 * Draws the frame of a grid chart on a View: a bottom axis, a left axis, one horizontal grid line
 * per y-axis title with that title right-aligned beside it, and a legend strip under the plot
 * area. Every drawing method works out the same plot rectangle from the margins, unitSize and
 * getIconHeight(), so changing a margin or the chart name moves all of them together. Grid lines
 * and titles share getLatitudeY, which spreads the axisYTitles entries evenly from the bottom edge
 * to the top. onDraw draws only the bottom axis; the other protected draw methods run only when
 * something calls them with a Canvas.
 */
package com.sydevex.baseframework.view.common.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 网格图表基类：画坐标轴、横向网格线（纬线）及其刻度文字、图例，子类（StickChart 等）在绘图区内画数据。
 * 绘图区：左边界 axisMarginLeft + unitSize，右边界 宽 - axisMarginRight，上边界 axisMarginTop，
 * 下边界 高 - axisMarginBottom - iconHeight（底部 iconHeight 为图例区，无图表名称时为 0）。
 * 纵轴刻度文字由 setAxisYTitles 给出，自下而上均匀分布，每个刻度一条横线。
 */
public class GridChart extends View implements IChart {

    public static final int DEFAULT_AXIS_COLOR = Color.LTGRAY;
    public static final int DEFAULT_LATITUDE_COLOR = 0xFFEEEEEE;
    public static final int DEFAULT_FONT_COLOR = Color.GRAY;
    public static final int DEFAULT_FONT_SIZE = 24;
    public static final int DEFAULT_LATITUDE_NUM = 4;
    public static final float DEFAULT_AXIS_MARGIN_LEFT = 60;
    public static final float DEFAULT_AXIS_MARGIN_RIGHT = 10;
    public static final float DEFAULT_AXIS_MARGIN_TOP = 20;
    public static final float DEFAULT_AXIS_MARGIN_BOTTOM = 40;
    public static final float DEFAULT_ICON_HEIGHT = 40;

    private float axisMarginLeft = DEFAULT_AXIS_MARGIN_LEFT;
    private float axisMarginRight = DEFAULT_AXIS_MARGIN_RIGHT;
    private float axisMarginTop = DEFAULT_AXIS_MARGIN_TOP;
    private float axisMarginBottom = DEFAULT_AXIS_MARGIN_BOTTOM;
    private float unitSize = 0;
    private float iconHeight = DEFAULT_ICON_HEIGHT;

    private int axisXColor = DEFAULT_AXIS_COLOR;
    private int axisYColor = DEFAULT_AXIS_COLOR;
    private int latitudeColor = DEFAULT_LATITUDE_COLOR;
    private int longitudeColor = DEFAULT_FONT_COLOR;
    private int latitudeFontColor = DEFAULT_FONT_COLOR;
    private int latitudeFontSize = DEFAULT_FONT_SIZE;
    private int longitudeFontSize = DEFAULT_FONT_SIZE;
    private int iconColor = Color.RED;
    private int titleColor = DEFAULT_FONT_COLOR;
    private int latitudeNum = DEFAULT_LATITUDE_NUM;

    private boolean displayLatitude = true;
    private boolean displayAxisYTitle = true;
    private boolean dashLongitude = false;
    /**
     * Dash pattern for the grid lines: 6 units drawn, then a 3-unit gap, starting at phase 0. It
     * is applied only while dashLongitude is true.
     */
    private PathEffect dashEffect = new DashPathEffect(new float[]{6, 3}, 0);

    /**
     * An empty chartName turns off the legend, and getIconHeight then returns 0, so the plot area
     * reaches iconHeight further down.
     */
    private String chartName = "";
    private String unit = "";

    /**
     * Titles are ordered from bottom to top, and index 0 is the bottom line. The setter keeps the
     * caller's list by reference, so later edits to that list show on the next draw.
     */
    private List<String> axisYTitles;

    public GridChart(Context context) {
        super(context);
    }

    public GridChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the bottom axis is drawn here. The vertical axis, grid, titles and legend come from
        // the other protected methods.
        drawAxisX(canvas);
    }

    /**
     * 绘图区底边（横轴）
     */
    protected void drawAxisX(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(axisXColor);
        // Example: height 400, bottom margin 40 and a 40 legend give y = 320. With no chart name
        // the legend term is 0, which gives y = 360.
        float y = getHeight() - axisMarginBottom - getIconHeight();
        canvas.drawLine(axisMarginLeft + unitSize, y, getWidth() - axisMarginRight, y, paint);
    }

    /**
     * 纵轴线及横向网格线
     */
    protected void drawAxisY(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(axisYColor);
        // This x is also the left end of the grid lines and the right edge of the titles, so
        // unitSize shifts all three together.
        float x = axisMarginLeft + unitSize;
        canvas.drawLine(x, axisMarginTop, x, getHeight() - axisMarginBottom - getIconHeight(), paint);
        // In this class, drawAxisY is the only caller of drawAxisGridY.
        drawAxisGridY(canvas);
    }

    /**
     * 每个纵轴刻度一条横线，自下而上均匀分布
     */
    protected void drawAxisGridY(Canvas canvas) {
        // At least two titles are needed, because the spacing divides by count - 1. A single title
        // gets no line, although drawAxisGridYTitle still draws its text.
        if (axisYTitles == null || axisYTitles.size() < 2 || !displayLatitude) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(latitudeColor);
        // When dashLongitude is true, the dash is applied to these horizontal lines.
        if (dashLongitude) {
            paint.setPathEffect(dashEffect);
        }
        float left = axisMarginLeft + unitSize;
        float right = getWidth() - axisMarginRight;
        // Example: 5 titles over a plot 300 high put lines at 0, 75, 150, 225 and 300 above the
        // bottom edge.
        for (int i = 0; i < axisYTitles.size(); i++) {
            float y = getLatitudeY(i);
            canvas.drawLine(left, y, right, y, paint);
        }
    }

    /**
     * 纵轴刻度文字
     */
    protected void drawAxisYTitle(Canvas canvas) {
        drawAxisGridYTitle(canvas);
    }

    /**
     * 刻度文字右对齐画在纵轴左侧，与对应的横线居中对齐
     */
    protected void drawAxisGridYTitle(Canvas canvas) {
        // One title is enough here. It lands on the bottom edge, because getLatitudeY returns the
        // bottom when there are fewer than two titles.
        if (axisYTitles == null || axisYTitles.isEmpty() || !displayAxisYTitle) {
            return;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(latitudeFontColor);
        paint.setTextSize(latitudeFontSize);
        paint.setTextAlign(Paint.Align.RIGHT);
        // A quarter of the font size is left between the text and the axis. With size 24, the text
        // ends 6 px left of the axis.
        float x = axisMarginLeft + unitSize - latitudeFontSize / 4f;
        for (int i = 0; i < axisYTitles.size(); i++) {
            // Adding half the font size lowers the baseline so the text sits about centred on its
            // line. Size 24 moves it 12 px down.
            canvas.drawText(axisYTitles.get(i), x, getLatitudeY(i) + latitudeFontSize / 2f, paint);
        }
    }

    /**
     * 图例：底部图例区画图标色块、图表名称和单位
     */
    protected void drawBackground(Canvas canvas) {
        // With no chart name nothing is drawn, which matches getIconHeight reserving no space.
        if (TextUtils.isEmpty(chartName)) {
            return;
        }
        Paint iconPaint = new Paint();
        iconPaint.setColor(iconColor);
        // The colour block is 80% of the x-axis font size, for example 19.2 px for size 24.
        float iconSize = longitudeFontSize * 0.8f;
        // Centres the block vertically in the legend strip. Height 400, strip 40 and block 19.2
        // give top = 360 + 10.4 = 370.4.
        float top = getHeight() - getIconHeight() + (getIconHeight() - iconSize) / 2f;
        float left = axisMarginLeft + unitSize;
        canvas.drawRect(left, top, left + iconSize, top + iconSize, iconPaint);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(titleColor);
        textPaint.setTextSize(longitudeFontSize);
        // The unit is added in parentheses only when it is non-empty. A name "Steps" with unit
        // "km" becomes "Steps(km)".
        String text = TextUtils.isEmpty(unit) ? chartName : chartName + "(" + unit + ")";
        // The text starts half a block width to the right of the block, and its baseline lines up
        // with the block's bottom edge.
        canvas.drawText(text, left + iconSize * 1.5f, top + iconSize, textPaint);
    }

    /**
     * 第 index 条横线的纵坐标（0 为最下面一条）
     */
    private float getLatitudeY(int index) {
        float bottom = getHeight() - axisMarginBottom - getIconHeight();
        float height = bottom - axisMarginTop;
        int count = axisYTitles == null ? 0 : axisYTitles.size();
        // With fewer than two titles the formula below would divide by zero, so every index maps
        // to the bottom edge.
        if (count < 2) {
            return bottom;
        }
        // Interpolates linearly from index 0 at the bottom edge to index count-1 at axisMarginTop.
        // Example: bottom 360, top 20 and 3 titles give 360, 190 and 20.
        return bottom - height * index / (count - 1);
    }

    /**
     * 纵坐标 value（像素）在绘图区中的位置，0 为底边、1 为顶边
     */
    public String getAxisYGraduate(Object value) {
        float bottom = getHeight() - axisMarginBottom - getIconHeight();
        float height = bottom - axisMarginTop;
        // A plot of zero or negative height, such as before layout or with oversized margins,
        // returns "0.0" instead of dividing by it.
        if (height <= 0) {
            return String.valueOf(0f);
        }
        // The value is parsed through toString(), so a Number or a numeric String works. Any other
        // text throws NumberFormatException.
        float y = Float.valueOf(value.toString());
        // Example: bottom 360 and top 20 give a height of 340, so y = 190 gives 0.5. Points above
        // the top give more than 1, and points below the bottom give negative results.
        return String.valueOf((bottom - y) / height);
    }

    public float getAxisMarginLeft() {
        return axisMarginLeft;
    }

    /**
     * The setters in this class only store values and never call invalidate, so a redraw must be
     * requested separately.
     */
    public void setAxisMarginLeft(float axisMarginLeft) {
        this.axisMarginLeft = axisMarginLeft;
    }

    public float getAxisMarginRight() {
        return axisMarginRight;
    }

    public void setAxisMarginRight(float axisMarginRight) {
        this.axisMarginRight = axisMarginRight;
    }

    public float getAxisMarginTop() {
        return axisMarginTop;
    }

    public void setAxisMarginTop(float axisMarginTop) {
        this.axisMarginTop = axisMarginTop;
    }

    public float getAxisMarginBottom() {
        return axisMarginBottom;
    }

    public void setAxisMarginBottom(float axisMarginBottom) {
        this.axisMarginBottom = axisMarginBottom;
    }

    public float getUnitSize() {
        return unitSize;
    }

    public void setUnitSize(float unitSize) {
        this.unitSize = unitSize;
    }

    /**
     * 图例区高度，未设置图表名称时为 0
     */
    public float getIconHeight() {
        // All layout maths reads the legend height through this getter, so setting or clearing
        // chartName resizes the plot area without changing iconHeight.
        return TextUtils.isEmpty(chartName) ? 0 : iconHeight;
    }

    public void setIconHeight(float iconHeight) {
        this.iconHeight = iconHeight;
    }

    public int getAxisXColor() {
        return axisXColor;
    }

    public void setAxisXColor(int axisXColor) {
        this.axisXColor = axisXColor;
    }

    public int getAxisYColor() {
        return axisYColor;
    }

    public void setAxisYColor(int axisYColor) {
        this.axisYColor = axisYColor;
    }

    public int getLatitudeColor() {
        return latitudeColor;
    }

    public void setLatitudeColor(int latitudeColor) {
        this.latitudeColor = latitudeColor;
    }

    public int getLongitudeColor() {
        return longitudeColor;
    }

    /**
     * 横轴文字颜色
     */
    public void setLongitudeColor(int longitudeColor) {
        this.longitudeColor = longitudeColor;
    }

    public int getLongitudeFontColor() {
        return longitudeColor;
    }

    public int getLatitudeFontColor() {
        return latitudeFontColor;
    }

    public void setLatitudeFontColor(int latitudeFontColor) {
        this.latitudeFontColor = latitudeFontColor;
    }

    public int getLatitudeFontSize() {
        return latitudeFontSize;
    }

    public void setLatitudeFontSize(int latitudeFontSize) {
        this.latitudeFontSize = latitudeFontSize;
    }

    public int getLongitudeFontSize() {
        return longitudeFontSize;
    }

    public void setLongitudeFontSize(int longitudeFontSize) {
        this.longitudeFontSize = longitudeFontSize;
    }

    public int getIconColor() {
        return iconColor;
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getLatitudeNum() {
        return latitudeNum;
    }

    public void setLatitudeNum(int latitudeNum) {
        this.latitudeNum = latitudeNum;
    }

    public boolean isDisplayLatitude() {
        return displayLatitude;
    }

    public void setDisplayLatitude(boolean displayLatitude) {
        this.displayLatitude = displayLatitude;
    }

    public boolean isDisplayAxisYTitle() {
        return displayAxisYTitle;
    }

    public void setDisplayAxisYTitle(boolean displayAxisYTitle) {
        this.displayAxisYTitle = displayAxisYTitle;
    }

    public boolean isDashLongitude() {
        return dashLongitude;
    }

    public void setDashLongitude(boolean dashLongitude) {
        this.dashLongitude = dashLongitude;
    }

    public PathEffect getDashEffect() {
        return dashEffect;
    }

    public void setDashEffect(PathEffect dashEffect) {
        this.dashEffect = dashEffect;
    }

    public String getChartName() {
        return chartName;
    }

    public void setChartName(String chartName) {
        this.chartName = chartName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<String> getAxisYTitles() {
        return axisYTitles;
    }

    public void setAxisYTitles(List<String> axisYTitles) {
        this.axisYTitles = axisYTitles;
    }
}
