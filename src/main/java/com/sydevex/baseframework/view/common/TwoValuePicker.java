/*
 * Shows a full-screen popup with two wheels, 0 to 99 and 0 to 9, and reports the chosen pair as
 * strings. The popup is built in the constructor. dismiss() drops it and show() rebuilds it when
 * needed, so one picker can be shown again after closing. While the popup is open, the host
 * activity is dimmed to half alpha and restored on dismissal. Cancel, a tap on the backdrop and
 * the back key report onCancel; done reports the selected strings.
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

/**
 * 一位小数的数值选择器：左边滚轮为整数部分（0~99），右边为小数位（0~9），中间显示小数点。
 * 构造参数 integer、decimal 为初始值（同时就是滚轮下标）。确定时回调 onDone(整数, 小数位)。
 * 滚轮沿用日期选择器的命名：getWvYear() 为整数滚轮，getWvMonth() 为小数滚轮。
 */
public class TwoValuePicker implements View.OnClickListener {

    private WheelView wvInteger, wvDecimal;
    private final String[] integers;
    private final String[] decimals;
    private final String title;
    /**
     * The constructor's initial values serve directly as wheel indices, which works because item i
     * of each array is the text of i.
     */
    private final int integerIndex, decimalIndex;

    private Context mContext;
    private PopupWindow mPopupWindow;
    private TextView titleTV;
    private Button doneBtn;
    private Button cancelBtn;
    private LinearLayout layout;
    private OnDatePickListener mOnPickListener;

    public TwoValuePicker(Context context, String title, int integer, int decimal, OnDatePickListener onPickListener) {
        this.mContext = context;
        this.title = title;
        this.integers = getArr(100);
        this.decimals = getArr(10);
        this.integerIndex = integer;
        this.decimalIndex = decimal;
        this.mOnPickListener = onPickListener;
        initPopupWindow();
    }

    /**
     * Fills the array so that each index holds its own number as text, from "0" to count - 1.
     */
    private static String[] getArr(int count) {
        String[] arr = new String[count];
        for (int i = 0; i < count; i++) {
            arr[i] = String.valueOf(i);
        }
        return arr;
    }

    private void initPopupWindow() {
        layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.twovaluepicker, null);
        doneBtn = (Button) layout.findViewById(R.id.numberpicker_done);
        cancelBtn = (Button) layout.findViewById(R.id.numberpicker_cancle);
        titleTV = (TextView) layout.findViewById(R.id.numberpicker_title);
        titleTV.setText(title);

        wvInteger = (WheelView) layout.findViewById(R.id.wheelview_year);
        wvDecimal = (WheelView) layout.findViewById(R.id.wheelview_month);
        wvInteger.setAdapter(new DatePicker.ArrayWheelAdapter(integers));
        wvDecimal.setAdapter(new DatePicker.ArrayWheelAdapter(decimals));
        // WheelView.setCurrentItem ignores an out-of-range index on a non-cyclic wheel, so such an
        // initial value leaves item 0 selected.
        wvInteger.setCurrentItem(integerIndex);
        wvDecimal.setCurrentItem(decimalIndex);

        // The popup fills the screen, so the root layout works as a backdrop, and taps that reach
        // it go to its cancel listener.
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.picker_anim_style);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full alpha for any dismissal of the popup, including ones not made
                // through dismiss().
                setWindowAlpha(1f);
            }
        });

        cancelBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    dismiss();
                    mOnPickListener.onCancel();
                }
            }
        });
    }

    public WheelView getWvYear() {
        return wvInteger;
    }

    public WheelView getWvMonth() {
        return wvDecimal;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.numberpicker_cancle) {
            mOnPickListener.onCancel();
        } else if (i == R.id.numberpicker_done) {
            // The wheel indices select from the same arrays, so onDone receives text such as "12"
            // and "5" rather than numbers.
            mOnPickListener.onDone(integers[wvInteger.getCurrentItem()], decimals[wvDecimal.getCurrentItem()]);
        }
        // Every button click closes the picker after the listener has been told.
        dismiss();
    }

    public void show() {
        if (mPopupWindow == null) {
            initPopupWindow();
        }
        setWindowAlpha(0.5f);
        // The layout is made focusable so it can receive the back key; the listener consumes every
        // key and turns back into a cancel.
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mPopupWindow != null) {
                    dismiss();
                    mOnPickListener.onCancel();
                }
                return true;
            }
        });
        mPopupWindow.update();
        mPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (mPopupWindow == null) {
            return;
        }
        setWindowAlpha(1f);
        mPopupWindow.dismiss();
        // Clearing the reference makes the next show() rebuild the popup, which resets the wheels
        // to the constructor's initial indices rather than the last selection.
        mPopupWindow = null;
    }

    private void setWindowAlpha(float alpha) {
        // The context is cast to Activity, so the picker needs an Activity context.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public interface OnDatePickListener {
        void onCancel();

        void onDone(String integer, String decimal);
    }
}
