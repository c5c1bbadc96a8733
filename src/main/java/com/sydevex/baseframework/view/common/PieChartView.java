/*
 * Donut chart view. Its constructor copies the items of a SportStandard, sorts them by order, and
 * puts the view into the given container in place of that container's children. onDraw sizes a
 * ring to the smaller side of the view, sums the non-negative gradeValue of each item, and draws
 * one arc per item whose sweep is that item's share of 360 degrees.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import com.sydevex.baseframework.model.chart.SportStandard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 环形饼图：创建时替换 container 中的内容，把 SportStandard.list 中各等级按 gradeValue 占比、
 * 按 order 顺序、用各自的 color 从 12 点方向顺时针画成圆环。数据为空或合计为 0 时画灰色圆环。
 */
public class PieChartView extends View {

    private static final int EMPTY_COLOR = 0xFFEEEEEE;

    private final List<SportStandard.List> mItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public PieChartView(Context context, ViewGroup container, SportStandard sportStandard) {
        super(context);
        if (sportStandard != null && sportStandard.list != null) {
            mItems.addAll(sportStandard.list);
            // Sorting the copy leaves the caller's list order untouched, and items with equal
            // order keep their list order because Collections.sort is stable.
            Collections.sort(mItems, new Comparator<SportStandard.List>() {
                @Override
                public int compare(SportStandard.List o1, SportStandard.List o2) {
                    return Integer.compare(o1.order, o2.order);
                }
            });
        }
        mPaint.setStyle(Paint.Style.STROKE);
        if (container != null) {
            container.removeAllViews();
            container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        // Ring thickness is a sixth of the smaller side, and the radius is pulled in by half a
        // stroke so the outer edge touches the square: a size of 120 gives stroke 20, radius 50
        // and an outer edge at 60.
        float stroke = size / 6f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f - stroke / 2f;
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        mPaint.setStrokeWidth(stroke);

        double total = 0;
        for (SportStandard.List item : mItems) {
            // Negative values count as 0 here and in the sweep below.
            total += Math.max(0, item.gradeValue);
        }
        if (total <= 0) {
            mPaint.setColor(EMPTY_COLOR);
            canvas.drawArc(mOval, 0, 360, false, mPaint);
            return;
        }
        float start = -90;
        for (SportStandard.List item : mItems) {
            // Worked example: values 1, 1 and 2 give a total of 4 and sweeps of 90, 90 and 180
            // degrees, starting at -90, which is 12 o'clock.
            float sweep = (float) (360 * Math.max(0, item.gradeValue) / total);
            if (sweep <= 0) {
                continue;
            }
            mPaint.setColor(item.color);
            canvas.drawArc(mOval, start, sweep, false, mPaint);
            start += sweep;
        }
    }
}
