/*
 * Draws a full ring and, on top of it, an arc whose sweep is the progress share of 360 degrees.
 * Both use one stroke paint with round caps. Colors go through gradient, which either sets a plain
 * paint color or returns a sweep gradient. They also go through fade, which lowers the ring's
 * alpha only after setColorScheme has been called. Setters store their values and invalidate, and
 * all drawing happens in onDraw.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度条：底色圆环上从 12 点方向顺时针画出进度弧，进度 0~100。
 * 前景色可为单色（setCpbForegroundColor(color)）或渐变（setCpbForegroundColor(start, end)）；
 * setColorScheme(start, end) 设置底色圆环的颜色（以淡色显示）。
 */
public class CircleProgressBar extends View {

    private static final int MAX = 100;
    private static final int BACKGROUND_ALPHA = 0x33;

    private float mProgress = 0;
    private int mForegroundStart = 0xFF00E3AE;
    private int mForegroundEnd = 0xFF00E3AE;
    private int mBackgroundStart = 0xFFEEEEEE;
    private int mBackgroundEnd = 0xFFEEEEEE;
    /**
     * Stays false until setColorScheme, so the default grey ring is drawn at full alpha.
     */
    private boolean mBackgroundFaded = false;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public CircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(float progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    public void setCpbForegroundColor(int color) {
        setCpbForegroundColor(color, color);
    }

    public void setCpbForegroundColor(int startColor, int endColor) {
        this.mForegroundStart = startColor;
        this.mForegroundEnd = endColor;
        invalidate();
    }

    /**
     * 底色圆环颜色（渐变起止色），以淡色绘制
     */
    public void setColorScheme(int startColor, int endColor) {
        this.mBackgroundStart = startColor;
        this.mBackgroundEnd = endColor;
        this.mBackgroundFaded = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        // The stroke is a twelfth of the shorter side, and the radius is pulled in by half a
        // stroke so the ring stays inside the view. For 120 by 120 that gives a stroke of 10 and a
        // radius of 55.
        float stroke = size / 12f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - stroke / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mPaint.setStrokeWidth(stroke);

        // 底色圆环
        mPaint.setShader(gradient(cx, cy, fade(mBackgroundStart), fade(mBackgroundEnd)));
        canvas.drawArc(mOval, 0, 360, false, mPaint);

        // 进度弧
        if (mProgress > 0) {
            mPaint.setShader(gradient(cx, cy, mForegroundStart, mForegroundEnd));
            canvas.save();
            // drawArc's angle 0 points to three o'clock, so rotating the canvas by -90 about the
            // centre makes the arc start at twelve o'clock and run clockwise. Progress 25 sweeps
            // 90 degrees.
            canvas.rotate(-90, cx, cy);
            canvas.drawArc(mOval, 0, 360f * mProgress / MAX, false, mPaint);
            canvas.restore();
        }
        // The shader is cleared so a gradient from this frame does not stay on the shared paint.
        mPaint.setShader(null);
    }

    private int fade(int color) {
        if (!mBackgroundFaded) {
            return color;
        }
        // Keeps the color's red, green and blue and replaces its alpha with 0x33.
        return Color.argb(BACKGROUND_ALPHA, Color.red(color), Color.green(color), Color.blue(color));
    }

    private Shader gradient(float cx, float cy, int start, int end) {
        // Equal colors need no gradient: the paint color is set, and a null shader makes drawArc
        // use it.
        if (start == end) {
            mPaint.setColor(start);
            return null;
        }
        // The end color sits between two copies of the start color, so the gradient comes back to
        // its start at the seam with no hard edge.
        return new SweepGradient(cx, cy, new int[]{start, end, start}, null);
    }
}
