/**
 * Stand-in for the industry service device command handler (com.huawei.health.industry.service.manager.servicemanager.DefaultCommandHandler),
 * not served: takes the query / subscribe / unSubscribe / set / send / factoryReset requests of the SDK
 * clients ({"deviceId", "requestInfo"}), checks that the device is paired and connected (else 7) and that
 * requestInfo is JSON (else 2), and passes them to the CommandRouter.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.health.industry.service.api.IServiceApi;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.devicemanager.DeviceInfoMgr;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultCommandHandler implements IServiceApi {
    private static final String TAG = "DefaultCommandHandler";
    private static final DefaultCommandHandler INSTANCE = new DefaultCommandHandler();

    public static DefaultCommandHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public void sendRequest(String apiName, String parameters, IServiceCallback callback) throws RemoteException {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(apiName) || TextUtils.isEmpty(parameters)) {
            callback.onResult(2, "");
            return;
        }
        String deviceId;
        String requestInfo;
        try {
            JSONObject params = new JSONObject(parameters);
            deviceId = params.optString("deviceId");
            requestInfo = params.optString("requestInfo");
        } catch (JSONException e) {
            callback.onResult(2, "");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            callback.onResult(2, "");
            return;
        }
        if (!DeviceInfoMgr.getInstance().isConnected(deviceId)) {
            LogUtil.w(TAG, apiName, ": device not connected");
            callback.onResult(7, "");
            return;
        }
        CommandRouter router = CommandRouter.getInstance();
        if ("send".equals(apiName)) {
            router.send(deviceId, requestInfo, callback);
            return;
        }
        if ("factoryReset".equals(apiName)) {
            router.factoryReset(deviceId, callback);
            return;
        }
        JSONObject request;
        try {
            request = new JSONObject(requestInfo);
        } catch (JSONException e) {
            callback.onResult(2, "");
            return;
        }
        LogUtil.i(TAG, "handle ", apiName);
        switch (apiName) {
            case "set":
                router.set(deviceId, request, callback);
                break;
            case "query":
                router.query(deviceId, request, callback);
                break;
            case "subscribe":
                router.subscribe(deviceId, request, callback, true);
                break;
            case "unSubscribe":
                router.subscribe(deviceId, request, callback, false);
                break;
            default:
                callback.onResult(3, "");
                break;
        }
    }
}
