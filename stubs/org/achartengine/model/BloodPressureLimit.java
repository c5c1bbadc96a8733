/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: a horizontal band from low to high (y values) filled with a colour behind the series. */
package org.achartengine.model;

public class BloodPressureLimit {

    private final float mHigh;
    private final float mLow;
    private final int mColor;

    public BloodPressureLimit(float high, float low, int color) {
        mHigh = high;
        mLow = low;
        mColor = color;
    }

    public float getHigh() {
        return mHigh;
    }

    public float getLow() {
        return mLow;
    }

    public int getColor() {
        return mColor;
    }
}
