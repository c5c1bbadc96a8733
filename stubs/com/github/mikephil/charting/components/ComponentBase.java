/** Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: what axes, legend and description share. */
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** offset in dp */
    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    /** offset in dp */
    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    /** size in dp */
    public void setTextSize(float size) {
        // MPAndroidChart clamps the size to 6 to 24 dp; this stub keeps any size.
        mTextSize = size;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public float getXOffsetPx() {
        return dp(mXOffset);
    }

    public float getYOffsetPx() {
        return dp(mYOffset);
    }

    public float getTextSizePx() {
        return dp(mTextSize);
    }

    public int getTextColor() {
        return mTextColor;
    }

    static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
