/*
 * Bottom popup for picking a birth date, made of a year-month-day wheel and six age-range tabs
 * that narrow the year wheel to a band of years counted back from the current year. The
 * constructor builds everything through initPopupWindow, initPicker and setListener. show dims the
 * host activity and displays the popup, and dismiss restores the dim and closes it. The listener
 * gets onDone with the year and zero-padded month and day, or onCancel, and mNotified stops
 * dismiss from adding an onCancel after a result. The context must be an Activity, because show
 * and dismiss cast it to reach its window.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.sydevex.baseframework.R;
import com.sydevex.baseframework.util.DensityUtil;

import java.util.Calendar;

public class DateAgePicker implements View.OnClickListener {
    private LinearLayout popupView;
    private TextView titleTV;
    private Button cancelBtn;
    private Button doneBtn;
    private View empty;
    private TextView age1;
    private TextView age2;
    private TextView age3;
    private TextView age4;
    private TextView age5;
    private WheelDatePicker datePicker;
    private WheelYearPicker pickerYear;

    /**
     * Initial wheel selection; yearIndex is also selected on the year wheel again each time a
     * range tab is applied.
     */
    private int yearIndex = 0;
    private int monthIndex = 0;
    private int dayIndex = 0;    //初始化时显示的数据
    /**
     * Current range tab, from 1 to 6; resetYearFrame rejects other values before storing one.
     */
    private int mRangeIndex = 1;
    private Context mContext;
    private PopupWindow mPopupWindow;
    private OnDatePickListener mOnPickListener;
    private TextView age6;
    /**
     * Set once onDone or onCancel has been reported, so that a later dismiss sends nothing more.
     */
    private boolean mNotified = false;

    public DateAgePicker(Context context, int y, int m, int d, OnDatePickListener onPickListener) {
        this.mContext = context;
        yearIndex = y;
        monthIndex = m;
        dayIndex = d;
        this.mOnPickListener = onPickListener;
        initPopupWindow();
    }

    /**
     * Birth year for an age in whole calendar years: age 0 gives the current year and age 20 gives
     * the year twenty years earlier.
     */
    public static int getAgeYear(int age) {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR) - age;
    }

    private void initPopupWindow() {
        popupView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.date_age_picker, null);
        empty = popupView.findViewById(R.id.view_empty);
        doneBtn = (Button) popupView.findViewById(R.id.numberpicker_done);
        cancelBtn = (Button) popupView.findViewById(R.id.numberpicker_cancle);
        titleTV = (TextView) popupView.findViewById(R.id.numberpicker_title);
        datePicker = (WheelDatePicker) popupView.findViewById(R.id.wheel_date);
        age1 = (TextView) popupView.findViewById(R.id.tv_age_1);
        age2 = (TextView) popupView.findViewById(R.id.tv_age_2);
        age3 = (TextView) popupView.findViewById(R.id.tv_age_3);
        age4 = (TextView) popupView.findViewById(R.id.tv_age_4);
        age5 = (TextView) popupView.findViewById(R.id.tv_age_5);
        age6 = (TextView) popupView.findViewById(R.id.tv_age_6);
        age1.setOnClickListener(this);
        age2.setOnClickListener(this);
        age3.setOnClickListener(this);
        age4.setOnClickListener(this);
        age5.setOnClickListener(this);
        age6.setOnClickListener(this);
        // initPicker must follow the lookups, because its resetYearFrame call colors all six age
        // tabs.
        initPicker();
        mPopupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
                true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.cybase_picker_anim);

        // setListener needs the PopupWindow to exist, since it installs the dismiss listener on
        // it.
        setListener();
    }

    private void initPicker() {
        datePicker.setSelectedYear(yearIndex);
        datePicker.setSelectedMonth(monthIndex);
        datePicker.setSelectedDay(dayIndex);
        datePicker.setVisibleItemCount(5);
        datePicker.setAtmospheric(true);
        datePicker.setItemTextColor(Color.parseColor("#999999"));
        datePicker.setSelectedItemTextColor(Color.parseColor("#333333"));
        datePicker.setItemTextSize(DensityUtil.dip2px(mContext, 24));
        datePicker.setVisibleItemCount(5);
        datePicker.setItemAlignYear(0);
        datePicker.setItemAlignMonth(0);
        datePicker.setItemAlignDay(0);
        datePicker.setCyclic(true);
        // pickerYear must be assigned before the resetYearFrame call below, which selects a year
        // on it.
        pickerYear = datePicker.getWheelYearPicker();
        pickerYear.setPadding(DensityUtil.dip2px(mContext, 30), 0, 0, 0);
        datePicker.getWheelMonthPicker().setPadding(DensityUtil.dip2px(mContext, 20), 0, 0, 0);
        datePicker.getWheelDayPicker().setPadding(DensityUtil.dip2px(mContext, 30), 0, 0, 0);
        TextView tvYear = datePicker.getTextViewYear();
        tvYear.setTextColor(Color.parseColor("#333333"));
        tvYear.setTextSize(24);
        TextView tvMonth= datePicker.getTextViewMonth();
        tvMonth.setTextColor(Color.parseColor("#333333"));
        tvMonth.setTextSize(24);
        TextView tvDay = datePicker.getTextViewDay();
        tvDay.setTextColor(Color.parseColor("#333333"));
        tvDay.setTextSize(24);
        resetYearFrame(calcYearFrame(yearIndex));
    }

    /**
     * Maps the year that getAgeYear returns for the given value to a tab index, with cutoffs at
     * 20, 30, 40, 50 and 60, and 6 for anything above 60.
     */
    private int calcYearFrame(int age) {
        int year = getAgeYear(age);
        if (year <= 20) {
            return 1;
        } else if (year <= 30) {
            return 2;
        } else if (year <= 40) {
            return 3;
        } else if (year <= 50) {
            return 4;
        } else if (year <= 60) {
            return 5;
        } else {
            return 6;
        }
    }

    public void setTitle(String title) {
        titleTV.setText(title);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.numberpicker_cancle) {
            // Setting mNotified before dismiss keeps dismiss from also sending onCancel.
            mNotified = true;
            mOnPickListener.onCancel();
            dismiss();
        } else if (id == R.id.numberpicker_done) {
            int month = datePicker.getCurrentMonth();
            // Month and day are zero-padded to two digits, so 3 becomes 03 while 12 stays 12; the
            // year is passed on as an int.
            String monthStr = (month < 10 ? "0" : "") + month;
            int day = datePicker.getCurrentDay();
            String dayStr = (day < 10 ? "0" : "") + day;
            mNotified = true;
            mOnPickListener.onDone(datePicker.getCurrentYear(), monthStr, dayStr);
            dismiss();
        } else if (id == R.id.tv_age_1) {
            resetYearFrame(1);
        } else if (id == R.id.tv_age_2) {
            resetYearFrame(2);
        } else if (id == R.id.tv_age_3) {
            resetYearFrame(3);
        } else if (id == R.id.tv_age_4) {
            resetYearFrame(4);
        } else if (id == R.id.tv_age_5) {
            resetYearFrame(5);
        } else if (id == R.id.tv_age_6) {
            resetYearFrame(6);
        }
    }

    private void resetYearFrame(int mRangeIndex) {
        // Indexes outside 1 to 6 return at once and leave the band and the colors unchanged, so
        // the default case below is never reached.
        if (mRangeIndex < 1 || mRangeIndex > 6) return;
        this.mRangeIndex = mRangeIndex;
        age1.setTextColor(Color.parseColor("#999999"));
        age2.setTextColor(Color.parseColor("#999999"));
        age3.setTextColor(Color.parseColor("#999999"));
        age4.setTextColor(Color.parseColor("#999999"));
        age5.setTextColor(Color.parseColor("#999999"));
        age6.setTextColor(Color.parseColor("#999999"));

        // start is the oldest year of the band and end the newest. Tab 2 spans the current year
        // minus 30 to the current year minus 21, and tab 1 runs up to the current year itself.
        int start;
        int end;
        switch (mRangeIndex) {
            case 1:
                start = getAgeYear(20);
                end = getAgeYear(0);
                age1.setTextColor(Color.parseColor("#6FBA2C"));
                break;
            case 2:
                start = getAgeYear(30);
                end = getAgeYear(21);
                age2.setTextColor(Color.parseColor("#6FBA2C"));
                break;
            case 3:
                start = getAgeYear(40);
                end = getAgeYear(31);
                age3.setTextColor(Color.parseColor("#6FBA2C"));
                break;
            case 4:
                start = getAgeYear(50);
                end = getAgeYear(41);
                age4.setTextColor(Color.parseColor("#6FBA2C"));
                break;
            case 5:
                start = getAgeYear(60);
                end = getAgeYear(51);
                age5.setTextColor(Color.parseColor("#6FBA2C"));
                break;
            case 6:
                // The oldest tab has a fixed lower bound instead of one derived from an age.
                start = 1949;
                end = getAgeYear(61);
                age6.setTextColor(Color.parseColor("#6FBA2C"));
                break;
            default:
                start = getAgeYear(20);
                end = getAgeYear(0);
                age1.setTextColor(Color.parseColor("#6FBA2C"));
                break;
        }
        // After the band is set the wheel moves to its first year, and then yearIndex is selected
        // on the year wheel again.
        datePicker.setYearFrame(start, end);
        datePicker.setYear(start);
        pickerYear.setSelectedYear(yearIndex);
    }

    private void setListener() {
        cancelBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);
        // A tap on view_empty closes the popup, and dismiss then reports onCancel unless a result
        // has already been sent.
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // dismiss() is called again from the dismiss listener; a second pass after
                // mPopupWindow is set to null returns early.
                dismiss();
            }
        });
    }

    public void show() {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        // Dims the host activity window to half opacity; dismiss sets it back to 1.
        lp.alpha = 0.5f;

        ((Activity) mContext).getWindow().setAttributes(lp);

        popupView.setFocusable(true); // 这个很重要
        popupView.setFocusableInTouchMode(true);

        // The popup view has to hold focus for this listener to get key events; the listener
        // consumes every key and turns back into dismiss.
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mPopupWindow != null) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        mPopupWindow.update();
        // The popup fills the parent in both directions and sits at the bottom with no offset.
        mPopupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        // mPopupWindow is cleared before any other work, so the call the dismiss listener makes
        // during window.dismiss returns here; from then on the field stays null.
        if (mPopupWindow == null) return;
        PopupWindow window = mPopupWindow;
        mPopupWindow = null;
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) mContext).getWindow().setAttributes(lp);
        // onCancel fires once, unless onDone or onCancel was already reported.
        if (!mNotified) {
            mNotified = true;
            mOnPickListener.onCancel();
        }
        window.dismiss();
    }

    public interface OnDatePickListener {
        /**
         * month and day arrive as two-digit strings, and year as the wheel's current year.
         */
        void onDone(int year, String month, String day);

        void onCancel();
    }

}
