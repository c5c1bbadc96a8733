/**
 * Stand-in for haibin CalendarView (com.haibin.calendarview), not served: a month grid (weeks start on
 * Sunday, always six rows). Scheme dates get a dot, days outside the range are greyed; a tap selects
 * a day and tells the listener, a horizontal swipe turns the month.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashSet;
import java.util.Set;

/**
 * Extends View and draws the whole month grid itself in this stub, unlike the library's
 * CalendarView, which is a FrameLayout that holds paged month and week views.
 */
public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<Calendar> mSchemeDates = new HashSet<>();
    private final int mTouchSlop;
    private OnCalendarSelectListener mListener;
    private Calendar mMinDate;
    private Calendar mMaxDate;
    private Calendar mSelected;
    private int mShownYear;
    private int mShownMonth;
    private float mDownX;
    private float mDownY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        java.util.Calendar now = java.util.Calendar.getInstance();
        mSelected = of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DATE));
        mShownYear = mSelected.getYear();
        mShownMonth = mSelected.getMonth();
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    private static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /** always six week rows, whatever the month */
    public void setFixMode() {
        // Only re-lays out and redraws, because this stub has no other show mode and always draws
        // six rows; in the library this call switches the month view into its fixed six-row mode.
        requestLayout();
        invalidate();
    }

    /** tells the listener the current selection at once (not as a click) when it is in range */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
        if (listener != null && mSelected != null && inRange(mSelected)) {
            listener.onCalendarSelect(mSelected, false);
        }
    }

    public void addSchemeDate(Calendar calendar) {
        if (calendar != null) {
            mSchemeDates.add(calendar);
            invalidate();
        }
    }

    /** only days from min to max can be selected; the shown month moves into the range */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinDate = of(minYear, minYearMonth, minYearDay);
        mMaxDate = of(maxYear, maxYearMonth, maxYearDay);
        Calendar firstOfShown = of(mShownYear, mShownMonth, 1);
        if (monthKey(firstOfShown) < monthKey(mMinDate) || monthKey(firstOfShown) > monthKey(mMaxDate)) {
            mShownYear = minYear;
            mShownMonth = minYearMonth;
        }
        invalidate();
    }

    private static int monthKey(Calendar c) {
        return c.getYear() * 12 + c.getMonth() - 1;
    }

    private boolean inRange(Calendar c) {
        return (mMinDate == null || c.compareTo(mMinDate) >= 0) && (mMaxDate == null || c.compareTo(mMaxDate) <= 0);
    }

    private int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** 0 = Sunday */
    private int firstWeekday(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private float headerHeight() {
        return dp(30);
    }

    private float rowHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom() - 2 * headerHeight()) / ROWS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) dp(300), widthMeasureSpec);
        int height = resolveSize((int) (2 * headerHeight() + ROWS * dp(44)) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float top = getPaddingTop();
        mPaint.setTextSize(dp(15));
        mPaint.setColor(0xFF333333);
        canvas.drawText(mShownYear + "年" + mShownMonth + "月", getWidth() / 2f, top + headerHeight() * 0.65f, mPaint);
        mPaint.setTextSize(dp(13));
        mPaint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEKS[i], left + cellWidth * (i + 0.5f), top + headerHeight() * 1.65f, mPaint);
        }
        float gridTop = top + 2 * headerHeight();
        float rowHeight = rowHeight();
        int offset = firstWeekday(mShownYear, mShownMonth);
        int days = daysInMonth(mShownYear, mShownMonth);
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            float cx = left + cellWidth * (cell % 7 + 0.5f);
            float cy = gridTop + rowHeight * (cell / 7 + 0.5f);
            Calendar c = of(mShownYear, mShownMonth, day);
            boolean selected = c.equals(mSelected);
            if (selected) {
                mPaint.setColor(0xFF1FC926);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.4f, mPaint);
            }
            mPaint.setTextSize(dp(15));
            mPaint.setColor(selected ? 0xFFFFFFFF : inRange(c) ? 0xFF333333 : 0xFFCCCCCC);
            canvas.drawText(String.valueOf(day), cx, cy + dp(5), mPaint);
            if (mSchemeDates.contains(c)) {
                mPaint.setColor(selected ? 0xFFFFFFFF : 0xFF1FC926);
                canvas.drawCircle(cx, cy + rowHeight * 0.3f, dp(2), mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop * 4 && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    turnMonth(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) <= mTouchSlop && Math.abs(event.getY() - mDownY) <= mTouchSlop) {
                    onTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void turnMonth(int step) {
        int key = mShownYear * 12 + mShownMonth - 1 + step;
        Calendar first = of(key / 12, key % 12 + 1, 1);
        if ((mMinDate != null && monthKey(first) < monthKey(mMinDate)) || (mMaxDate != null && monthKey(first) > monthKey(mMaxDate))) {
            return;
        }
        mShownYear = first.getYear();
        mShownMonth = first.getMonth();
        invalidate();
    }

    private void onTap(float x, float y) {
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float gridTop = getPaddingTop() + 2 * headerHeight();
        if (y < gridTop || cellWidth <= 0) {
            return;
        }
        int column = (int) ((x - getPaddingLeft()) / cellWidth);
        int row = (int) ((y - gridTop) / rowHeight());
        int day = row * 7 + column - firstWeekday(mShownYear, mShownMonth) + 1;
        if (column < 0 || column > 6 || row >= ROWS || day < 1 || day > daysInMonth(mShownYear, mShownMonth)) {
            return;
        }
        Calendar c = of(mShownYear, mShownMonth, day);
        if (!inRange(c)) {
            if (mListener != null) {
                mListener.onCalendarOutOfRange(c);
            }
            return;
        }
        mSelected = c;
        invalidate();
        if (mListener != null) {
            mListener.onCalendarSelect(c, true);
        }
    }
}
