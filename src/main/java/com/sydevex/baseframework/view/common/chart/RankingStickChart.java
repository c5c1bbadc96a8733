/*
 * StickChart variant that takes its Y-axis titles from a caller-supplied list instead of computed
 * labels. It draws one horizontal line at a fractional height target of the plot area. initAxisY
 * runs on every StickChart.onDraw, so setList must be called before a draw for its titles to
 * appear. Only the first title is drawn, and it is vertically centred on the target line.
 */
package com.sydevex.baseframework.view.common.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;

import java.util.List;

public class RankingStickChart extends StickChart {

    /**
     * Passed to setAxisYTitles on every draw, so it replaces the labels StickChart would compute.
     */
    private List<String> list;
    /**
     * Fraction of the plot height measured from the bottom: 0 is the bottom edge and 1 is the top.
     */
    private float target;

    public RankingStickChart(Context context) {
        super(context);
    }

    public RankingStickChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RankingStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initAxisY() {
        super.setAxisYTitles(list);
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    protected void drawAxisGridY(Canvas canvas) {

        // Without titles the target line is also skipped.
        if (this.getAxisYTitles() == null)
            return;
        // draw target line

        float width = super.getWidth() - this.getAxisMarginLeft()
                - this.getUnitSize();

        Paint mPaintLatitude = new Paint();
        mPaintLatitude.setColor(this.getLatitudeColor());
        if (this.isDashLongitude()) {
            PathEffect effect = this.getDashEffect();
            mPaintLatitude.setPathEffect(effect);
        }
        float target_height = getTargetHeight();
        if (this.isDisplayLatitude())
            canvas.drawLine(this.getAxisMarginBottom() + this.getUnitSize(),
                    target_height,
                    width
                            + this.getAxisMarginLeft()
                            + this.getUnitSize(), target_height, mPaintLatitude);

    }

    private float getTargetHeight() {
        float height = super.getHeight() - this.getAxisMarginBottom() - this.getAxisMarginTop() - getIconHeight();
        // Plot height is the view height minus the top and bottom margins and the icon height. The
        // line sits target * plotHeight above the plot bottom. For example, height 500, bottom 40,
        // top 20 and icon 0 give 440, and target 0.5 gives y = 500 - 40 - 220 = 240.
        return super.getHeight() - this.getAxisMarginBottom() - getIconHeight() - target * height;
    }

    @Override
    protected void drawAxisGridYTitle(Canvas canvas) {
        if (this.getAxisYTitles() == null)
            return;

        // Whatever the count, only title 0 is drawn, at x = 0, with its baseline half a font size
        // below the target line.
        int count = this.getAxisYTitles().size();

        Paint mPaintLatitudeText = new Paint();
        mPaintLatitudeText.setColor(this.getLatitudeFontColor());
        mPaintLatitudeText.setTextSize(this.getLatitudeFontSize());
        mPaintLatitudeText.setAntiAlias(true);
        float target_height = getTargetHeight();


        // draw y title at the target line
        if (count > 0) {
            float startX = this.getUnitSize();
            float startY = this.getAxisMarginLeft();
            int length = this.getAxisYTitles().get(0).length()
                    * this.getLatitudeFontSize() / 2;
            // draw
            if (this.isDisplayAxisYTitle())
                canvas.drawText(this.getAxisYTitles().get(0), 0, target_height + this.getLatitudeFontSize() / 2f, mPaintLatitudeText);
        }

    }

    /**
     * Does not invalidate, so the new value shows on the next redraw.
     */
    public void setTarget(float target) {
        this.target = target;
    }
}
