/*
 * Draws a ring progress indicator. A thin grey outline is drawn first, and inside it a thicker
 * round-capped arc in mColor that starts at 12 o'clock and runs clockwise. The stroke widths are 1
 * dp and 3 dp, converted to pixels at construction. onSizeChanged stores the size used by draw,
 * and setProgress or setColor trigger a redraw.
 */
package com.sydevex.livevideo.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.livevideo.R;

public class CircleStrokeProgress extends View {

    private int mColor = getResources().getColor(R.color.cybase_common_green);
    private int mColorBg = Color.parseColor("#ffdddddd");
    /**
     * Percentage of the ring, starting at 0, so no arc is drawn until setProgress is called.
     */
    private float mProgress = 0;
    private Paint mPaint;
    private RectF mRectF;
    private int w;
    private int h;
    private float mStrokeWidth;
    private float mProgressWidth;

    public CircleStrokeProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both widths are converted once here, so a later density change is not reflected.
        mStrokeWidth = DensityUtil.dip2px(getContext(), 1);
        mProgressWidth = DensityUtil.dip2px(getContext(), 3);
        init();
    }

    public CircleStrokeProgress(Context context) {
        this(context, null);
    }

    public CircleStrokeProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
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
        // Strokes are centred on the path, so the radius is inset by half the outline width to
        // keep the outline inside the view. A 100 px view with a 3 px outline gives 48.5.
        float r = Math.min(w, h) / 2f - mStrokeWidth/2;

        mPaint.setColor(mColorBg);
        mPaint.setStrokeWidth(mStrokeWidth);
        canvas.drawCircle((float)w / 2, (float)h / 2,
                r, mPaint);

        canvas.translate((float) w / 2, (float) h / 2);
        canvas.rotate(-90);
        mPaint.setColor(mColor);
        mPaint.setStrokeWidth(mProgressWidth);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Round caps extend each end of the arc slightly past the swept angle.
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        // Moves the arc inward by half its own width so it sits inside the outline. With r at 48.5
        // and a 9 px arc width, the arc path radius is 44.
        r -= mProgressWidth / 2;
        mRectF.set(-r, -r, +r, +r);
        canvas.drawArc(mRectF,
                0,
                360 * mProgress / 100,
                false,
                mPaint);
    }
}
