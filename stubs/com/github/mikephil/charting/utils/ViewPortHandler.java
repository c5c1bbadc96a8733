/** Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: the zoom/pan matrix of a chart (x scale and x translation are used). */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {

    private final Matrix mMatrixTouch = new Matrix();
    private final float[] mValues = new float[9];

    /** takes over the given matrix as the chart's zoom/pan state */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        // Takes the matrix over unchecked and returns its own matrix. MPAndroidChart first limits
        // scale and translation to the content bounds, then copies the result back into newMatrix
        // and returns that.
        mMatrixTouch.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return mMatrixTouch;
    }

    /** the current matrix zoomed by the given factors; the chart is not changed (see refresh) */
    public Matrix zoom(float scaleX, float scaleY) {
        Matrix save = new Matrix(mMatrixTouch);
        save.postScale(scaleX, scaleY);
        return save;
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public float getScaleX() {
        mMatrixTouch.getValues(mValues);
        return Math.max(1f, mValues[Matrix.MSCALE_X]);
    }

    public float getTransX() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MTRANS_X];
    }

    /** sets the x translation, kept so the scaled content still covers contentWidth */
    public void setTransX(float transX, float contentWidth) {
        float scaleX = getScaleX();
        float min = -(scaleX - 1f) * contentWidth;
        mMatrixTouch.getValues(mValues);
        mValues[Matrix.MTRANS_X] = Math.max(min, Math.min(0f, transX));
        mMatrixTouch.setValues(mValues);
    }
}
