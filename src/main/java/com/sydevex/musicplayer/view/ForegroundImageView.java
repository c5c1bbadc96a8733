/*
 * Draws an optional foreground drawable over the image. The drawable is sized to the whole view
 * and kept in sync with the view's pressed or other drawable state.
 */
package com.sydevex.musicplayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可在图片上叠加一层前景（如按压效果、遮罩）的 ImageView，播放条左侧的专辑小图使用。
 */
public class ForegroundImageView extends ImageView {

    private Drawable mForegroundDrawable;

    public ForegroundImageView(Context context) {
        super(context);
    }

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForegroundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setForegroundDrawable(Drawable drawable) {
        // The same drawable passed again returns early, which avoids detaching and re-attaching
        // its own callback.
        if (mForegroundDrawable == drawable) {
            return;
        }
        if (mForegroundDrawable != null) {
            // Detach the old drawable so its later invalidations or scheduled frames no longer
            // reach this view.
            mForegroundDrawable.setCallback(null);
            unscheduleDrawable(mForegroundDrawable);
        }
        mForegroundDrawable = drawable;
        if (drawable != null) {
            // The callback lets the drawable request redraws. verifyDrawable must also accept the
            // drawable, or those requests are ignored.
            drawable.setCallback(this);
            if (drawable.isStateful()) {
                drawable.setState(getDrawableState());
            }
        }
        requestLayout();
        invalidate();
    }

    public Drawable getForegroundDrawable() {
        return mForegroundDrawable;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == mForegroundDrawable;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mForegroundDrawable != null && mForegroundDrawable.isStateful()) {
            mForegroundDrawable.setState(getDrawableState());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mForegroundDrawable != null) {
            // Bounds are reset on every draw to the full width and height, which covers the
            // padding and follows size changes. Drawing after super places the foreground on top
            // of the image.
            mForegroundDrawable.setBounds(0, 0, getWidth(), getHeight());
            mForegroundDrawable.draw(canvas);
        }
    }
}
