/*
 * Replaces any bitmap background with a blurred copy before handing it to LinearLayout, so a
 * screenshot set as background looks frosted. The blur is a box average run along rows and then
 * along columns, which together average a square around each pixel. Drawables that are not bitmaps
 * pass through untouched.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 背景模糊的 LinearLayout：设置位图背景（如截屏）时先对位图做模糊处理，作为毛玻璃效果的底图。
 */
public class BlurLinearLayout extends LinearLayout {

    private static final int BLUR_RADIUS = 8;

    public BlurLinearLayout(Context context) {
        super(context);
    }

    public BlurLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        if (background instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) background).getBitmap();
            if (bitmap != null) {
                // A new bitmap is made each time a bitmap background is set; the source bitmap
                // itself is not modified.
                background = new BitmapDrawable(getResources(), blur(bitmap, BLUR_RADIUS));
            }
        }
        super.setBackgroundDrawable(background);
    }

    /**
     * 两遍（横向、纵向）均值模糊，返回新位图
     */
    static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // The row pass writes into tmp and the column pass writes back into pixels, so neither
        // pass reads and writes the same array.
        boxBlur(pixels, tmp, w, h, radius, true);
        boxBlur(tmp, pixels, w, h, radius, false);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // Near an edge the window is cut to the pixels that exist, and n counts only
                // those. With radius 8 an interior pixel averages 17 values, while the first pixel
                // of a row averages 9.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift stops the alpha byte from sign-extending; each channel is
                    // summed separately and divided by n, giving a plain per-channel average.
                    a += (c >>> 24) & 0xff;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                int color = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) {
                    out[line * w + i] = color;
                } else {
                    out[i * w + line] = color;
                }
            }
        }
    }
}
