/*
 * Stores the tertiary column's value as thirdIndex for zh, bo or ug without refreshing. For other
 * languages it stores the value as firstIndex and refreshes the picker settings.
 */
package com.huawei.health.industry.industryconnectionui;

import com.huawei.health.industry.industryconnectionui.commonui.picker.HwNumberPicker;

/**
 * Updates the picker settings when a number picker value changes.
 *
 */
public class TertiaryPickerListener implements HwNumberPicker.PickerValueListener {
    public final PickerSettings outer;

    public TertiaryPickerListener(PickerSettings outer) {
        this.outer = outer;
    }

    @Override
    public void onValueChanged(HwNumberPicker picker, int oldVal, int newVal) {
        if (PackageUtil.isSpecialLanguage(outer.language)) {
            outer.thirdIndex = newVal;
            return;
        }
        outer.firstIndex = newVal;
        outer.refresh();
    }
}
