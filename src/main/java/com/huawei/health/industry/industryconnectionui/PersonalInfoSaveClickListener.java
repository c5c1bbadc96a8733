/*
 * Submits the edited personal info through the activity's saver on click, then shows the
 * activity's dialog when one is set.
 */
package com.huawei.health.industry.industryconnectionui;

import android.app.Dialog;
import android.view.View;

import com.huawei.health.industry.industryconnectionui.activity.ChangePersonalInfoActivity;

/**
 * The click listener of personal information save button.
 *
 */
public class PersonalInfoSaveClickListener implements View.OnClickListener {
    public final ChangePersonalInfoActivity activity;

    public PersonalInfoSaveClickListener(ChangePersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.personalInfoState.saver.submit(activity.personalInfoState.info);
        Dialog dialog = activity.personalInfoState.dialog;
        // With no dialog the info is still submitted.
        if (dialog != null) {
            dialog.show();
        }
    }
}
