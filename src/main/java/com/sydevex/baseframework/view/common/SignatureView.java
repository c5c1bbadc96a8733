/*
 * Lets the user draw a signature with a finger: touch events append to one Path, and onDraw paints
 * a white background and then that path in a black, round-capped stroke 6 dp wide. The empty flag
 * turns false on the first movement, and the callback fires only at that moment. clear() resets
 * both the path and the flag, so the callback fires again on the next stroke.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板：手指在白底上画黑色笔迹。开始落笔时回调 OnDrawCallBack.onDraw()，
 * clear() 清空笔迹，isEmptyPath() 判断是否还没有签名。
 */
public class SignatureView extends View {

    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mEmpty = true;
    private float mLastX, mLastY;
    private OnDrawCallBack mDrawCallback;

    public SignatureView(Context context) {
        super(context);
        init();
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setDrawCallback(OnDrawCallBack callback) {
        this.mDrawCallback = callback;
    }

    /**
     * 清空笔迹
     */
    public void clear() {
        mPath.reset();
        mEmpty = true;
        invalidate();
    }

    /**
     * 是否还没有任何笔迹
     */
    public boolean isEmptyPath() {
        return mEmpty;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parents such as scroll views from taking over the gesture mid-stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move curves through the previous touch point to the midpoint between it and
                // the new one, which smooths jagged input; for example last (10,10) and new
                // (20,30) give control point (10,10) and end point (15,20).
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                // A tap without movement leaves mEmpty true, so a single dot from down and up does
                // not count as a signature.
                if (mEmpty) {
                    mEmpty = false;
                    if (mDrawCallback != null) {
                        mDrawCallback.onDraw();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                break;
            default:
                break;
        }
        invalidate();
        // Returning true for every action, including down, keeps the later move and up events
        // coming to this view.
        return true;
    }

    public interface OnDrawCallBack {
        void onDraw();
    }
}
