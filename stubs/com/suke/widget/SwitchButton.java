/**
 * Stand-in for suke SwitchButton (com.suke.widget), not served: an iOS-style switch. A tap toggles it
 * and tells the listener; setChecked only changes the state.
 */
package com.suke.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private static final int CHECKED_COLOR = 0xFF4CD964;
    private static final int UNCHECKED_COLOR = 0xFFDDDDDD;
    private static final int THUMB_COLOR = 0xFFFFFFFF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;
    /** 0 = off position, 1 = on position */
    private float mProgress;
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // Unlike the library's switch, no styled attributes are read from attrs, so colors and
        // size are fixed and a switch checked in XML starts unchecked.
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(dp(58) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(dp(36) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        float radius = height / 2f;
        mRect.set(left, top, right, bottom);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(blend(UNCHECKED_COLOR, CHECKED_COLOR, mProgress));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float inset = dp(2);
        float thumbRadius = radius - inset;
        float cx = left + radius + (right - left - 2 * radius) * mProgress;
        mPaint.setColor(THUMB_COLOR);
        canvas.drawCircle(cx, top + radius, thumbRadius, mPaint);
    }

    private static int blend(int from, int to, float f) {
        int a = (int) (((from >>> 24) & 0xff) + (((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * f);
        int r = (int) (((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * f);
        int g = (int) (((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * f);
        int b = (int) ((from & 0xff) + ((to & 0xff) - (from & 0xff)) * f);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Only taps toggle here; the library's switch also lets the thumb be dragged.
        return super.onTouchEvent(event);
    }

    /** a tap toggles and tells the listener */
    @Override
    public boolean performClick() {
        setCheckedInternal(!mChecked, true);
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        setCheckedInternal(checked, false);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setCheckedInternal(!mChecked, true);
    }

    private void setCheckedInternal(boolean checked, boolean notify) {
        if (checked == mChecked) {
            return;
        }
        mChecked = checked;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mProgress, checked ? 1f : 0f);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
        if (notify && mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }
}
