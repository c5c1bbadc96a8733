/** Stand-in for AigeStudio WheelPicker (com.aigestudio.wheelpicker), not served: a wheel of the years from a start to an end year. */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelYearPicker extends WheelPicker {

    private int mYearStart = 1000;
    private int mYearEnd = 3000;
    private int mSelectedYear;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectedYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        updateYears();
        setSelectedYear(mSelectedYear);
    }

    private void updateYears() {
        List<Integer> data = new ArrayList<>();
        for (int i = mYearStart; i <= mYearEnd; i++) {
            data.add(i);
        }
        super.setData(data);
    }

    /** the years start..end; the selected year stays if it is inside, else the first is selected */
    public void setYearFrame(int start, int end) {
        mYearStart = start;
        mYearEnd = end;
        int selected = mSelectedYear;
        updateYears();
        if (selected >= start && selected <= end) {
            setSelectedYear(selected);
        } else {
            setSelectedYear(start);
        }
    }

    /** years outside the frame are ignored */
    public void setSelectedYear(int year) {
        if (year < mYearStart || year > mYearEnd) {
            return;
        }
        mSelectedYear = year;
        setSelectedItemPosition(year - mYearStart);
    }

    public int getSelectedYear() {
        return mSelectedYear;
    }

    public int getCurrentYear() {
        return mYearStart + getCurrentItemPosition();
    }

    @Override
    protected void onItemSelected(int position) {
        mSelectedYear = mYearStart + position;
    }
}
