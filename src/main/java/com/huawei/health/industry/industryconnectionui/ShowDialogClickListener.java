/*
 * Shows the connect dialog on click by passing the stored dialog to the static ConnectDialog.show.
 */
package com.huawei.health.industry.industryconnectionui;

import android.view.View;

/**
 * The click listener that shows the connect dialog.
 *
 */
public class ShowDialogClickListener implements View.OnClickListener {
    public final ConnectDialog connectDialog;

    public ShowDialogClickListener(ConnectDialog connectDialog) {
        this.connectDialog = connectDialog;
    }

    @Override
    public void onClick(View view) {
        ConnectDialog.show(connectDialog);
    }
}
