/*
 * Makes a short-lived text view that rises from a like button and fades out. Builder collects the
 * activity, size, text size and padding, and build hands them to the private constructor.
 * setAttachedView and setDrawable then supply a position source and the text and color. start
 * converts the attached view's window position into the wrapper's coordinates and runs the rise
 * and fade together. When the animation ends the view is removed from the wrapper, so it should
 * already be a child of that wrapper.
 */
package com.sydevex.baseframework.view.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 点赞时从点赞控件上方飘起并淡出的文字（如 "+1"）。由 Builder 按点赞控件的尺寸、内边距创建，
 * setAttachedView 指定所在的点赞控件，setDrawable 取动画文字的内容和颜色，start 把自己放到
 * 点赞控件的位置开始动画，结束后从容器中移除。
 */
public class FloatLikeView extends AppCompatTextView {

    /**
     * Length of the combined rise and fade in milliseconds.
     */
    private static final long DURATION = 800;

    private View mAttachedView;
    /**
     * Both the rise distance and the half-height start offset use this value.
     */
    private final int mHeight;
    private final int mWidth;

    private FloatLikeView(Builder builder) {
        super(builder.activity);
        this.mHeight = builder.height;
        this.mWidth = builder.width;
        setGravity(Gravity.CENTER);
        // Text size is in sp; Builder defaults it to 12.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
        setPadding(builder.paddingLeft, builder.paddingTop, builder.paddingRight, builder.paddingBottom);
    }

    public void setAttachedView(View attachedView) {
        this.mAttachedView = attachedView;
    }

    /**
     * 取动画文字控件的内容、颜色
     */
    public void setDrawable(TextView animText) {
        if (animText == null) {
            return;
        }
        setText(animText.getText());
        // Copies the whole color state list, so state-dependent colors carry over too.
        setTextColor(animText.getTextColors());
    }

    /**
     * 放到点赞控件所在位置，向上飘动一个控件高度并淡出，结束后从 wrapper 中移除
     */
    public void start(final FrameLayout wrapper) {
        // Without an attached view, location stays at 0, 0, so the view lands at the window origin
        // as seen from the wrapper.
        int[] location = new int[2];
        int[] wrapperLocation = new int[2];
        if (mAttachedView != null) {
            mAttachedView.getLocationInWindow(location);
        }
        wrapper.getLocationInWindow(wrapperLocation);
        // Both positions are window coordinates, so their difference is the attached view's offset
        // inside the wrapper. As a translation this is exact when this view is laid out at the
        // wrapper's top-left corner, as a FrameLayout child with default gravity and no margins
        // is.
        setTranslationX(location[0] - wrapperLocation[0]);
        // Starts half its own height above the attached view's top edge. Example: attached top at
        // 500, wrapper top at 100 and height 60 give startY 370, and the rise ends at 310.
        float startY = location[1] - wrapperLocation[1] - mHeight / 2f;
        setTranslationY(startY);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Layout params exist only once the view has been added to a parent, so start must follow
        // addView for the width to apply; a width of 0 or less keeps the existing one.
        if (params != null && mWidth > 0) {
            params.width = mWidth;
            setLayoutParams(params);
        }

        ObjectAnimator up = ObjectAnimator.ofFloat(this, "translationY", startY, startY - mHeight);
        ObjectAnimator fade = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(up, fade);
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view removes itself, which requires the wrapper passed in to be its parent.
                wrapper.removeView(FloatLikeView.this);
            }
        });
        set.start();
    }

    /**
     * Each setter stores one value and returns this; numbers left unset stay 0, except textSize.
     */
    public static class Builder {
        private Activity activity;
        private int height;
        private int width;
        private int iconSize;
        private int textSize = 12;
        private int paddingLeft, paddingTop, paddingRight, paddingBottom;

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder iconSize(int iconSize) {
            this.iconSize = iconSize;
            return this;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder paddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        public Builder paddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public Builder paddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        public Builder paddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        public FloatLikeView build() {
            return new FloatLikeView(this);
        }
    }
}
