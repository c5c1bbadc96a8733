/*
 * Builds a bottom popup with year, month and day wheels from R.layout.datepicker, fed by
 * ArrayWheelAdapter from string arrays. The constructor inflates and wires everything through
 * initPopupWindow. show dims the host Activity window and displays the popup. Done, cancel, the
 * back key or a tap on the backdrop reports to OnDatePickListener and then dismisses. Because the
 * day wheel always offers 31 days, the chosen day is clamped to the month's length only when done
 * is pressed.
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
 * 底部弹出的年、月、日三个滚轮的日期选择器，显示时把宿主窗口调暗（mContext 必须是 Activity）。
 * 年份数组见 getYearArr()（1900 年到今年），月、日的下标从 0 开始（0 表示 1 月/1 日）。
 * 确定时回调 onDone(年, 月, 日)，月、日为两位数字，日超过当月天数时取当月最后一天。
 */
public class DatePicker implements View.OnClickListener {

    private static final int START_YEAR = 1900;

    private WheelView wvYear, wvMonth, wvDay;

    /**
     * Supplied by the caller; yearIndex must be a valid index into it, since the year wheel's
     * selected index is read back against this same array.
     */
    private String[] years;
    /**
     * "01" to "12", so month index 0 means "01".
     */
    private final String[] months;
    /**
     * Always "01" to "31" whatever month is selected; clampDay corrects impossible days on done.
     */
    private final String[] days;
    private int yearIndex, monthIndex, dayIndex;

    private Context mContext;

    private PopupWindow mPopupWindow;

    private TextView titleTV;

    private Button doneBtn;

    private Button cancelBtn;

    private OnDatePickListener mOnPickListener;

    private LinearLayout layout;

    /**
     * 叠在另一个弹窗之上显示：此时宿主窗口已由下层弹窗调暗，本弹窗不再改动窗口透明度
     */
    private boolean mDoublePop = false;

    public DatePicker(Context context, String[] years, int yearIndex, int monthIndex, int dayIndex,
                      OnDatePickListener onPickListener) {
        this.mContext = context;
        this.years = years;
        this.months = getNumberArr(1, 12);
        this.days = getNumberArr(1, 31);
        this.yearIndex = yearIndex;
        this.monthIndex = monthIndex;
        this.dayIndex = dayIndex;
        this.mOnPickListener = onPickListener;
        initPopupWindow();
    }

    /**
     * 1900 年到今年
     */
    public static String[] getYearArr() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // One entry per year from 1900 through the current year, so the last index equals
        // getIndexOfCurrentYear().
        String[] arr = new String[currentYear - START_YEAR + 1];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = String.valueOf(START_YEAR + i);
        }
        return arr;
    }

    /**
     * 今年在 getYearArr() 中的下标
     */
    public static int getIndexOfCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR) - START_YEAR;
    }

    /**
     * 某年（如 "2019"）在 getYearArr() 中的下标，不在范围内时返回今年的下标
     */
    public static int getIndexOfTheYear(String year) {
        // Matches by exact string, so only plain four-digit years inside the range are found;
        // anything else, null included, falls back to the current year's index.
        String[] arr = getYearArr();
        for (int i = 0; i < arr.length; i++) {
            if (arr[i].equals(year)) {
                return i;
            }
        }
        return getIndexOfCurrentYear();
    }

    static String[] getNumberArr(int from, int to) {
        String[] arr = new String[to - from + 1];
        for (int i = 0; i < arr.length; i++) {
            // Two digits with a leading zero, so 1 becomes "01".
            arr[i] = String.format("%02d", from + i);
        }
        return arr;
    }

    /**
     * 把 year-month-day 中超出当月天数的日改为当月最后一天
     */
    static String clampDay(String year, String month, String day) {
        Calendar calendar = Calendar.getInstance();
        // clear() wipes today's date so the day field is unset while the month is changed;
        // otherwise a day such as 31 carried over from today could roll a shorter month forward
        // and the maximum would come from the wrong month.
        calendar.clear();
        calendar.set(Calendar.YEAR, Integer.parseInt(year));
        // Calendar months count from 0, so "02" becomes 1.
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Example: day "31" with month "02" in a non-leap year meets a maximum of 28 and returns
        // "28"; in a leap year it returns "29". Days within range come back unchanged.
        if (Integer.parseInt(day) > max) {
            return String.format("%02d", max);
        }
        return day;
    }

    private void initPopupWindow() {
        layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.datepicker, null);
        doneBtn = (Button) layout.findViewById(R.id.numberpicker_done);
        cancelBtn = (Button) layout.findViewById(R.id.numberpicker_cancle);
        titleTV = (TextView) layout.findViewById(R.id.numberpicker_title);

        wvYear = (WheelView) layout.findViewById(R.id.wheelview_year);
        wvMonth = (WheelView) layout.findViewById(R.id.wheelview_month);
        wvDay = (WheelView) layout.findViewById(R.id.wheelview_day);

        wvYear.setAdapter(new ArrayWheelAdapter(years));
        wvMonth.setAdapter(new ArrayWheelAdapter(months));
        wvDay.setAdapter(new ArrayWheelAdapter(days));

        wvYear.setCurrentItem(yearIndex);
        wvMonth.setCurrentItem(monthIndex);
        wvDay.setCurrentItem(dayIndex);

        // The popup fills the screen and is focusable, so it can receive the back key, and taps
        // outside the picker panel still land on layout.
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.picker_anim_style);
        // Restores the host window's alpha on every kind of dismissal, including ones the
        // PopupWindow performs itself rather than through dismiss().
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        cancelBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);
        // 点击选择器以外的半透明区域等同取消
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    dismiss();
                    if (mOnPickListener != null) {
                        mOnPickListener.onCancle();
                    }
                }
            }
        });
    }

    public void setTitle(String title) {
        titleTV.setText(title);
    }

    /**
     * Call before show: set afterwards, it leaves the dimming applied by show in place, because
     * later alpha resets are skipped.
     */
    public void setDoublePop() {
        this.mDoublePop = true;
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

    public PopupWindow getmPopupWindow() {
        return mPopupWindow;
    }

    @Override
    public void onClick(View v) {
        // Both branches, and any other clicked view, fall through to dismiss below.
        int i = v.getId();
        if (i == R.id.numberpicker_cancle) {
            if (mOnPickListener != null) {
                mOnPickListener.onCancle();
            }
        } else if (i == R.id.numberpicker_done) {
            if (mOnPickListener != null) {
                // The wheels' current items index the same arrays that fed their adapters, so they
                // map straight back to the strings.
                String year = years[wvYear.getCurrentItem()];
                String month = months[wvMonth.getCurrentItem()];
                String day = clampDay(year, month, days[wvDay.getCurrentItem()]);
                mOnPickListener.onDone(year, month, day);
            }
        }
        dismiss();
    }

    public void show() {
        // Dims the host window to half alpha while the picker is open; dismiss and the dismiss
        // listener set it back to 1.
        setWindowAlpha(0.5f);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        // 返回键关闭选择器
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mPopupWindow != null) {
                    dismiss();
                    if (mOnPickListener != null) {
                        mOnPickListener.onCancle();
                    }
                }
                // Returning true consumes every key event reaching the layout, not only back.
                return true;
            }
        });
        mPopupWindow.update();
        mPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        // Returns early when the popup is already hidden, so repeated dismiss calls leave the
        // window alpha alone.
        if (mPopupWindow == null || !mPopupWindow.isShowing()) {
            return;
        }
        setWindowAlpha(1f);
        mPopupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        if (mDoublePop) {
            return;
        }
        // mContext must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * onCancle reports cancel, back or a backdrop tap; onDone passes the year string and the
     * two-digit month and day.
     */
    public interface OnDatePickListener {
        void onCancle();

        void onDone(String year, String month, String day);
    }

    /**
     * 以字符串数组为数据的滚轮适配器
     */
    static class ArrayWheelAdapter implements WheelView.WheelAdapter {
        private final String[] texts;

        ArrayWheelAdapter(String[] texts) {
            this.texts = texts;
        }

        @Override
        public String getItem(int index) {
            // Out-of-range indexes give null instead of throwing.
            if (index >= 0 && index < texts.length) {
                return texts[index];
            }
            return null;
        }

        @Override
        public int getItemsCount() {
            return texts.length;
        }

        @Override
        public int getMaximumLength() {
            // Longest text length in characters; every entry must be non-null, or text.length()
            // throws.
            int max = 0;
            for (String text : texts) {
                max = Math.max(max, text.length());
            }
            return max;
        }
    }
}
