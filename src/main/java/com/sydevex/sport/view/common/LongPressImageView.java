/*
 * An image view that turns a touch into a timed hold. ACTION_DOWN records the start time and posts
 * mTick, which works out mProgress from the elapsed time, redraws and reposts itself every FRAME
 * ms. When the hold reaches PRESS_DURATION, the tick clears the state and calls the listener once;
 * ACTION_UP, ACTION_CANCEL or detaching from the window stop the tick before that. onDraw draws
 * the two arcs only while a hold is active or progress is non-zero.
 */
package com.sydevex.sport.view.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 长按按钮：按住时沿按钮外圈画一圈进度，按满 PRESS_DURATION 才算长按完成并回调；
 * 中途松手则进度清零。用于运动中的“长按结束”，防止误触。
 * setCircleColorB 设置外圈底色，setCircleColorF 设置进度颜色。
 */
public class LongPressImageView extends AppCompatImageView {

    /**
     * 需要按住的时长（毫秒）
     */
    private static final long PRESS_DURATION = 1500;
    /**
     * Delay in milliseconds between progress ticks.
     */
    private static final long FRAME = 16;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mCircleColorB = Color.GRAY;
    private int mCircleColorF = Color.WHITE;
    private float mStrokeWidth;
    private float mProgress;//0~1
    /**
     * Uptime at ACTION_DOWN; progress is measured from it rather than counted per tick, so late
     * ticks do not slow the ring.
     */
    private long mDownTime;
    private boolean mPressing;
    private OnLongPressFinishListener mListener;

    public interface OnLongPressFinishListener {
        void onLongPressFinish();
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mPressing) {
                return;
            }
            // 750 ms after the press, progress is 750 / 1500 = 0.5 and the ring spans 180 degrees.
            mProgress = Math.min(1f, (SystemClock.uptimeMillis() - mDownTime) / (float) PRESS_DURATION);
            invalidate();
            if (mProgress >= 1f) {
                // The state is cleared before the listener runs, so the ring disappears and
                // getProgress returns 0 inside the callback.
                mPressing = false;
                mProgress = 0;
                invalidate();
                if (mListener != null) {
                    mListener.onLongPressFinish();
                }
            } else {
                postDelayed(this, FRAME);
            }
        }
    };

    public LongPressImageView(Context context) {
        this(context, null);
    }

    public LongPressImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongPressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 4dp stroke converted to pixels.
        mStrokeWidth = 4 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mStrokeWidth);
    }

    public void setCircleColorB(int color) {
        mCircleColorB = color;
        invalidate();
    }

    public void setCircleColorF(int color) {
        mCircleColorF = color;
        invalidate();
    }

    public void setOnLongPressFinishListener(OnLongPressFinishListener listener) {
        mListener = listener;
    }

    /**
     * 当前进度 0~1，没有按住时为 0
     */
    public float getProgress() {
        return mProgress;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPressing = true;
                mDownTime = SystemClock.uptimeMillis();
                mProgress = 0;
                // Removes any tick left from an earlier press so that only one loop runs.
                removeCallbacks(mTick);
                post(mTick);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPressing = false;
                mProgress = 0;
                removeCallbacks(mTick);
                invalidate();
                return true;
            // Every event returns true, moves included, so the view keeps the gesture; sliding off
            // the view does not end the hold, only UP or CANCEL does.
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPressing = false;
        // Stops the loop so that no tick or callback runs for a view that is off the window.
        removeCallbacks(mTick);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After a finish or a release, both conditions hold and nothing is drawn over the image.
        if (!mPressing && mProgress == 0) {
            return;
        }
        float half = mStrokeWidth / 2;
        // The oval is inset by half the stroke so the stroke stays inside the view bounds.
        mOval.set(half, half, getWidth() - half, getHeight() - half);
        mPaint.setColor(mCircleColorB);
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(mCircleColorF);
        // Starting at -90 puts the arc's start at twelve o'clock, and it grows clockwise.
        canvas.drawArc(mOval, -90, 360 * mProgress, false, mPaint);
    }
}
