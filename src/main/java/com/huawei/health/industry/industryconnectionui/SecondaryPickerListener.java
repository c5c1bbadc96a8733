/*
 * Updates the shared picker settings when the secondary column changes, swapping roles with the
 * primary listener by language. For zh, bo or ug the value is a 1-based item index, so 2 selects
 * items[1] with secondIndex 2, and below 1 clamps to items[0], followed by refresh. Otherwise only
 * thirdIndex is stored.
 */
package com.huawei.health.industry.industryconnectionui;

import com.huawei.health.industry.industryconnectionui.commonui.picker.HwNumberPicker;

/**
 * Updates the picker settings when a number picker value changes.
 *
 */
public class SecondaryPickerListener implements HwNumberPicker.PickerValueListener {
    public final PickerSettings outer;

    public SecondaryPickerListener(PickerSettings outer) {
        this.outer = outer;
    }

    @Override
    public void onValueChanged(HwNumberPicker picker, int oldVal, int newVal) {
        if (PackageUtil.isSpecialLanguage(outer.language)) {
            if (newVal < 1) {
                outer.selectedValue = outer.items[0];
                outer.secondIndex = 1;
            } else {
                outer.selectedValue = outer.items[newVal - 1];
                outer.secondIndex = newVal;
            }
            outer.refresh();
        } else {
            // No refresh follows in this branch.
            outer.thirdIndex = newVal;
        }
    }
}
