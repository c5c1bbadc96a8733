/*
 * A view that replays a RecordPathAnimUtil. setPath replaces the path, cancels any running
 * animator and starts a linear 0..1 ValueAnimator, whose updates store mFraction and invalidate.
 * onDraw passes mFraction to the path's draw, and the end listener pins the fraction to 1 and
 * calls OnAnimEnd unless that animator was cancelled. Detaching cancels the animator, which also
 * suppresses the callback.
 */
package com.sydevex.sport.view.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 轨迹回放：盖在地图上，setPath 后把 RecordPathAnimUtil 中的轨迹从起点逐步画到终点，
 * 画完回调 OnAnimEnd.animEndCallback（页面随后在地图上画出正式轨迹并隐藏本控件）。
 */
public class RecordPathView extends View {

    private RecordPathAnimUtil mPath;
    private float mFraction;
    /**
     * Only the latest animator is kept; cancelling the old one before replacing it keeps an
     * earlier run from updating mFraction.
     */
    private ValueAnimator mAnimator;
    private OnAnimEnd mOnAnimEnd;

    public interface OnAnimEnd {
        void animEndCallback();
    }

    public RecordPathView(Context context) {
        this(context, null);
    }

    public RecordPathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordPathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAnimEnd(OnAnimEnd onAnimEnd) {
        mOnAnimEnd = onAnimEnd;
    }

    /**
     * 设置轨迹并开始回放
     */
    public void setPath(RecordPathAnimUtil path) {
        mPath = path;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mFraction = 0;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        // The duration comes from the path, so an empty path finishes at once.
        mAnimator.setDuration(path.getDuration());
        // Linear timing makes the drawn length grow at a constant rate.
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // A flag per listener, because cancel is followed by onAnimationEnd and that end must
            // not count as completion.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 被新的 setPath 取消时不回调
                if (mCanceled) {
                    return;
                }
                // Pinned to 1 so that the last frame shows the whole track, whatever the last
                // update value was.
                mFraction = 1f;
                invalidate();
                if (mOnAnimEnd != null) {
                    mOnAnimEnd.animEndCallback();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPath != null) {
            mPath.draw(canvas, mFraction);
        }
    }
}
