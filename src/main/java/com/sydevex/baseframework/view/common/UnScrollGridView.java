/*
 * Measures a GridView tall enough to lay out every item at once, and can draw thin separator lines
 * between cells after the children draw. The lines are placed from the laid-out children and the
 * column count, so they rely on every item being present as a child, which the unbounded measure
 * provides.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.sydevex.baseframework.R;

/**
 * 不滚动的 GridView：按全部内容撑开高度，放在 ScrollView/列表项中使用。
 * setShowLine(true) 时在格子之间画分隔线（横线，以及 setShowVerticalLine 控制的竖线）。
 */
public class UnScrollGridView extends GridView {

    private boolean mShowLine = false;
    private boolean mShowVerticalLine = true;
    private final Paint mLinePaint = new Paint();

    public UnScrollGridView(Context context) {
        super(context);
        init(context);
    }

    public UnScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UnScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1);
        mLinePaint.setColor(context.getResources().getColor(R.color.cybase_eee));
    }

    public void setShowLine(boolean showLine) {
        this.mShowLine = showLine;
        invalidate();
    }

    public void setShowVerticalLine(boolean showVerticalLine) {
        this.mShowVerticalLine = showVerticalLine;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it can carry; with AT_MOST the grid takes as much height as its content needs.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mShowLine || getChildCount() == 0) {
            return;
        }
        // getNumColumns can report a non-positive value such as the auto-fit marker, so one column
        // is assumed then, which avoids dividing by zero.
        int columns = getNumColumns() > 0 ? getNumColumns() : 1;
        int count = getChildCount();
        // Ceiling division. For example, 7 cells in 3 columns give 3 rows, so cells 0 to 5 get
        // bottom lines. Vertical lines follow cells 0, 1, 3 and 4 but not cell 6, which has no
        // right neighbour.
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            View cell = getChildAt(i);
            int row = i / columns;
            // 每行下方画横线（最后一行除外）
            if (row < rows - 1) {
                canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), mLinePaint);
            }
            // 每列右侧画竖线（最后一列除外）
            if (mShowVerticalLine && (i + 1) % columns != 0 && i + 1 < count) {
                canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), mLinePaint);
            }
        }
    }
}
