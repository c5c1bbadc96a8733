/*
 * Keeps one process-wide object that listens for system Bluetooth broadcasts and relays state
 * strings to a scan listener and a connection state listener. getInstance creates it lazily with
 * double-checked locking on LOCK and the volatile instance field. The constructor registers
 * stateReceiver on the application context, and the receiver passes only adapter state changes on
 * to handleState. Other code calls handleState directly with strings such as "rescan" or
 * "connectFailed", and handleState also records progress in the state field.
 */
package com.huawei.health.industry.industryconnectionui;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

/**
 * 穿戴设备UI入口类,监听蓝牙状态并分发扫描设备状态和连接状态变化
 *
 */
public class IndustryWearOperator {
    private static final String TAG = "IndustryWearOperator";

    public static final Object LOCK = new Object();

    public static volatile IndustryWearOperator instance = null;

    /**
     * Discovery started and finished broadcasts also reach this receiver but are ignored; only
     * ACTION_STATE_CHANGED is passed on.
     */
    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ((context == null) || (intent == null) || (intent.getAction() == null)) {
                return;
            }
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                handleState(BluetoothAdapter.ACTION_STATE_CHANGED);
            }
        }
    };

    // 0: initial, 1: connect failed, 2: personal info sent
    public int state = 0;

    public ScanStateListener scanStateListener = null;

    public StateListener stateListener = null;

    public ConnectPresenterImpl connectPresenter = null;

    public BluetoothAdapter bluetoothAdapter = null;

    /**
     * Registers with the application context rather than the caller's, so the receiver is not tied
     * to one activity.
     */
    public IndustryWearOperator(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null!");
        }
        Context appContext = context.getApplicationContext();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        appContext.registerReceiver(stateReceiver, filter);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static IndustryWearOperator getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new IndustryWearOperator(context);
                }
            }
        }
        return instance;
    }

    /**
     * 将状态分发给扫描状态监听和连接状态监听
     *
     * @param states 状态
     */
    public void handleState(String states) {
        if (TextUtils.isEmpty(states)) {
            Log.e(TAG, "states is empty");
            return;
        }
        switch (states) {
            // The state field moves to 2 only when a state listener exists, because the null check
            // returns first.
            case "sendPersonalInfoSuccess":
                if (this.stateListener == null) {
                    return;
                }
                state = 2;
                this.stateListener.onStateChanged("sendPersonalInfoSuccess");
                break;
            // The state listener hears "bluetoothEnable" only when the adapter reports STATE_ON,
            // while the scan listener receives the action string for every state change.
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                if (this.stateListener != null
                    && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
                    Log.i(TAG, "Bluetooth is enable");
                    this.stateListener.onStateChanged("bluetoothEnable");
                }
                if (this.scanStateListener != null) {
                    this.scanStateListener.onScanStateChanged(BluetoothAdapter.ACTION_STATE_CHANGED);
                }
                break;
            case "rescan":
                if (this.scanStateListener != null) {
                    this.scanStateListener.onScanStateChanged("rescan");
                }
                break;
            // As above, state becomes 1 only when a state listener is present.
            case "connectFailed":
                if (this.stateListener == null) {
                    return;
                }
                state = 1;
                this.stateListener.onStateChanged("connectFailed");
                break;
            case "finish":
                if (this.scanStateListener != null) {
                    this.scanStateListener.onScanStateChanged("finish");
                }
                break;
            default:
                Log.w(TAG, "No StateChanged");
                break;
        }
    }
}
