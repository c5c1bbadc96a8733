/*
 * Cancels the pending device add through the activity's presenter, then closes the activity.
 */
package com.huawei.health.industry.industryconnectionui;

import android.view.View;

import com.huawei.health.industry.industryconnectionui.activity.ConnectActivity;

/**
 * The click listener of button that cancels connection.
 *
 */
public class CancelConnectClickListener implements View.OnClickListener {
    public final ConnectActivity activity;

    public CancelConnectClickListener(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // cancelConnect also clears the shared connecting flag, so a later screen can start a new
        // request.
        activity.connectPresenter.cancelConnect();
        activity.finish();
    }
}
