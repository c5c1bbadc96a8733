/*
 * Wraps a non-cancelable AlertDialog whose view is built on the first show() and reused
 * afterwards. setState writes into that view's state line. Until the dialog exists, dismiss does
 * nothing and isShowing returns false.
 */
package com.huawei.health.industry.industryconnectionui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * 连接中弹窗：显示设备名和连接状态，取消按钮取消本次添加
 */
public class ConnectDialog {
    public final Context context;

    public final ConnectPresenterImpl connectPresenter;

    public AlertDialog alertDialog;

    public TextView stateView;

    public ConnectDialog(Context context, ConnectPresenterImpl connectPresenter) {
        this.context = context;
        this.connectPresenter = connectPresenter;
    }

    /**
     * 弹出（首次时创建）连接弹窗
     */
    public static void show(ConnectDialog connectDialog) {
        // A null dialog is ignored, so callers can pass a field that was never set.
        if (connectDialog == null) {
            return;
        }
        // Only the first call inflates the view, sets the device name and wires the cancel
        // control. Later calls reuse that view, so a device name changed afterwards is not shown.
        if (connectDialog.alertDialog == null) {
            View view = LayoutInflater.from(connectDialog.context).inflate(R.layout.hw_dialog_connect, null);
            TextView nameView = view.findViewById(R.id.hw_connect_device_name);
            nameView.setText(connectDialog.connectPresenter.deviceInfo.deviceName);
            connectDialog.stateView = view.findViewById(R.id.hw_connect_state);
            view.findViewById(R.id.hw_connect_cancel).setOnClickListener(new CancelDialogClickListener(connectDialog));
            connectDialog.alertDialog = new AlertDialog.Builder(connectDialog.context)
                    .setView(view)
                    .setCancelable(false)
                    .create();
        }
        // Every show resets the text to the connecting message, for example after a failure text
        // was shown.
        connectDialog.setState(connectDialog.context.getString(R.string.hw_connecting));
        if (!connectDialog.alertDialog.isShowing()) {
            connectDialog.alertDialog.show();
        }
    }

    public void setState(String text) {
        // Before the first show there is no state view, so the text is dropped.
        if (stateView != null) {
            stateView.setText(text);
        }
    }

    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return alertDialog != null && alertDialog.isShowing();
    }
}
