/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: the view that draws a chart. A horizontal drag pans the x range when the renderer allows it;
 * the last touch position is what getCurrentSeriesAndPoint and handPointClickEvent look at. */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.achartengine.chart.AbstractChart;
import org.achartengine.chart.XYChart;
import org.achartengine.model.SeriesSelection;
import org.achartengine.renderer.support.SupportSeriesRender;

public class GraphicalView extends View {

    private final AbstractChart mChart;
    private final Paint mPaint = new Paint();
    private final int mTouchSlop;
    private float mOldX;
    private float mOldY;
    private float mLastX;
    private boolean mPanning;

    public GraphicalView(Context context, AbstractChart chart) {
        super(context);
        mChart = chart;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The chart always fills the whole view from 0,0, while achartengine's view draws into the
        // canvas clip bounds.
        mChart.draw(canvas, 0, 0, getWidth(), getHeight(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mOldX = mLastX = event.getX();
                mOldY = event.getY();
                mPanning = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a one-finger horizontal pan is handled; the pinch zoom, vertical pan and
                // zoom buttons of achartengine's GraphicalView do not exist here.
                if (mChart instanceof XYChart && ((XYChart) mChart).getRenderer().isPanXEnabled()) {
                    if (!mPanning && Math.abs(event.getX() - mOldX) > mTouchSlop) {
                        mPanning = true;
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    if (mPanning) {
                        ((XYChart) mChart).panByPixels(event.getX() - mLastX);
                        invalidate();
                    }
                }
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (mPanning) {
                    // a pan is no click
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    /** the point at the last touch position, or null */
    public SeriesSelection getCurrentSeriesAndPoint() {
        if (!(mChart instanceof XYChart)) {
            return null;
        }
        return ((XYChart) mChart).getSeriesAndPointForScreenCoordinate(new PointF(mOldX, mOldY));
    }

    /**
     * Marks the point at the last touch position through render, with values[pointIndex] + unit as
     * its text (the value itself when values is null or too short); no point there clears the mark.
     */
    public void handPointClickEvent(SupportSeriesRender render, String[] values, String unit) {
        SeriesSelection selection = getCurrentSeriesAndPoint();
        if (selection == null) {
            render.setSelection(-1, -1, null);
        } else {
            int index = selection.getPointIndex();
            String text;
            if (values != null && index < values.length) {
                text = values[index];
            } else {
                double value = selection.getValue();
                text = value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
            }
            if (text != null && unit != null) {
                text = text + unit;
            }
            render.setSelection(selection.getSeriesIndex(), index, text);
        }
        invalidate();
    }
}
