/*
 * Draws a pie-style progress indicator. A grey full disc is drawn first, then a filled wedge in
 * mColor that starts at 12 o'clock and sweeps clockwise. onSizeChanged stores the size that draw
 * uses for the centre and radius, and setProgress or setColor trigger a redraw.
 */
package com.sydevex.livevideo.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sydevex.livevideo.R;

public class CircleProgress extends View{

    private int mColor = getResources().getColor(R.color.cybase_common_green);
    private int mColorBg = Color.parseColor("#ffdddddd");
    /**
     * Percentage from 0 to 100, starting at 50. It is not clamped: 100 or more draws a full disc,
     * and a negative value sweeps the other way.
     */
    private float mProgress = 50;
    private Paint mPaint;
    private RectF mRectF;
    private int w;
    private int h;

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColor);
        mRectF = new RectF();
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    public void setColor(int color){
        mColor = color;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Uses integer division, so a minimum side of 101 gives radius 50.
        float r = Math.min(w, h) / 2;
        mRectF.set(-r, -r, r, r);
        mPaint.setColor(mColorBg);
        canvas.drawCircle((float)w / 2, (float)h / 2,
                r, mPaint);
        canvas.translate((float) w / 2, (float) h / 2);
        // After translating to the centre, rotating by -90 puts angle 0 at the top. For example,
        // progress 25 sweeps 90 degrees, from 12 o'clock to 3 o'clock.
        canvas.rotate(-90);
        mPaint.setColor(mColor);
        canvas.drawArc(mRectF,
                0,
                360 * mProgress / 100,
                true,
                mPaint);
    }
}
