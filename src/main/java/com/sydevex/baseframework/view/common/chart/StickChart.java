/*
 * Draws a horizontally scrolling bar chart that shows stickNum bars per screen. onDraw sizes each
 * bar from the plot width. On the first draw of data longer than one screen, it scrolls to the
 * end. It then turns the scroll offset into a first visible index and pixel shift. It rebuilds the
 * Y labels and the visible X titles, and draws the bars and titles before passing the rest to
 * GridChart. initVisiAbleStickData must run before initAxisX, drawSticks and drawTitleX, because
 * they read the position and xStart it sets. Touch handling stores the last single-finger point.
 * When clicking is on, the bar under that point shows its value on the next draw.
 */
package com.sydevex.baseframework.view.common.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.sydevex.baseframework.util.DensityUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StickChart extends GridChart {

    /**
     * Pixel shift, zero or negative, of the first visible bar: the part of xOffset that whole
     * slots do not cover.
     */
    private float xStart;

    /**
     * Top of the value range. initAxisY labels the axis from 0 to this value.
     */
    protected float maxValue;

    /**
     * Value mapped to the bottom of the plot. drawSticks may lower it.
     */
    protected float minValue;

    private int valueSize = DEFAULT_VALUE_SIZE;

    /**
     * Width of all bars at the current slot pitch.
     */
    private float chartWidth;

    /**
     * Largest scroll offset: chartWidth minus the visible width.
     */
    private float leftLimit;

    /**
     * Plot width in pixels, recomputed on every onDraw.
     */
    private float width;

    private float stickWidth;

    /**
     * Index in stickdata of the first visible bar.
     */
    private int position;

    /**
     * Number of slots from the first visible bar to the first bar that carries an X title.
     */
    private int titleOffset;

    private int valueColor = DEFAULT_VALUE_COLOR;

    /**
     * Scroll offset in pixels from the start of the data.
     */
    private float xOffset;

    private int stickBorderColor = DEFAULT_STICK_BORDER_COLOR;

    private int stickFillColor = DEFAULT_STICK_FILL_COLOR;

    /**
     * Gap between bars as a fraction of bar width. One slot is stickWidth * (1 + dividerWidth).
     */
    private double dividerWidth = DEFAULT_DIVIDER_WIDTH;

    /**
     * Bars per screen. Must be set before setStickdata, which compares the data length against it.
     */
    private int stickNum = DEFAULT_STICK_NUM;

    /**
     * Only every titleDivider-th X title is shown. It must be positive, because it is used as an
     * int divisor and modulus.
     */
    private int titleDivider = DEFAULT_TITLE_DIVIDER;

    private boolean showValue = DEFAULT_SHOW_VALUE;

    private boolean slideAble = DEFAULT_SLIDE_ABLE;

    /**
     * Holds stickNum + 1 entries, so a partly scrolled bar at the right edge is still drawn.
     */
    private float[] visiableStickData = new float[0];

    private List<String> visiableTitles = new ArrayList<>();

    public static final int DEFAULT_VALUE_COLOR = Color.RED;

    public static final int DEFAULT_VALUE_SIZE = 12;

    public static final int DEFAULT_STICK_BORDER_COLOR = Color.RED;

    public static final int DEFAULT_STICK_FILL_COLOR = Color.RED;

    public static final double DEFAULT_DIVIDER_WIDTH = 0.5;

    public static final int DEFAULT_STICK_NUM = 20;

    public static final int DEFAULT_TITLE_DIVIDER = 5;

    public static final boolean DEFAULT_SHOW_VALUE = true;

    public static final boolean DEFAULT_SLIDE_ABLE = true;

    public static final int DEFAULT_X_OFFSET = 20;

    private float[] stickdata = new float[0];
    private String[] xTitles = new String[0];
    /**
     * Every titleDivider-th entry of xTitles, taken when setxTitles runs.
     */
    private List<String> subXTitles = new ArrayList<>();

    /**
     * Makes onDraw scroll to the end once per data set. setStickdata sets it again.
     */
    private boolean isFirst = true;
    /**
     * Extra pixels on each side of a bar that still count as a hit on it.
     */
    private int mAvailableRange = 0; // 可以点击的区域

    private float oldx = 0;
    private boolean mIsClick = false; // 是否可以点击，默认不可以
    /**
     * Holds the gradient of the last bar drawn. It is rebuilt for each bar.
     */
    LinearGradient backGradient = null;



    /**
     * 设置点击状态
     */
    public void setIsClick(boolean isClick) {
        mIsClick = isClick;
    }

    public void setAvailableRange(int range) {
        mAvailableRange = range;
    }

    public boolean isClick() {
        return mIsClick;
    }


    public int getAvailableRange() {
        return mAvailableRange;
    }

    public StickChart(Context context) {
        super(context);
    }

    public StickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        width = super.getWidth() - super.getAxisMarginLeft()
                - super.getAxisMarginRight() - super.getUnitSize();

        // For example, width 600, stickNum 20 and dividerWidth 0.5 give a 30 px slot, a bar 20 px
        // wide and a 10 px gap.
        stickWidth = (float) (width / this.stickNum / (1 + this.dividerWidth));

        // The first draw of data longer than one screen starts scrolled to the right end.
        if (this.isFirst && this.stickdata != null && this.stickdata.length > this.stickNum) {
            this.initOffset();
        }

        if (this.slideAble)
            initVisiAbleStickData();

        // Y labels and X titles are rebuilt on every frame, after the visible slice is known.
        initAxisY();
        initAxisX();

        super.drawAxisY(canvas);
        drawSticks(canvas);
        this.drawTitleX(canvas);
        super.drawBackground(canvas);
        super.drawAxisYTitle(canvas);
        super.onDraw(canvas);
    }

    protected void initOffset() {

        // For example, a 30 px slot and 50 values give chartWidth 1500 and leftLimit 900, so the
        // last 20 bars are shown.
        this.chartWidth = this.width / this.stickNum * this.stickdata.length;
        this.leftLimit = this.chartWidth - this.width;
        this.xOffset = this.leftLimit;

        this.isFirst = false;
    }

    protected void initVisiAbleStickData() {
        // The whole slots inside xOffset give the first index, and the remainder gives xStart. For
        // example, xOffset 915 with a 30 px slot gives position 30 and xStart -15.
        this.position = (int) (this.xOffset
                / (this.stickWidth * (1 + this.dividerWidth)));
        this.xStart = (float) -(this.xOffset - this.position * this.stickWidth
                * (1 + this.dividerWidth));
        this.visiableStickData = new float[this.stickNum + 1];
        for (int i = 0; i < this.stickNum + 1; i++) {
            // Slots past the end of the data keep 0 from the new zero-filled array.
            if ((this.position + i) < this.stickdata.length) {
                this.visiableStickData[i] = this.stickdata[this.position + i];
            }
        }
    }

    @Override
    public String getAxisYGraduate(Object value) {
        // The parent's graduate string is parsed as a fraction of the range and mapped to a value,
        // then floored to an int. For example, 0.5 with range 0 to 200 gives "100". A non-numeric
        // string makes Float.valueOf throw.
        float v = Float.valueOf(super.getAxisYGraduate(value));
        float height = this.maxValue - this.minValue;
        return String.valueOf((int) Math.floor(v * height + this.minValue));
    }

    protected void initAxisX() {
        List<String> visibleTitles = new ArrayList<>();
        // start is the first sampled title at or after position. For example, position 7 with
        // divider 5 gives start 2 (title 10) and titleOffset 3.
        int start = (int) Math.ceil((double) position / titleDivider);
        if ((position % titleDivider) == 0) {
            this.titleOffset = 0;
        } else {
            this.titleOffset = this.titleDivider - position % titleDivider;
        }
        // stickNum / titleDivider + 1 titles cover one screen. For example, 20 / 5 gives up to 5
        // titles.
        int count = this.stickNum / this.titleDivider;
        for (int i = 0; i < count + 1; i++) {
            if (start + i < this.subXTitles.size())
                visibleTitles.add(this.subXTitles.get(start + i));
        }
        this.visiableTitles = visibleTitles;
    }

    protected void initAxisY() {
        // Labels always start at 0, whatever minValue is.
        List<String> ls = MathHelper.getLabels(0, this.maxValue,
                super.getLatitudeNum());
        super.setAxisYTitles(ls);

    }

    protected void drawSticks(Canvas canvas) {
        //柱状图 数据的中间的X坐标
        float sx = (float) (super.getAxisMarginLeft() + super.getUnitSize()
                + this.xStart + this.stickWidth * this.dividerWidth / 2);
        // All bars are shifted 20 px further left than the slot centre.
        sx -= 20;
        DecimalFormat decimalFormat = new DecimalFormat("#");

        // Corner radius of the rounded bars, and the gap between a bar top and its click label.
        float radius = DensityUtil.dip2px(getContext(), 25);
        float offsetY = DensityUtil.dip2px(getContext(), 10);


        Paint paint = new Paint();
        paint.setColor(this.valueColor);
        paint.setAntiAlias(true);

        if (this.visiableStickData != null) {
            for (int i = 0; i < this.visiableStickData.length; i++) {

                double tempv = visiableStickData[i];

                //heightBase 柱状图基数长度
                //zeroCount 零基数长度
                //valueCount 字段值基数长度

                float zeroCount;
                double valueCount;
                float heightBase;

                float totalHeight;

                heightBase = maxValue - minValue;

                // An empty or reversed range permanently sets minValue to maxValue - 1, so later
                // bars and frames use that range.
                if (heightBase <= 0) {
                    minValue = maxValue - 1;
                    heightBase = 1;
                }

                valueCount = tempv - minValue;

                zeroCount = (0 - minValue);


                totalHeight = (super.getHeight() - this.getAxisMarginBottom() - this.getIconHeight() - this.getAxisMarginTop());

                // Distance from the plot top down to the value. For example, plot height 400,
                // range 0 to 200 and value 50 give 400 * 0.75 = 300.
                float fstickH = (float) (totalHeight * (1 - valueCount / heightBase));


                // y路径上表示 0 时的坐标
                float fY0 = totalHeight * (1 - zeroCount / heightBase);

                float stickH = fstickH + super.getAxisMarginTop();  //数据值的坐标点

                float y0 = fY0 + super.getAxisMarginTop();  //0基数的纵坐标点

                // After this 3 px lift, y0 - stickH is exactly 3 only when the value equals 0,
                // which picks the grey branch.
                stickH = stickH - 3;  // 数据值的坐标点上移3像素

                // From Lollipop onward, the grey rounded rect starts 18 px above the value point.
                if (y0 - stickH == 3) {
                    // 数值为0时画灰色底
                    Paint pz = new Paint();
                    pz.setColor(0xffeeeeee);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        canvas.drawRect(sx - stickWidth / 2,
                                stickH, sx + stickWidth - stickWidth / 2,
                                y0, pz);
                    } else {
                        // 预留圆边
                        canvas.drawRoundRect(sx - stickWidth / 2,
                                stickH - 18, sx + stickWidth - stickWidth / 2,
                                y0, radius, radius, pz);
                    }
                } else if (y0 - stickH < stickWidth + 18) {
                    //stick 高度小于stick宽度加18像素
                    Paint pr = new Paint();
                    // Bars shorter than stickWidth + 18 px take this branch. Each gradient end is
                    // moved 0.1 px so that its start and end never match on either axis.
                    float ex = sx + stickWidth;
                    if (Math.abs(sx - ex) < 0.1f) {

                        ex = ex + 0.1f;
                    }
                    float ey = y0;
                    if (Math.abs(stickH - ey) < 0.1f) {
                        ey = ey + 0.1f;
                    }
                    // The gradient runs from the bar centre at the value point to one bar width to
                    // the right at the zero line. With CLAMP, the left half of the bar keeps the
                    // start colour.
                    backGradient = new LinearGradient(sx, stickH, ex, ey,
                            new int[]{0xff00e3ae, 0xff9be15d}, null,
                            Shader.TileMode.CLAMP);
                    pr.setShader(backGradient);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        canvas.drawRoundRect(sx - stickWidth / 2, stickH - 18,
                                sx + stickWidth - stickWidth / 2, y0, radius, radius, pr);
                    } else {
                        canvas.drawRect(sx - stickWidth / 2,
                                stickH, sx + stickWidth - stickWidth / 2,
                                y0, pr);
                    }

                } else {
                    // stick 高度不小于stick宽度加18像素
                    Paint p = new Paint();
                    float ex1 = sx + stickWidth;
                    if (Math.abs(sx - ex1) < 0.1f) {
                        ex1 = ex1 + 0.1f;
                    }
                    float ey1 = y0;
                    if (Math.abs(stickH - ey1) < 0.1f) {
                        ey1 = ey1 + 0.1f;
                    }
                    Log.d("StickChart", "Gradient Points: (" + sx + "," + stickH + ") -> (" + ex1 + "," + ey1 + ")");
                    backGradient = new LinearGradient(sx, stickH, ex1, ey1,
                            new int[]{0xff00e3ae, 0xff9be15d}, null,
                            Shader.TileMode.CLAMP);
                    p.setShader(backGradient);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        // In taller bars the rounded tops begin stickWidth - 18 px below the value
                        // point. For example, a 20 px bar starts 2 px lower.
                        canvas.drawRoundRect(sx - stickWidth / 2, stickH - 18 + stickWidth,
                                sx + stickWidth - stickWidth / 2, y0, radius, radius, p);
                        canvas.drawRoundRect(sx - stickWidth / 2, stickH + stickWidth,
                                sx + stickWidth - stickWidth / 2, y0, radius, radius, p);


                    } else {
                        canvas.drawRect(sx - stickWidth / 2,
                                stickH, sx + stickWidth - stickWidth / 2,
                                y0, p);
                    }

                }

                // 数据值显示在柱状图上面
                if (this.showValue) {
                    // Zero values get no text. The same paint object is reused for every bar, so
                    // an alignment or size set in the click branch carries over to later value
                    // texts.
                    if (visiableStickData[i] != 0) {
                        canvas.drawText(decimalFormat.format(visiableStickData[i]), sx, stickH, paint);
                    }
                }

                // 点击位置落在柱子范围内时显示数值
                if (mIsClick) {
                    // A hit spans from 20 px above the bar top to 20 px below the zero line, and
                    // horizontally the bar width plus mAvailableRange on each side.
                    if (clickPostY >= stickH - 20 && clickPostY <= y0 + 20) {
                        if (clickPostX >= sx - mAvailableRange - stickWidth / 2 && clickPostX <= sx + stickWidth / 2 + mAvailableRange) {
                            paint.setTextSize(getValueSize());

                            // The integer part of the value, followed by a fixed suffix character.
                            String comm = (int) tempv + "\u6b65";
                            paint.setTextAlign(Paint.Align.CENTER);
                            // The label of the first visible bar is left-aligned and starts one
                            // bar width left of the bar centre. Other labels are centred on the
                            // bar.
                            if (i == 0) {
                                paint.setTextAlign(Paint.Align.LEFT);
                                canvas.drawText(comm, sx - stickWidth, stickH - offsetY, paint);
                            } else {
                                canvas.drawText(comm, sx, stickH - offsetY, paint);
                            }
                        }
                    }
                }
                // Moves to the next slot centre.
                sx = (float) (sx + this.stickWidth * (1 + this.dividerWidth));
            }
        }


    }

    protected void drawTitleX(Canvas canvas) {
        // x axis

        double offsetLeft = super.getLongitudeFontSize() * 2.5;
        // The first title sits at the centre of the first title-carrying slot, then moves left by
        // 2.5 font sizes.
        float startX = (float) (super.getAxisMarginLeft()
                + super.getUnitSize() + xStart
                + stickWidth * (dividerWidth / 2 + 0.5)
                + (stickWidth * (1 + dividerWidth)) * titleOffset - offsetLeft);

        // The baseline is one font size below the plot bottom.
        float startY = super.getHeight() - this.getIconHeight() - this
                .getAxisMarginBottom() + super.getLongitudeFontSize();

        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(super.getLongitudeFontColor());
        mPaint.setTextSize(super.getLongitudeFontSize());
        for (int i = 0; visiableTitles != null && i < visiableTitles.size(); i++) {
            canvas.drawText(visiableTitles.get(i), startX, startY, mPaint);
            // Successive titles are titleDivider slots apart.
            startX = (float) (startX + stickWidth * titleDivider * (1 + dividerWidth));
        }
    }

    public int getStickBorderColor() {
        return stickBorderColor;
    }

    public void setStickBorderColor(int stickBorderColor) {
        this.stickBorderColor = stickBorderColor;
    }

    public int getStickFillColor() {
        return stickFillColor;
    }

    public void setStickFillColor(int stickFillColor) {
        this.stickFillColor = stickFillColor;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public float[] getStickdata() {
        return stickdata;
    }

    /**
     * Must not be null. Data that fits in one screen turns scrolling off and shows the array as
     * is; longer data turns it back on.
     */
    public void setStickdata(float[] stickData) {
        // Setting isFirst here makes the next onDraw scroll longer data to the end again.
        this.stickdata = stickData;
        this.isFirst = true;
        if (stickData.length <= this.stickNum) {
            this.xOffset = 0;
            this.position = 0;
            this.xStart = 0;
            this.slideAble = false;
            // The visible slice then points at the caller's array itself.
            this.visiableStickData = stickData;
        } else {
            this.slideAble = true;
        }
        this.invalidate();
    }

    public double getDividerWidth() {
        return dividerWidth;
    }

    public void setDividerWidth(double dividerWidth) {
        this.dividerWidth = dividerWidth;
    }

    public int getStickNum() {
        return stickNum;
    }

    public void setStickNum(int stickNum) {
        this.stickNum = stickNum;
    }


    public double getxStart() {
        return xStart;
    }

    public void setxStart(float xStart) {
        this.xStart = xStart;
    }

    public float getLeftLimit() {
        return leftLimit;
    }

    public void setLeftLimit(float leftLimit) {
        this.leftLimit = leftLimit;
    }

    public float getxOffset() {
        return xOffset;
    }

    public void setxOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public void setChartWidth(float chartWidth) {
        this.chartWidth = chartWidth;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float[] getVisiableStickData() {
        return visiableStickData;
    }

    public void setVisiableStickData(float[] vStickData) {
        this.visiableStickData = vStickData;
    }

    public float getStickWidth() {
        return stickWidth;
    }

    public void setStickWidth(float stickWidth) {
        this.stickWidth = stickWidth;
    }

    public boolean isSlideAble() {
        return slideAble;
    }

    public void setSlideAble(boolean slideAble) {
        this.slideAble = slideAble;
    }

    private float clickPostX = 0;
    private float clickPostY = 0;

    /**
     * 触屏事件，记录单指点击位置
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A point is only stored if it lies above the bottom margin. Multi-finger events store
        // nothing.
        if (event.getY() > 0
                && event.getY() < super.getBottom()
                - this.getAxisMarginBottom()
                && event.getX() > super.getLeft()
                && event.getX() < super.getRight()) {

            // single finger
            if (event.getPointerCount() == 1) {

                // 记录点击位置
                clickPostX = event.getX();
                clickPostY = event.getY();
                PointF clickPoint = new PointF(clickPostX, clickPostY);
            } else {
                event.getPointerCount();
            }
        }
        // Does not invalidate, so a stored point takes effect on the next redraw.
        return super.onTouchEvent(event);
    }

    public String[] getxTitles() {
        return xTitles;
    }

    /**
     * Sampling uses titleDivider as it is at call time, so call setTitleDivider first. A null
     * array throws here.
     */
    public void setxTitles(String[] xTitles) {
        this.xTitles = xTitles;
        subXTitles = new ArrayList<>();

        for (int i = 0; i < xTitles.length; i++) {
            if (i % this.titleDivider == 0) {
                subXTitles.add(xTitles[i]);
            }
        }
    }

    public int getTitleDivider() {
        return titleDivider;
    }

    public void setTitleDivider(int titleDivider) {
        // Does not re-sample subXTitles. Call setxTitles again after changing it.
        this.titleDivider = titleDivider;
    }

    public List<String> getVisibleTitles() {
        return visiableTitles;
    }

    public void setVisiableTitles(List<String> visiableTitles) {
        this.visiableTitles = visiableTitles;
    }

    public int getValueSize() {
        return valueSize;
    }

    public void setValueSize(int valueSize) {
        this.valueSize = valueSize;
    }

    public int getValueColor() {
        return valueColor;
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
    }

    public boolean isShowValue() {
        return showValue;
    }

    public void setShowValue(boolean showValue) {
        this.showValue = showValue;
    }

}
