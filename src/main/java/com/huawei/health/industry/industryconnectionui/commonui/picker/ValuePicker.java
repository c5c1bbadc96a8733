/*
 * Shows a one-column number wheel with a unit label in an AlertDialog and, on confirm, passes the
 * chosen number to ValueListener as a decimal string. Callers seed the start value with setValue
 * before submit. Each submit inflates a fresh view and dialog. The confirmed number is written
 * back to value, so the next submit opens on it.
 */
package com.huawei.health.industry.industryconnectionui.commonui.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.huawei.health.industry.industryconnectionui.DateConversionUtils;
import com.huawei.health.industry.industryconnectionui.R;
import com.huawei.health.industry.industryconnectionui.ValueListener;

/**
 * 单列数值选择弹窗（身高、体重）：setValue 设定当前值，submit 弹出滚轮，确定后把选中值交给 ValueListener
 */
public class ValuePicker {
    public final Context context;

    public final String title;

    public final String unit;

    public final int minValue;

    public final int maxValue;

    public final ValueListener listener;

    /**
     * Null passed to setValue is stored as an empty string.
     */
    public String key = "";

    /**
     * Starts at minValue and stays inside [minValue, maxValue] when set through setValue; the
     * confirm button overwrites it with the wheel's value.
     */
    public int value;

    /**
     * Both dialog and picker are replaced on every submit and refer to the most recently shown
     * dialog.
     */
    public AlertDialog dialog;

    public HwNumberPicker picker;

    public ValuePicker(Context context, String title, String unit, int minValue, int maxValue,
                       ValueListener listener) {
        this.context = context;
        this.title = title;
        this.unit = unit;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.listener = listener;
        this.value = minValue;
    }

    /**
     * 设置当前值，超出范围时取边界
     */
    public void setValue(String key, int value) {
        this.key = key == null ? "" : key;
        // Clamps into range: with min 30 and max 200, a value of 250 becomes 200 and 10 becomes
        // 30.
        this.value = Math.max(minValue, Math.min(maxValue, value));
    }

    /**
     * 弹出滚轮
     */
    public void submit() {
        View view = LayoutInflater.from(context).inflate(R.layout.hw_dialog_value_picker, null);
        picker = view.findViewById(R.id.hw_value_picker);
        TextView unitView = view.findViewById(R.id.hw_value_unit);
        unitView.setText(unit);
        // Bounds are set before the value because NumberPicker clamps setValue to its current
        // range.
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setValue(value);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setNegativeButton(R.string.hw_cancel, null)
                .setPositiveButton(R.string.hw_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The wheel is read only at confirm time, so scrolling without confirming
                        // never changes value.
                        value = picker.getValue();
                        if (listener != null) {
                            listener.onValue(String.valueOf(value));
                        }
                    }
                })
                .create();
        dialog.show();
        // Called after show() so it acts on the window of the dialog that is now displayed.
        DateConversionUtils.setBottomDialogLayout(dialog.getWindow());
    }
}
