package com.huawei.health.industry.industryconnectionui;

import android.view.View;

/**
 * The click listener of button in connect dialog that cancels connection.
 *
 */
public class CancelDialogClickListener implements View.OnClickListener {
    public final ConnectDialog connectDialog;

    @Override
    public void onClick(View view) {
        // The add is cancelled before the dialog is dismissed, so the connecting flag is cleared
        // even if the dismiss fails.
        connectDialog.connectPresenter.cancelConnect();
        connectDialog.alertDialog.dismiss();
    }

    public CancelDialogClickListener(ConnectDialog connectDialog) {
        this.connectDialog = connectDialog;
    }
}
