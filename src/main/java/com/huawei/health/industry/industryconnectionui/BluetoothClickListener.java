package com.huawei.health.industry.industryconnectionui;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import com.huawei.health.industry.industryconnectionui.activity.ConnectActivity;

/**
 * The click listener of bluetooth icon, which sends a message to the activity
 * if it is ready and bluetooth is on, and starts connecting otherwise.
 *
 */
public class BluetoothClickListener implements View.OnClickListener {
    public final ConnectActivity activity;

    public final BluetoothAdapter adapter;

    public BluetoothClickListener(ConnectActivity activity, BluetoothAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Starts a connection whenever the activity is not ready or Bluetooth is not ON. Only when
        // both are true is message 25 sent instead.
        if (!activity.bluetoothReady || adapter.getState() != BluetoothAdapter.STATE_ON) {
            activity.connectPresenter.startConnect();
        } else {
            activity.handler.sendEmptyMessage(25);
        }
    }
}
