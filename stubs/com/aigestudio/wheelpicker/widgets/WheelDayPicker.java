/** Stand-in for AigeStudio WheelPicker (com.aigestudio.wheelpicker), not served: a wheel of the days of one month of one year. */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDayPicker extends WheelPicker {

    private int mYear;
    private int mMonth;
    private int mSelectedDay;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        mYear = now.get(Calendar.YEAR);
        mMonth = now.get(Calendar.MONTH) + 1;
        mSelectedDay = now.get(Calendar.DAY_OF_MONTH);
        updateDays();
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void updateDays() {
        int max = daysInMonth();
        List<Integer> data = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            data.add(i);
        }
        // setData is not overridden in this stub, so callers can replace the days through it,
        // unlike the library's WheelDayPicker, which throws UnsupportedOperationException from
        // setData.
        super.setData(data);
        setSelectedDay(Math.min(mSelectedDay, max));
    }

    /** month 1 to 12; the selected day is kept within the new month */
    public void setYearAndMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        updateDays();
    }

    public void setSelectedDay(int day) {
        if (day < 1 || day > getData().size()) {
            return;
        }
        mSelectedDay = day;
        setSelectedItemPosition(day - 1);
    }

    public int getSelectedDay() {
        return mSelectedDay;
    }

    public int getCurrentDay() {
        return getCurrentItemPosition() + 1;
    }

    @Override
    protected void onItemSelected(int position) {
        mSelectedDay = position + 1;
    }
}
