/** Stand-in for AigeStudio WheelPicker (com.aigestudio.wheelpicker), not served: a wheel of the months 1 to 12. */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelMonthPicker extends WheelPicker {

    private int mSelectedMonth;

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> data = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            data.add(i);
        }
        // setData is not overridden in this stub, so callers can replace the months, unlike the
        // library's WheelMonthPicker, which throws UnsupportedOperationException from setData.
        super.setData(data);
        setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    /** 1 to 12 */
    public void setSelectedMonth(int month) {
        if (month < 1 || month > 12) {
            return;
        }
        mSelectedMonth = month;
        setSelectedItemPosition(month - 1);
    }

    public int getSelectedMonth() {
        return mSelectedMonth;
    }

    public int getCurrentMonth() {
        return getCurrentItemPosition() + 1;
    }

    @Override
    protected void onItemSelected(int position) {
        mSelectedMonth = position + 1;
    }
}
