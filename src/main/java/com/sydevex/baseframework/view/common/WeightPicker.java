/*
 * Shows a bottom popup with three wheels for a weight: a whole part from 20 to 199, a tenth digit
 * from 0 to 9 and a unit from the caller's array. It reports the chosen strings to an
 * OnDosePickListener. The constructor builds the arrays and the popup, and show() dims the host
 * Activity and displays it. The buttons, background taps, the back key and the popup's dismiss
 * listener all call dismiss(), which restores the window, reports onCancel unless mDone is set,
 * and drops the popup. Because the popup is dropped, the next show() inflates a fresh layout, so
 * the wheel views and title are rebuilt each time.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydevex.baseframework.R;

/**
 * 数字选择工具类
 *
 */
public class WeightPicker implements OnClickListener {

    private PopupWindow mPopupWindow;

    private Context mContext;

    private String[] integers;
    private String[] decimals;
    private String[] units;
    /**
     * Starting wheel positions; they are never updated from the wheels, so every rebuild starts
     * from these values again.
     */
    private int integerIndex;
    private int decimalIndex;
    private int unitIndex;

    // 底部弹出菜单布局
    private LinearLayout layout;

    private Button doneBtn;
    private Button cancelBtn;
    private TextView titleTV;

    private WheelView wvInteger;
    private WheelView wvDecimal;
    private WheelView wvUnit;

    private OnDosePickListener mOnPickListener;

    /**
     * Set only by the Done button and cleared by show(); dismiss() reads it to decide whether to
     * report onCancel.
     */
    private boolean mDone;

    public static interface OnDosePickListener {
        public void onCancel();

        public void onDone(String integer, String decimal, String unit);
    }

    /**
     * The context must be an Activity, because show() and dismiss() cast it to one. Each index
     * should fall inside its array: 0 to 179 for integers, 0 to 9 for decimals, and within the
     * length of units.
     */
    public WeightPicker(Context context, String[] units, int integerIndex, int decimalIndex, int unitIndex,
                        OnDosePickListener onPickListener) {
        mContext = context;
        integers = getIntegerArr();
        decimals = getDecimalArr();
        this.units = units;
        this.integerIndex = integerIndex;
        this.decimalIndex = decimalIndex;
        this.unitIndex = unitIndex;
        mOnPickListener = onPickListener;
        initPopupWindow();
    }

    public static String[] getIntegerArr() {
        // Index i holds i + 20, so index 0 is "20" and index 179 is "199".
        String[] arr = new String[180];
        for (int i = 0; i < 180; i++) {
            arr[i] = String.valueOf(i + 20);
        }
        return arr;
    }

    public static String[] getDecimalArr() {
        String[] arr = new String[10];
        for (int i = 0; i < 10; i++) {
            arr[i] = String.valueOf(i);
        }
        return arr;
    }

    private void initPopupWindow() {
        layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.picker_weight, null);
        doneBtn = (Button) layout.findViewById(R.id.numberpicker_done);
        cancelBtn = (Button) layout.findViewById(R.id.numberpicker_cancle);
        titleTV = (TextView) layout.findViewById(R.id.numberpicker_title);

        wvInteger = (WheelView) layout.findViewById(R.id.wheelview_year);
        wvDecimal = (WheelView) layout.findViewById(R.id.wheelview_month);
        wvUnit = (WheelView) layout.findViewById(R.id.wheelview_day);

        // 整数、小数、单位
        PickerWheelAdapter yearAdapter = new PickerWheelAdapter(integers);
        PickerWheelAdapter monthAdapter = new PickerWheelAdapter(decimals);
        PickerWheelAdapter dayAdapter = new PickerWheelAdapter(units);

        wvInteger.setAdapter(yearAdapter);
        wvDecimal.setAdapter(monthAdapter);
        wvUnit.setAdapter(dayAdapter);

        wvInteger.setCurrentItem(integerIndex);
        wvDecimal.setCurrentItem(decimalIndex);
        wvUnit.setCurrentItem(unitIndex);

        // Covering the full screen lets the layout's own click listener treat any tap on its
        // background as a dismissal.
        mPopupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        setListener();

        mPopupWindow.setAnimationStyle(R.style.picker_anim_style);
        // A dismissal started by the popup itself also goes through dismiss(), so the dimmed
        // window is restored.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
    }

    /**
     * Returns the wheel of the current layout; after a dismissal and the next show(), a reference
     * taken earlier points at the discarded layout.
     */
    public WheelView getWvInteger() {
        return wvInteger;
    }

    public WheelView getWvDecimal() {
        return wvDecimal;
    }

    public WheelView getWvUnit() {
        return wvUnit;
    }

    /**
     * Applies only to the current layout; the layout rebuilt by the next show() after a dismissal
     * does not keep this text.
     */
    public void setTitle(String title) {
        titleTV.setText(title);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.numberpicker_cancle) {
            mOnPickListener.onCancel();
        } else if (i == R.id.numberpicker_done) {
            // Maps wheel positions back to strings: integer position 50 with decimal position 3
            // gives "70" and "3", plus units at the unit wheel's position.
            mOnPickListener.onDone(integers[wvInteger
                    .getCurrentItem()], decimals[wvDecimal.getCurrentItem()], units[wvUnit.getCurrentItem()]);
            mDone = true;
        }
        // This runs after both buttons. dismiss() skips onCancel once onDone has been reported.
        dismiss();
    }

    private void setListener() {
        cancelBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);
        // Clicks on the layout itself, not on the buttons, close the picker.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    dismiss();
                }
            }
        });
    }

    private class PickerWheelAdapter implements WheelView.WheelAdapter {
        /**
         * 数据源
         **/
        private String[] texts;

        public PickerWheelAdapter(String[] texts) {
            this.texts = texts;
        }

        @Override
        public String getItem(int index) {
            // Out-of-range indices yield null instead of throwing.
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
            return -1;
        }
    }

    /**
     * 显示选择器
     */
    public void show() {
        if (mPopupWindow == null) {
            initPopupWindow();
        }
        // Reset so that a Done from an earlier showing does not suppress onCancel this time.
        mDone = false;
        // 设置背景变暗
        WindowManager.LayoutParams paramsDay = ((Activity) mContext).getWindow()
                .getAttributes();
        // Dims the whole Activity window to half opacity; dismiss() sets it back to 1.0.
        paramsDay.alpha = 0.5f;
        ((Activity) mContext).getWindow().setAttributes(paramsDay);

        // 点击返回键，PopupWindow销毁
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mPopupWindow != null) {
                        dismiss();
                    }
                }
                // Returning true consumes every key while the layout has focus, not only the back
                // key.
                return true;
            }
        });
        mPopupWindow.update();

        // 显示在底部
        mPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 销毁弹框
     */
    public void dismiss() {
        WindowManager.LayoutParams paramsDay = ((Activity) mContext).getWindow()
                .getAttributes();
        paramsDay.alpha = 1.0f;
        ((Activity) mContext).getWindow().setAttributes(paramsDay);
        // Every dismissal reports onCancel unless onDone was reported: a button, an outside tap,
        // the back key, and the popup's own dismiss listener.
        if (!mDone) {
            mOnPickListener.onCancel();
        }
        mPopupWindow.dismiss();
        // Clearing the field makes the next show() call initPopupWindow() and inflate a new
        // layout.
        mPopupWindow = null;
    }
}
