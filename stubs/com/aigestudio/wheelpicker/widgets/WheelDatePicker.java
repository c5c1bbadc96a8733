/** Stand-in for AigeStudio WheelPicker (com.aigestudio.wheelpicker), not served: year, month and day wheels side by side, each followed by its unit label;
 * the day wheel follows the chosen year and month. */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

public class WheelDatePicker extends LinearLayout implements WheelPicker.OnWheelChangeListener {

    private final WheelYearPicker mPickerYear;
    private final WheelMonthPicker mPickerMonth;
    private final WheelDayPicker mPickerDay;
    private final TextView mTVYear;
    private final TextView mTVMonth;
    private final TextView mTVDay;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mPickerYear = new WheelYearPicker(context);
        mPickerMonth = new WheelMonthPicker(context);
        mPickerDay = new WheelDayPicker(context);
        mTVYear = label(context, "年");
        mTVMonth = label(context, "月");
        mTVDay = label(context, "日");
        addWheel(mPickerYear, mTVYear);
        addWheel(mPickerMonth, mTVMonth);
        addWheel(mPickerDay, mTVDay);
        mPickerYear.setOnWheelChangeListener(this);
        mPickerMonth.setOnWheelChangeListener(this);
        mPickerDay.setYearAndMonth(mPickerYear.getSelectedYear(), mPickerMonth.getSelectedMonth());
    }

    private static TextView label(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void addWheel(WheelPicker picker, TextView label) {
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onWheelScrolled(int offset) {
    }

    /**
     * Only refreshes the day wheel; no date-selected listener is told of the change here, whereas
     * the library's picker also reports the chosen date to one.
     */
    @Override
    public void onWheelSelected(int position) {
        mPickerDay.setYearAndMonth(mPickerYear.getSelectedYear(), mPickerMonth.getSelectedMonth());
    }

    @Override
    public void onWheelScrollStateChanged(int state) {
    }

    public void setSelectedYear(int year) {
        mPickerYear.setSelectedYear(year);
        mPickerDay.setYearAndMonth(mPickerYear.getSelectedYear(), mPickerMonth.getSelectedMonth());
    }

    public void setSelectedMonth(int month) {
        mPickerMonth.setSelectedMonth(month);
        mPickerDay.setYearAndMonth(mPickerYear.getSelectedYear(), mPickerMonth.getSelectedMonth());
    }

    public void setSelectedDay(int day) {
        mPickerDay.setSelectedDay(day);
    }

    /** selects the year (see setSelectedYear) */
    public void setYear(int year) {
        setSelectedYear(year);
    }

    public void setYearFrame(int start, int end) {
        mPickerYear.setYearFrame(start, end);
        mPickerDay.setYearAndMonth(mPickerYear.getSelectedYear(), mPickerMonth.getSelectedMonth());
    }

    public void setVisibleItemCount(int count) {
        mPickerYear.setVisibleItemCount(count);
        mPickerMonth.setVisibleItemCount(count);
        mPickerDay.setVisibleItemCount(count);
    }

    public void setAtmospheric(boolean hasAtmospheric) {
        mPickerYear.setAtmospheric(hasAtmospheric);
        mPickerMonth.setAtmospheric(hasAtmospheric);
        mPickerDay.setAtmospheric(hasAtmospheric);
    }

    public void setCyclic(boolean isCyclic) {
        mPickerYear.setCyclic(isCyclic);
        mPickerMonth.setCyclic(isCyclic);
        mPickerDay.setCyclic(isCyclic);
    }

    public void setItemTextColor(int color) {
        mPickerYear.setItemTextColor(color);
        mPickerMonth.setItemTextColor(color);
        mPickerDay.setItemTextColor(color);
    }

    public void setSelectedItemTextColor(int color) {
        mPickerYear.setSelectedItemTextColor(color);
        mPickerMonth.setSelectedItemTextColor(color);
        mPickerDay.setSelectedItemTextColor(color);
    }

    /** px */
    public void setItemTextSize(int size) {
        mPickerYear.setItemTextSize(size);
        mPickerMonth.setItemTextSize(size);
        mPickerDay.setItemTextSize(size);
    }

    public void setItemAlignYear(int align) {
        mPickerYear.setItemAlign(align);
    }

    public void setItemAlignMonth(int align) {
        mPickerMonth.setItemAlign(align);
    }

    public void setItemAlignDay(int align) {
        mPickerDay.setItemAlign(align);
    }

    public WheelYearPicker getWheelYearPicker() {
        return mPickerYear;
    }

    public WheelMonthPicker getWheelMonthPicker() {
        return mPickerMonth;
    }

    public WheelDayPicker getWheelDayPicker() {
        return mPickerDay;
    }

    public TextView getTextViewYear() {
        return mTVYear;
    }

    public TextView getTextViewMonth() {
        return mTVMonth;
    }

    public TextView getTextViewDay() {
        return mTVDay;
    }

    public int getCurrentYear() {
        return mPickerYear.getCurrentYear();
    }

    public int getCurrentMonth() {
        return mPickerMonth.getCurrentMonth();
    }

    public int getCurrentDay() {
        return mPickerDay.getCurrentDay();
    }
}
