/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served (fork addition): marks the point picked by a tap and shows its text. */
package org.achartengine.renderer.support;

import android.graphics.Color;

public class SupportSeriesRender {

    private int mClickPointColor = Color.RED;
    private int mSeriesIndex = -1;
    private int mPointIndex = -1;
    private String mText;

    public void setClickPointColor(int color) {
        mClickPointColor = color;
    }

    public int getClickPointColor() {
        return mClickPointColor;
    }

    /** the picked point and the text shown above it; a negative index clears it */
    public void setSelection(int seriesIndex, int pointIndex, String text) {
        mSeriesIndex = seriesIndex;
        mPointIndex = pointIndex;
        mText = text;
    }

    public int getSeriesIndex() {
        return mSeriesIndex;
    }

    public int getPointIndex() {
        return mPointIndex;
    }

    public String getText() {
        return mText;
    }
}
