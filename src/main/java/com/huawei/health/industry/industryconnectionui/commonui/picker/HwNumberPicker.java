/*
 * Forwards every value change of the platform NumberPicker to one PickerValueListener, whether the
 * user scrolled the wheel or code called changeValue. The constructor installs a single internal
 * OnValueChangeListener that reads valueListener at each change, so the listener can be swapped or
 * cleared at any time.
 */
package com.huawei.health.industry.industryconnectionui.commonui.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 数字滚轮：在系统 NumberPicker 上转发取值变化
 */
public class HwNumberPicker extends NumberPicker {
    /**
     * 滚轮取值变化监听
     */
    public interface PickerValueListener {
        void onValueChanged(HwNumberPicker picker, int oldVal, int newVal);
    }

    /**
     * Null means changes are dropped; it is read at each change rather than captured, so a
     * replacement takes effect on the next scroll.
     */
    private PickerValueListener valueListener;

    public HwNumberPicker(Context context) {
        this(context, null);
    }

    public HwNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus, so
        // tapping the picker does not bring up a keyboard.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // This takes the picker's only OnValueChangeListener slot, so an outside
        // setOnValueChangedListener call would replace it and forwarding would stop.
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (valueListener != null) {
                    valueListener.onValueChanged(HwNumberPicker.this, oldVal, newVal);
                }
            }
        });
    }

    public void setPickerValueListener(PickerValueListener listener) {
        this.valueListener = listener;
    }

    public PickerValueListener getPickerValueListener() {
        return valueListener;
    }

    /**
     * 设置取值并像用户滚动一样通知监听
     */
    public void changeValue(int newVal) {
        // NumberPicker.setValue does not fire the change listener, so the old value is kept here
        // and the listener is called by hand.
        int oldVal = getValue();
        setValue(newVal);
        // The check uses getValue() after the set, which the picker may have clamped or wrapped
        // into range; for example, old 5 and a request of 5 give no callback.
        if (valueListener != null && oldVal != getValue()) {
            valueListener.onValueChanged(this, oldVal, getValue());
        }
    }
}
