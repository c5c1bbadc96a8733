/*
 * Registers a receiver for location provider changes and connectivity changes when constructed,
 * and forwards them to GPSInterface. A provider change reports whether GPS is now enabled; a
 * connectivity change only notifies. onDestroy must be called to unregister, and no callback is
 * delivered after it.
 */
package com.sydevex.baseframework.common.locate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.sydevex.baseframework.util.AppUtil;

/**
 * 监听GPS开关和网络变化，通过GPSInterface回调；用完调onDestroy注销
 */
public class GPSPresenter {
    private Context mContext;
    private GPSInterface mInterface;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // onDestroy clears mInterface, so a broadcast that arrives afterwards is dropped.
            if (mInterface == null || intent == null) {
                return;
            }
            String action = intent.getAction();
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(action)) {
                mInterface.gpsSwitchState(AppUtil.isGpsEnable(context));
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                mInterface.networkChanged();
            }
        }
    };

    public GPSPresenter(Context context, GPSInterface gpsInterface) {
        // The registration uses the application context, so it holds no reference to the caller's
        // Activity.
        mContext = context.getApplicationContext();
        mInterface = gpsInterface;
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mReceiver, filter);
    }

    public void onDestroy() {
        if (mContext != null) {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered. Setting mContext to null afterwards makes repeated calls do nothing.
            try {
                mContext.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException ignored) {
                // 已注销
            }
            mContext = null;
        }
        mInterface = null;
    }
}
