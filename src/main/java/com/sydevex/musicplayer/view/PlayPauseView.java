/*
 * Draws a round play/pause button: a filled circle fills the padded area, and either two bars or a
 * triangle sits on top of it. mPlaying alone picks the shape. play() and pause() change the flag
 * and call invalidate() only when the value really changes, so onDraw shows the new shape on the
 * next frame. The view makes itself clickable, so a click listener set on it receives taps.
 */
package com.sydevex.musicplayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 播放/暂停按钮：圆形底，播放中画暂停的两竖条，暂停时画播放三角。
 * 状态由 IconBindingAdapter.isPlaying 根据 PlayerViewModel.isPlaying 设置。
 */
public class PlayPauseView extends View {

    /**
     * Both paints are created once and reused by every onDraw call, so drawing allocates nothing.
     * The circle and the icon need separate paints because they use different colors.
     */
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The triangle reuses this path on every draw, so onDraw must reset it first; otherwise the
     * old contours would pile up and be drawn again.
     */
    private final Path mPath = new Path();
    private boolean mPlaying;

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayPauseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCirclePaint.setColor(Color.parseColor("#1FC926"));
        mCirclePaint.setStyle(Paint.Style.FILL);
        mIconPaint.setColor(Color.WHITE);
        mIconPaint.setStyle(Paint.Style.FILL);
        setClickable(true);
    }

    /**
     * 显示为播放中（图标为暂停）
     */
    public void play() {
        // The early return skips a redundant redraw when the view already shows the playing state.
        if (mPlaying) {
            return;
        }
        mPlaying = true;
        invalidate();
    }

    /**
     * 显示为已暂停（图标为播放）
     */
    public void pause() {
        if (!mPlaying) {
            return;
        }
        mPlaying = false;
        invalidate();
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        // Size is zero or negative before layout, or when padding exceeds the view. Nothing is
        // drawn in that case.
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // Example: a 100×80 view with no padding gives size 80, r 40 and centre (50, 40). The
        // circle fills the shorter side and is centred along the longer one.
        float r = size / 2f;
        canvas.drawCircle(cx, cy, r, mCirclePaint);

        // With r 40 the icon is 32. Each bar is about 10.7 wide; the bars span cx-16 to cx-5.3 and
        // cx+5.3 to cx+16, leaving a gap of about 10.7. The triangle spans cx-10.7 to cx+16.
        float icon = r * 0.8f;
        if (mPlaying) {
            // 两竖条
            float barW = icon / 3f;
            canvas.drawRect(cx - icon / 2f, cy - icon / 2f, cx - icon / 2f + barW, cy + icon / 2f, mIconPaint);
            canvas.drawRect(cx + icon / 2f - barW, cy - icon / 2f, cx + icon / 2f, cy + icon / 2f, mIconPaint);
        } else {
            // 三角，稍向右偏使视觉居中
            mPath.reset();
            mPath.moveTo(cx - icon / 3f, cy - icon / 2f);
            mPath.lineTo(cx + icon / 2f, cy);
            mPath.lineTo(cx - icon / 3f, cy + icon / 2f);
            mPath.close();
            canvas.drawPath(mPath, mIconPaint);
        }
    }
}
