/*
 * Loads the activity's current height into its height picker under the key "height" and submits it
 * on click.
 */
package com.huawei.health.industry.industryconnectionui;

import android.view.View;

import com.huawei.health.industry.industryconnectionui.activity.ChangePersonalInfoActivity;

/**
 * The click listener of height option.
 *
 */
public class HeightClickListener implements View.OnClickListener {
    public final ChangePersonalInfoActivity activity;

    public HeightClickListener(ChangePersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The value is set before submit, so submit works with the activity's current height.
        activity.heightPicker.setValue("height", activity.heightValue);
        activity.heightPicker.submit();
    }
}
