/*
 * Loads the activity's current weight into its weight picker under the key "weight" and submits it
 * on click.
 */
package com.huawei.health.industry.industryconnectionui;

import android.view.View;

import com.huawei.health.industry.industryconnectionui.activity.ChangePersonalInfoActivity;

/**
 * The click listener of weight option.
 *
 */
public class WeightClickListener implements View.OnClickListener {
    public final ChangePersonalInfoActivity activity;

    public WeightClickListener(ChangePersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The value is set before submit, so submit works with the activity's current weight.
        activity.weightPicker.setValue("weight", activity.weightValue);
        activity.weightPicker.submit();
    }
}
