/*
 * Updates the shared picker settings when the primary column changes; its role depends on the
 * language. For zh, bo or ug it only records firstIndex. Otherwise it treats the value as a
 * 1-based index into items, so 3 selects items[2] with secondIndex 3, and 0 or below falls back to
 * items[0] with secondIndex 1.
 */
package com.huawei.health.industry.industryconnectionui;

import com.huawei.health.industry.industryconnectionui.commonui.picker.HwNumberPicker;

/**
 * Updates the picker settings when a number picker value changes.
 *
 */
public class PrimaryPickerListener implements HwNumberPicker.PickerValueListener {
    public final PickerSettings outer;

    public PrimaryPickerListener(PickerSettings outer) {
        this.outer = outer;
    }

    @Override
    public void onValueChanged(HwNumberPicker picker, int oldVal, int newVal) {
        if (PackageUtil.isSpecialLanguage(outer.language)) {
            outer.firstIndex = newVal;
        } else if (newVal < 1) {
            outer.selectedValue = outer.items[0];
            outer.secondIndex = 1;
        } else {
            outer.selectedValue = outer.items[newVal - 1];
            outer.secondIndex = newVal;
        }
        // refresh runs for both branches.
        outer.refresh();
    }
}
