/*
 * Drives the adding of one device through the device connect client and turns its results and
 * connection-status broadcasts into state strings for a StateListener. Construction fetches the
 * client, registers a service-side status listener and a local broadcast receiver. startConnect
 * sends addDevice and cancelConnect sends cancelAddDevice, both with a JSON body built from the
 * stored mac and device name. Results go to serviceCallback and status broadcasts to
 * onBroadCastReceive. All three paths read or write the static connecting flag, which gates
 * startConnect.
 */
package com.huawei.health.industry.industryconnectionui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.health.industry.client.IndustryWear;
import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.client.constants.CommonConstants;
import com.huawei.health.industry.client.deviceconnect.DeviceConnectClient;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectPresenterImpl implements StateListener {
    private static final String TAG = "ConnectPresenterImpl";

    /**
     * Static, so it is shared by every presenter instance. It blocks repeated startConnect calls
     * until a status broadcast, a failed service result or cancelConnect clears it.
     */
    public static boolean connecting = false;

    public final DeviceInfo2 deviceInfo;

    public final StateListener listener;

    /**
     * Serves both addDevice and cancelAddDevice. Any nonzero code clears connecting so a later
     * startConnect can retry, while code 0 leaves it set until a status broadcast arrives. Code 23
     * maps to "bluetoothDisable", 25 to "needRescan" and every other nonzero code to
     * "connectFailed".
     */
    public ServiceCallback serviceCallback = new ServiceCallback() {
        @Override
        public void onResult(int resultCode, String payload) {
            Log.i(TAG, "errorCode:" + resultCode + "connectDevice callback: " + payload);
            if (resultCode != 0) {
                connecting = false;
            }
            if (resultCode == 0) {
                Log.i(TAG, "Interface called successfully");
            } else if (resultCode == 23) {
                Log.w(TAG, "Bluetooth is disabled");
                // The flag is already cleared here, so a missing listener still allows a retry.
                if (listener == null) {
                    return;
                }
                listener.onStateChanged("bluetoothDisable");
            } else if (resultCode == 25) {
                Log.w(TAG, "Device need rescan");
                if (listener == null) {
                    return;
                }
                listener.onStateChanged("needRescan");
            } else {
                Log.e(TAG, "Hem authorization failed"
                    + " or number of connected device exceed the limit");
                if (listener == null) {
                    return;
                }
                listener.onStateChanged("connectFailed");
            }
        }
    };

    public DeviceConnectClient deviceConnectClient = null;

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ((context == null) || (intent == null)) {
                Log.w(TAG, "context or intent is invalid");
                return;
            }
            if (intent.getAction().equals(CommonConstants.ACTION_CONNECTION_STATE_CHANGED)) {
                String mac = null;
                String deviceName = null;
                String connectionStatus = null;

                try {
                    connectionStatus = intent.getStringExtra("connectionStatus");
                    mac = intent.getStringExtra("mac");
                    deviceName = intent.getStringExtra("deviceName");
                } catch (NumberFormatException exception) {
                    Log.w(TAG, "numberFormat is error");
                }
                // A broadcast lacking any of status, mac or device name is dropped before parsing.
                if (TextUtils.isEmpty(connectionStatus) || TextUtils.isEmpty(mac) || TextUtils.isEmpty(deviceName)) {
                    Log.i(TAG, "connectionStatus or mac is invalid");
                    return;
                }
                // A status that is not a number stays 0 and falls to the default branch: "2"
                // parses to 2 and fetches the device list, while "x" only logs.
                int statusCode = 0;
                try {
                    statusCode = Integer.parseInt(connectionStatus);
                } catch (NumberFormatException exception) {
                    Log.w(TAG, "numberFormat is error");
                }

                Log.i(TAG, "Receive broadcast. | " + statusCode);
                onBroadCastReceive(statusCode, mac, deviceName);
            }
        }
    };

    /**
     * PackageUtil.appContext must be set first, since the client is obtained from it and
     * registerReceiver registers on it.
     */
    public ConnectPresenterImpl(DeviceInfo2 deviceInfo, StateListener listener) {
        this.deviceConnectClient = IndustryWear.getDeviceConnectClient(PackageUtil.getContext());
        this.deviceInfo = deviceInfo;
        this.listener = listener;
        registerReceiver();
    }

    public final void registerReceiver() {
        Log.i(TAG, "Enter ConnectPresenterImpl");
        deviceConnectClient.registerConnectionStatusListener();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CommonConstants.ACTION_CONNECTION_STATE_CHANGED);
        LocalBroadcastManager.getInstance(PackageUtil.appContext).registerReceiver(receiver, intentFilter);
    }

    public void startConnect() {
        // Returns without sending while a request is in flight or the service has reported status
        // 1.
        if (connecting) {
            Log.i(TAG, "Connection has sent");
            return;
        }
        Log.i(TAG, "Enter startConnect");
        JSONObject object = buildDeviceInfo();
        // The flag is set before the request is issued, so a failed result can clear it.
        connecting = true;
        deviceConnectClient.addDevice(object.toString(), serviceCallback);
    }

    public void cancelConnect() {
        Log.i(TAG, "Enter cancelAddDevice");
        JSONObject object = buildDeviceInfo();
        deviceConnectClient.cancelAddDevice(object.toString(), serviceCallback);
        // The flag is cleared right after sending, without waiting for the cancel result; that
        // result still reaches serviceCallback, so a nonzero code reports a state to the listener.
        connecting = false;
    }

    /**
     * Produces {"deviceName": ..., "mac": ...}; if a put throws, an empty object is returned and
     * sent instead.
     */
    public final JSONObject buildDeviceInfo() {
        String mac = this.deviceInfo.mac;
        String deviceName = this.deviceInfo.deviceName;
        Log.i(TAG, "deviceMac = " + mac);
        Log.i(TAG, "DeviceName = " + deviceName);
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("deviceName", deviceName);
            deviceInfo.put("mac", mac);
            return deviceInfo;
        } catch (JSONException jsonException) {
            Log.w(TAG, "put deviceInfo failed");
            return new JSONObject();
        }
    }

    /**
     * Forwards to the wrapped listener, letting the presenter itself serve where a StateListener
     * is expected.
     */
    @Override
    public void onStateChanged(String state) {
        if (null != listener) {
            listener.onStateChanged(state);
        }
    }

    // 1: connecting, 2: connected, 3: disconnected, 4: connect failed, 5: failed
    private void onBroadCastReceive(int statusCode, String mac, String deviceName) {
        switch (statusCode) {
            case 1:
                connecting = true;
                if (null != listener) {
                    listener.onStateChanged("connecting");
                }
                break;
            case 2:
                Log.i(TAG, "Connect Success");
                connecting = false;
                Log.i(TAG, "Enter getDeviceList: ");
                // The presenter passes itself to DeviceListCallback, which handles the list
                // result.
                deviceConnectClient.getDeviceList(new DeviceListCallback(this));
                break;
            case 4:
                // Only status 4 is checked against this presenter's device; statuses 1, 2, 3 and 5
                // act on a broadcast for any device.
                if (deviceInfo.mac.equals(mac) && deviceName.equals(deviceInfo.deviceName)) {
                    Log.w(TAG, "Connect Failed");
                    if (null != listener) {
                        listener.onStateChanged("connectFailed");
                    }
                    connecting = false;
                }
                break;
            // Statuses 3 and 5 both report "connectFailed" and clear the flag.
            case 3:
                disconnectChange();
                Log.w(TAG, "disconnect");
                break;
            case 5:
                disconnectChange();
                Log.w(TAG, "disconnect");
                break;
            default:
                Log.i(TAG, "No action with connectStatusCode");
                break;
        }
    }

    private void disconnectChange() {
        if (null != listener) {
            listener.onStateChanged("connectFailed");
        }
        connecting = false;
    }
}
