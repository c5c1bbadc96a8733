/** Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: the base view of a chart, holding its data, description, legend, x axis, selection and animation. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mTouchEnabled = true;
    /** the selected value, drawn as highlight */
    protected Highlight mHighlight;
    protected Entry mHighlightEntry;
    /** share of the x range drawn, animated by animateX */
    protected float mPhaseX = 1f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mHighlightEntry = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** recomputes the ranges after the data changed */
    public void notifyDataSetChanged() {
        // In MPAndroidChart this method is abstract in Chart, and each chart type recomputes its
        // ranges and legend; in this stub the base only calls invalidate.
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** draws the data from left to right within durationMillis */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mPhaseX = 0f;
        animator.start();
    }

    /**
     * Selects the entry at the highlight's x (in its data set, else in any data set) and tells the
     * listener; null or no such entry clears the selection.
     */
    public void highlightValue(Highlight high) {
        Entry entry = null;
        int dataSetIndex = -1;
        if (high != null && mData != null) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
            if (set != null) {
                entry = set.getEntryForX(high.getX());
                dataSetIndex = high.getDataSetIndex();
            }
            // Falls back to the first data set with an entry at that x, whereas MPAndroidChart
            // returns no entry unless the highlight's own data set holds one.
            for (int i = 0; entry == null && i < mData.getDataSetCount(); i++) {
                entry = mData.getDataSetByIndex(i).getEntryForX(high.getX());
                dataSetIndex = i;
            }
        }
        if (entry == null) {
            mHighlight = null;
            mHighlightEntry = null;
            // This stub calls the listener on both branches; in MPAndroidChart,
            // highlightValue(Highlight) never calls it.
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mHighlight = new Highlight(entry.getX(), dataSetIndex, high.getStackIndex());
            mHighlightEntry = entry;
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(entry, mHighlight);
            }
        }
        invalidate();
    }
}
