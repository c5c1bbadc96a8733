/*
 * Reads the device list returned after a connection attempt and reports the outcome to the
 * presenter as a state string. It also fills in the presenter's device id, which ConnectActivity
 * later passes on.
 */
package com.huawei.health.industry.industryconnectionui;

import android.util.Log;

import com.huawei.health.industry.client.callback.ServiceCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连接成功后查询设备列表：列表里有本设备且已连接（2）时记下 deviceId 并通知 connectSuccess，否则 connectFailed
 */
public class DeviceListCallback implements ServiceCallback {
    private static final String TAG = "DeviceListCallback";

    public final ConnectPresenterImpl presenter;

    public DeviceListCallback(ConnectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(int resultCode, String payload) {
        Log.i(TAG, "getDeviceList resultCode: " + resultCode);
        // A non-zero code or a missing payload reports failure without parsing anything.
        if (resultCode != 0 || payload == null) {
            presenter.onStateChanged("connectFailed");
            return;
        }
        try {
            JSONArray array = new JSONArray(payload);
            for (int i = 0; i < array.length(); i++) {
                JSONObject device = array.getJSONObject(i);
                // The first entry that matches both mac and status wins. optInt gives 0 for a
                // missing status, so such an entry does not match.
                if (presenter.deviceInfo.mac.equals(device.optString("mac"))
                        && device.optInt("connectionStatus") == 2) {
                    presenter.deviceInfo.deviceId = device.optString("deviceId");
                    presenter.onStateChanged("connectSuccess");
                    return;
                }
            }
        } catch (JSONException e) {
            Log.w(TAG, "device list is invalid");
        }
        // Reached when no entry matches or the JSON is invalid.
        presenter.onStateChanged("connectFailed");
    }
}
