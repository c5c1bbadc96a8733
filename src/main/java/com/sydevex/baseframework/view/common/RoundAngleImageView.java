/*
 * Clips an image view's drawing to a rounded rectangle with separate horizontal and vertical
 * corner radii, each 10 px by default. The setters store a radius and invalidate. onDraw rebuilds
 * the clip path from the current width and height on every frame, so a size change needs no extra
 * call.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 四角为圆角的图片（banner、封面等）。圆角的横向、纵向半径由 setRoundWidth/setRoundHeight 设置（像素）。
 */
public class RoundAngleImageView extends AppCompatImageView {

    private int mRoundWidth = 10;
    private int mRoundHeight = 10;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundAngleImageView(Context context) {
        super(context);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundWidth(int roundWidth) {
        this.mRoundWidth = roundWidth;
        invalidate();
    }

    public void setRoundHeight(int roundHeight) {
        this.mRoundHeight = roundHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRoundWidth, mRoundHeight, Path.Direction.CW);
        // The canvas state is saved before clipping and restored to that count after the image
        // draws, so the clip never carries over to whatever the parent draws next.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
