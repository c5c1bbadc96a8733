/*
 * Shows the same three-wheel bottom popup as DatePicker, reusing its layout,
 * DatePicker.getNumberArr, DatePicker.ArrayWheelAdapter and DatePicker.clampDay, but builds its
 * own 1900-to-current-year list. The static getIndexOf helpers clamp a year, month or day into a
 * valid wheel index for the constructor. show dims the host Activity window. Done, cancel, back or
 * a backdrop tap reports to OnDatePickListener before dismissing; the listener is called without a
 * null check, so it must be non-null.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydevex.baseframework.R;

import java.util.Calendar;

/**
 * 出生日期选择器：底部弹出年、月、日三个滚轮，年份为 1900 年到今年。
 * 构造参数是三个滚轮的初始下标，可由 getIndexOfTheYear/getIndexOfTheMonth/getIndexOfTheDay 从日期得到。
 * 确定时回调 onDone(年, 月, 日)，月、日为两位数字。mContext 必须是 Activity（显示时调暗其窗口）。
 */
public class DateScrollPicker implements View.OnClickListener {

    private static final int START_YEAR = 1900;

    private WheelView wvYear, wvMonth, wvDay;

    private final String[] years;
    private final String[] months;
    private final String[] days;
    /**
     * Indexes into years, months and days; getIndexOfTheYear, getIndexOfTheMonth and
     * getIndexOfTheDay always return values inside those ranges.
     */
    private final int yearIndex, monthIndex, dayIndex;

    private Context mContext;
    private PopupWindow mPopupWindow;
    private TextView titleTV;
    private Button doneBtn;
    private Button cancelBtn;
    private LinearLayout layout;
    private OnDatePickListener mOnPickListener;

    public DateScrollPicker(Context context, int yearIndex, int monthIndex, int dayIndex,
                            OnDatePickListener onPickListener) {
        this.mContext = context;
        // Rebuilt from the current year on each construction, matching the range getIndexOfTheYear
        // clamps to.
        this.years = getYearArr();
        this.months = DatePicker.getNumberArr(1, 12);
        this.days = DatePicker.getNumberArr(1, 31);
        this.yearIndex = yearIndex;
        this.monthIndex = monthIndex;
        this.dayIndex = dayIndex;
        this.mOnPickListener = onPickListener;
        initPopupWindow();
    }

    private static String[] getYearArr() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        String[] arr = new String[currentYear - START_YEAR + 1];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = String.valueOf(START_YEAR + i);
        }
        return arr;
    }

    /**
     * 年份（如 "1980"）对应的滚轮下标，超出范围时取最近的一端
     */
    public static int getIndexOfTheYear(String year) {
        // max is the index of the current year, the last entry of getYearArr().
        int max = Calendar.getInstance().get(Calendar.YEAR) - START_YEAR;
        int index;
        try {
            index = Integer.parseInt(year) - START_YEAR;
        } catch (NumberFormatException e) {
            // A non-numeric year, null included, selects the current year.
            index = max;
        }
        // Out-of-range years clamp to the nearest end: "1850" gives -50 and becomes 0, and a year
        // after the current one becomes max.
        return Math.max(0, Math.min(max, index));
    }

    /**
     * 月份（1~12）对应的滚轮下标
     */
    public static int getIndexOfTheMonth(int month) {
        // Month 1 gives 0 and 12 gives 11; 0 clamps to 0 and 13 to 11.
        return Math.max(0, Math.min(11, month - 1));
    }

    /**
     * 日（1~31）对应的滚轮下标
     */
    public static int getIndexOfTheDay(int day) {
        // Day 1 gives 0 and 31 gives 30; the month is ignored, as the day wheel always lists 31
        // days.
        return Math.max(0, Math.min(30, day - 1));
    }

    private void initPopupWindow() {
        layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.datepicker, null);
        doneBtn = (Button) layout.findViewById(R.id.numberpicker_done);
        cancelBtn = (Button) layout.findViewById(R.id.numberpicker_cancle);
        titleTV = (TextView) layout.findViewById(R.id.numberpicker_title);

        wvYear = (WheelView) layout.findViewById(R.id.wheelview_year);
        wvMonth = (WheelView) layout.findViewById(R.id.wheelview_month);
        wvDay = (WheelView) layout.findViewById(R.id.wheelview_day);

        wvYear.setAdapter(new DatePicker.ArrayWheelAdapter(years));
        wvMonth.setAdapter(new DatePicker.ArrayWheelAdapter(months));
        wvDay.setAdapter(new DatePicker.ArrayWheelAdapter(days));

        wvYear.setCurrentItem(yearIndex);
        wvMonth.setCurrentItem(monthIndex);
        wvDay.setCurrentItem(dayIndex);

        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.picker_anim_style);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        cancelBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);
        // A tap on the full-screen layout outside the picker panel counts as cancel.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    dismiss();
                    mOnPickListener.onCancle();
                }
            }
        });
    }

    public void setTitle(String title) {
        titleTV.setText(title);
    }

    public WheelView getWvYear() {
        return wvYear;
    }

    public WheelView getWvMonth() {
        return wvMonth;
    }

    public WheelView getWvDay() {
        return wvDay;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.numberpicker_cancle) {
            mOnPickListener.onCancle();
        } else if (i == R.id.numberpicker_done) {
            String year = years[wvYear.getCurrentItem()];
            String month = months[wvMonth.getCurrentItem()];
            // The day wheel always offers 31 days, so the chosen day is cut to the month's length
            // here; "31" in April becomes "30".
            String day = DatePicker.clampDay(year, month, days[wvDay.getCurrentItem()]);
            mOnPickListener.onDone(year, month, day);
        }
        dismiss();
    }

    public void show() {
        // Halves the host window alpha while open; dismiss and the dismiss listener restore it to
        // 1.
        setWindowAlpha(0.5f);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mPopupWindow != null) {
                    dismiss();
                    mOnPickListener.onCancle();
                }
                // Returns true for every key, so all key events reaching the focused layout are
                // consumed, not only back.
                return true;
            }
        });
        mPopupWindow.update();
        mPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        // Only a missing window is skipped: calling dismiss when the popup is already hidden still
        // resets the host window alpha to 1.
        if (mPopupWindow == null) {
            return;
        }
        setWindowAlpha(1f);
        mPopupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // mContext must be an Activity; any other Context fails this cast.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public interface OnDatePickListener {
        void onCancle();

        void onDone(String year, String month, String day);
    }
}
