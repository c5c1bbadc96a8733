/*
 * Opens a dialog with three number wheels seeded from a yyyyMMdd string. A fresh PickerSettings
 * decides the column order and day limits, and on confirm settings.getBirthday() is handed to the
 * listener; cancel just closes the dialog.
 */
package com.huawei.health.industry.industryconnectionui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.health.industry.industryconnectionui.commonui.picker.HwNumberPicker;

/**
 * 生日选择弹窗：三列滚轮，列顺序和取值由 PickerSettings 决定，确定后以 yyyyMMdd 交给 ValueListener
 */
public class BirthdayPicker {
    public final Context context;

    public final ValueListener listener;

    /**
     * Replaced on every show(). The confirm handler reads it at click time, so it reports the
     * wheels' final state.
     */
    public PickerSettings settings;

    public AlertDialog dialog;

    public BirthdayPicker(Context context, ValueListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * @param birthday 当前生日 yyyyMMdd，无效时从 1990-01-01 开始
     */
    public void show(String birthday) {
        int year = 1990;
        int month = 1;
        int day = 1;
        // Example: "19851231" parses to 19851231, which gives year 1985, month 1231 / 100 = 12 and
        // day 31. Null, or any length other than 8, keeps 1990-01-01.
        if (birthday != null && birthday.length() == 8) {
            try {
                int value = Integer.parseInt(birthday);
                year = value / 10000;
                month = value % 10000 / 100;
                day = value % 100;
            } catch (NumberFormatException e) {
                year = 1990;
            }
        }
        String[] months = context.getResources().getStringArray(R.array.hw_month_names);
        // Month names come from the resource array, and the wheel order comes from the current
        // language.
        settings = new PickerSettings(PackageUtil.getLanguage(), months, year, month, day);
        View view = LayoutInflater.from(context).inflate(R.layout.hw_dialog_birthday_picker, null);
        HwNumberPicker first = view.findViewById(R.id.hw_picker_first);
        HwNumberPicker second = view.findViewById(R.id.hw_picker_second);
        HwNumberPicker third = view.findViewById(R.id.hw_picker_third);
        settings.bind(first, second, third);
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.hw_birthday)
                .setView(view)
                .setNegativeButton(R.string.hw_cancel, null)
                .setPositiveButton(R.string.hw_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (listener != null) {
                            listener.onValue(settings.getBirthday());
                        }
                    }
                })
                .create();
        dialog.show();
        // Adjusts the dialog's window only after show(), on a dialog that is already on screen.
        DateConversionUtils.setBottomDialogLayout(dialog.getWindow());
    }
}
