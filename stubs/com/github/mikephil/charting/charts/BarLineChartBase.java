/**
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: the frame of line and
 * bar charts. Draws the grid, axis labels and limit lines in the area left by the view-port offsets,
 * lets the subclass draw the data in it, maps taps to the nearest entry and pans a zoomed x range.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;
    private boolean mDrawGridBackground = true;
    private boolean mCustomViewPortOffsets = false;
    private float mOffsetLeft;
    private float mOffsetTop;
    private float mOffsetRight;
    private float mOffsetBottom;
    private float mMoveToX = Float.NaN;

    /** the plot area */
    protected final RectF mContentRect = new RectF();
    /** x range drawn across the (unzoomed) plot width */
    protected float mXMin;
    protected float mXMax;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mMoved;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * Stored only: the touch handling below has no pinch or double-tap zoom, unlike
     * MPAndroidChart, where these settings let the user zoom by gesture.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** fixed offsets (px) of the plot area from the view's edges */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortOffsets = true;
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
        invalidate();
    }

    /** scrolls a zoomed chart so that xValue is at the left edge */
    public void moveViewToX(float xValue) {
        mMoveToX = xValue;
        invalidate();
    }

    /** the x range of the data; bar charts widen it by half a bar */
    protected void calcXRange() {
        mXMin = mData.getXMin();
        mXMax = mData.getXMax();
        if (mXMax - mXMin == 0f) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawHighlight(Canvas canvas, Entry entry, Highlight highlight);

    protected float valueToPixelX(float x) {
        return mContentRect.left + (x - mXMin) / (mXMax - mXMin) * mContentRect.width()
                * mViewPortHandler.getScaleX() + mViewPortHandler.getTransX();
    }

    protected float pixelToValueX(float px) {
        return mXMin + (px - mContentRect.left - mViewPortHandler.getTransX())
                / (mContentRect.width() * mViewPortHandler.getScaleX()) * (mXMax - mXMin);
    }

    /**
     * Every data set is placed against the left axis range, unlike MPAndroidChart, which maps a
     * data set that depends on the right axis by that axis's range.
     */
    protected float valueToPixelY(float y) {
        float min = mAxisLeft.getAxisMinimum();
        float max = mAxisLeft.getAxisMaximum();
        return mContentRect.bottom - (y - min) / (max - min) * mContentRect.height();
    }

    private static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCustomViewPortOffsets) {
            mContentRect.set(mOffsetLeft, mOffsetTop, getWidth() - mOffsetRight, getHeight() - mOffsetBottom);
        } else {
            // Without set offsets the plot area uses fixed margins, unlike MPAndroidChart, which
            // sizes them from the measured axis labels and legend.
            mContentRect.set(dp(40), dp(15), getWidth() - dp(15), getHeight() - dp(25));
        }
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        if (mContentRect.width() <= 0 || mContentRect.height() <= 0) {
            return;
        }
        calcXRange();
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        mXAxis.calculate(mXMin, mXMax);
        if (!Float.isNaN(mMoveToX)) {
            mViewPortHandler.setTransX(-(mMoveToX - mXMin) / (mXMax - mXMin) * mContentRect.width()
                    * mViewPortHandler.getScaleX(), mContentRect.width());
            mMoveToX = Float.NaN;
        } else {
            mViewPortHandler.setTransX(mViewPortHandler.getTransX(), mContentRect.width());
        }

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContentRect, mPaint);
        }
        drawYAxis(canvas, mAxisLeft);
        drawYAxis(canvas, mAxisRight);
        drawXAxis(canvas);

        canvas.save();
        canvas.clipRect(mContentRect);
        drawData(canvas);
        if (mHighlight != null && mHighlightEntry != null) {
            drawHighlight(canvas, mHighlightEntry, mHighlight);
        }
        canvas.restore();

        drawLimitLines(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float[] values = axis.computeLabelValues();
        mPaint.setStyle(Paint.Style.STROKE);
        // Grid lines come from the left axis only, unlike MPAndroidChart, which also draws those
        // of an enabled right axis.
        if (axis.isDrawGridLinesEnabled() && left) {
            mPaint.setColor(axis.getGridColor());
            mPaint.setStrokeWidth(axis.getGridLineWidthPx());
            mPaint.setPathEffect(axis.getGridDashPathEffect());
            for (float v : values) {
                float y = valueToPixelY(v);
                canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
            }
            mPaint.setPathEffect(null);
        }
        if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() < 0 && axis.getAxisMaximum() > 0) {
            mPaint.setColor(axis.getZeroLineColor());
            mPaint.setStrokeWidth(dp(1));
            float y = valueToPixelY(0);
            canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(1));
            float x = left ? mContentRect.left : mContentRect.right;
            canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mPaint);
        }
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextSize(axis.getTextSizePx());
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left) {
            mTextPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mContentRect.left - axis.getXOffsetPx() : mContentRect.left + axis.getXOffsetPx();
        } else {
            mTextPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mContentRect.right + axis.getXOffsetPx() : mContentRect.right - axis.getXOffsetPx();
        }
        float half = (mTextPaint.descent() - mTextPaint.ascent()) / 2f - mTextPaint.descent();
        for (float v : values) {
            canvas.drawText(axis.getFormattedLabel(v), x, valueToPixelY(v) + half + axis.getYOffsetPx(), mTextPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float[] values = mXAxis.computeLabelValues();
        if (mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mXAxis.getGridColor());
            mPaint.setStrokeWidth(mXAxis.getGridLineWidthPx());
            mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : values) {
                float x = valueToPixelX(v);
                if (x >= mContentRect.left && x <= mContentRect.right) {
                    canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mPaint);
                }
            }
            mPaint.setPathEffect(null);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(1));
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? mContentRect.bottom : mContentRect.top;
            canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
        }
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(mXAxis.getTextSizePx());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mContentRect.bottom + mXAxis.getYOffsetPx() - mTextPaint.ascent()
                : mContentRect.top - mXAxis.getYOffsetPx() - mTextPaint.descent();
        for (float v : values) {
            float x = valueToPixelX(v);
            if (x < mContentRect.left - 1 || x > mContentRect.right + 1) {
                continue;
            }
            String label = mXAxis.getFormattedLabel(v);
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = mTextPaint.measureText(label) / 2f;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            canvas.drawText(label, x, y, mTextPaint);
        }
    }

    private void drawLimitLines(Canvas canvas) {
        // Only the left axis's limit lines are drawn, unlike MPAndroidChart, which also draws
        // those of the right axis and the x axis.
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            float y = valueToPixelY(line.getLimit());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(line.getLineColor());
            mPaint.setStrokeWidth(line.getLineWidthPx());
            canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                mTextPaint.setColor(line.getTextColor());
                mTextPaint.setTextSize(line.getTextSizePx());
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), mContentRect.right - line.getXOffsetPx(),
                        y - line.getLineWidthPx() - line.getYOffsetPx(), mTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mContentRect.width() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = event.getY();
                mMoved = false;
                if (mDragEnabled && mViewPortHandler.getScaleX() > 1f) {
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > mTouchSlop || Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                if (mMoved && mDragEnabled) {
                    mViewPortHandler.setTransX(mViewPortHandler.getTransX() + event.getX() - mLastX, mContentRect.width());
                    invalidate();
                }
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    selectNearest(event.getX());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** a tap selects the entry whose x is nearest to it */
    private void selectNearest(float px) {
        float x = pixelToValueX(px);
        Entry best = null;
        int bestSet = -1;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            Entry e = mData.getDataSetByIndex(i).getEntryNearestX(x);
            if (e != null && (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x))) {
                best = e;
                bestSet = i;
            }
        }
        if (best == null) {
            return;
        }
        highlightValue(new Highlight(best.getX(), bestSet, -1));
    }
}
