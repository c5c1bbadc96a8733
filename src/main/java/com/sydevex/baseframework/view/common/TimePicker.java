/*
 * Shows an hour and minute wheel picker in a full-screen popup anchored to the bottom of an
 * Activity window. The constructor inflates the layout, binds each string array to a wheel and
 * wires the buttons. show dims the window and opens the popup. Done, cancel, back and background
 * taps report to OnTimePickListener and close the picker through dismiss, which restores the
 * window and drops the popup. Callers receive wheel positions rather than strings, so they map
 * each position back through their own arrays.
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

public class TimePicker implements View.OnClickListener {
    private WheelView wvHour, wvMinute;

    private String[] hours, minutes;

    private Context mContext;

    private PopupWindow mPopupWindow;

    private TextView titleTV;

    private Button doneBtn;

    private Button cancelBtn;

    private OnTimePickListener mOnPickListener;

    private LinearLayout layout_2;

    private boolean outsideClickable;

    /**
     * Defaults to letting background taps cancel the picker.
     */
    public TimePicker(Context mContext, String[] hours, String[] minutes, OnTimePickListener mOnPickListener) {
        this(mContext, hours, minutes, mOnPickListener, true);
    }

    /**
     * mContext must be an Activity, since show, dismiss and the dismiss listener cast it to reach
     * its window. The popup is built here, so setTitle and the wheel getters work before show.
     */
    public TimePicker(Context mContext, String[] hours, String[] minutes, OnTimePickListener mOnPickListener, boolean outsideClickable) {
        this.mContext = mContext;
        this.hours = hours;
        this.minutes = minutes;
        this.mOnPickListener = mOnPickListener;
        this.outsideClickable = outsideClickable;
        initPopupWindow();
    }

    public PopupWindow getmPopupWindow() {
        return this.mPopupWindow;
    }


    /**
     * 获取 00:00 -- 23:00  共 24 个
     * @return
     */
    public static String[] getHourArr(){
        String[] hours = new String[24];
        for (int i = 0; i < hours.length; i++) {
            hours[i] = String.format("%02d", i);
        }
        return hours;
    }

    /**
     * Index 0 is a dash placeholder and index i holds hour i - 1, so a wheel position of 9 means
     * "08". getMedicialMinuteArr uses the same shift over 61 entries.
     */
    public static  String[] getMedicialHourArr(){
        String[] hours = new String[1+24];
        hours[0] = "—";
        for (int i = 1; i < hours.length; i++) {
            hours[i] = String.format("%02d", i-1);
        }
        return hours;
    }

    /**
     * 获取 00 分 --  59 分 共 60 个
     * @return
     */
    public static String[] getMinuteArr(){
        String[] minutes = new String[60];
        for (int i = 0; i < minutes.length; i++) {
            minutes[i] = String.format("%02d", i);
        }
        return minutes;
    }

    public static String[] getMedicialMinuteArr(){
        String[] minutes = new String[60+1];
        minutes[0] = "—";
        for (int i = 1; i < minutes.length; i++) {
            minutes[i] = String.format("%02d", i-1);
        }
        return minutes;
    }

    private void initPopupWindow() {
        layout_2 = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.timepicker, null);
        doneBtn = (Button) layout_2.findViewById(R.id.numberpicker_done);
        cancelBtn = (Button) layout_2.findViewById(R.id.numberpicker_cancle);

        titleTV = (TextView) layout_2.findViewById(R.id.numberpicker_title);

        wvHour = (WheelView) layout_2.findViewById(R.id.wheelview_hour);
        wvMinute = (WheelView) layout_2.findViewById(R.id.wheelview_minute);

        PickerWheelAdapter hourAdapter = new PickerWheelAdapter(hours);
        PickerWheelAdapter minuteAdapter = new PickerWheelAdapter(minutes);

        wvHour.setAdapter(hourAdapter);
        wvMinute.setAdapter(minuteAdapter);

        // MATCH_PARENT in both directions makes layout_2 cover the screen, so a tap on its
        // background, handled in setListener, counts as a tap outside the picker.
        mPopupWindow = new PopupWindow(layout_2,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(outsideClickable);
        mPopupWindow.setFocusable(true);
        setListener();
        mPopupWindow.setAnimationStyle(R.style.picker_anim_style);
        // Restores full window alpha however the popup closes, not only through dismiss.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                ((Activity) mContext).getWindow().setAttributes(lp);
            }
        });
    }

    public WheelView getWvMinute() {
        return wvMinute;
    }

    public WheelView getWvHour() {
        return wvHour;
    }

    public void setTitle(String title) {
        titleTV.setText(title);
    }

    /**
     * Done reports the current wheel positions and cancel reports onCancle. Any other view id
     * skips the callbacks and only dismisses.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.numberpicker_cancle) {
            if (mOnPickListener == null) {
                return;
            }
            mOnPickListener.onCancle();

        } else if (i == R.id.numberpicker_done) {
            if (mOnPickListener == null) {
                return;
            }
            mOnPickListener.onDone(wvHour.getCurrentItem(), wvMinute.getCurrentItem());

        }
        dismiss();
    }

    private void setListener() {
        cancelBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);


        // Background taps are ignored unless outsideClickable was set; otherwise they close the
        // picker and report a cancel.
        layout_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!outsideClickable) {
                    return;
                }
                if (mPopupWindow != null) {
                    dismiss();
                    mOnPickListener.onCancle();
                }
            }
        });

    }

    /**
     * Dims the host window to half alpha before opening; dismiss or the dismiss listener sets it
     * back to 1.
     */
    public void show() {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        lp.alpha = 0.5f;
        ((Activity) mContext).getWindow()
                .setAttributes(lp);
        layout_2.setFocusable(true);
        layout_2.setFocusableInTouchMode(true);
        // Consumes every key while the popup has focus. The null check on mPopupWindow stops a
        // second back event after dismiss from reporting another cancel.
        layout_2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mPopupWindow != null) {
                        if (mOnPickListener != null) {
                            mOnPickListener.onCancle();
                        }
                        dismiss();
                    }
                }
                return true;
            }
        });
        mPopupWindow.update();
        mPopupWindow.showAtLocation(layout_2, Gravity.BOTTOM, 0, 0);
    }

    /**
     * mPopupWindow is set to null after closing, so an instance can be shown only once, and a
     * later show needs a new TimePicker.
     */
    public void dismiss() {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        lp.alpha = 1f;
        ((Activity) mContext).getWindow()
                .setAttributes(lp);
        mPopupWindow.dismiss();
        mPopupWindow = null;
    }

    /**
     * onDone receives positions in the hour and minute arrays, not hour and minute values.
     */
    public interface OnTimePickListener {
        void onCancle();

        void onDone(int hourIndex, int minuteIndex);
    }

    private class PickerWheelAdapter implements WheelView.WheelAdapter {
        public static final int DEFAULT_LENGTH = -1;
        private int maxLength = DEFAULT_LENGTH;

        private String[] texts = {};

        public PickerWheelAdapter(String[] strArr) {
            this.texts = strArr;
        }

        /**
         * Returns null instead of throwing for positions outside the array.
         */
        @Override
        public String getItem(int index) {
            if (index >= 0 && index < texts.length) {
                return texts[index].toString();
            }
            return null;
        }

        @Override
        public int getItemsCount() {
            return texts.length;
        }

        @Override
        public int getMaximumLength() {
            return maxLength;
        }
    }

}
