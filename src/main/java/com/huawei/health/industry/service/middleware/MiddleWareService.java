/*
 * Dispatches string-named device requests from client processes to a shared DeviceManager and
 * reports outcomes through IServiceCallback. sendRequest first updates the connection-listener
 * RemoteCallbackList, then parses the JSON parameters for the named API, validates them, and calls
 * the matching DeviceManager method with a ServiceResultCallback that carries the API name.
 * Parameter problems are answered with code 2, and an empty or unknown API name with code 3. One
 * lazily created instance, obtained through getInstance, owns both the listener list and the
 * DeviceManager, so every client shares the same device state.
 */
package com.huawei.health.industry.service.middleware;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.devicesdk.entity.ScanFilter;
import com.huawei.health.industry.service.api.IServiceApi;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.DeviceListResult;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.utils.ContextUtil;
import com.huawei.hwcommonmodel.application.BaseApplication;
import com.huawei.unitedevice.entity.UniteDevice;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The middleware APP is used as an aggregator.
 * Other subapps implement device calling through the middleware process.
 *
 */
public class MiddleWareService implements IServiceApi {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile MiddleWareService instance;
    public static final Object INSTANCE_LOCK = new Object();
    // Clients registered for connection status updates.
    public final RemoteCallbackList<IServiceCallback> connectionListeners = new RemoteCallbackList<>();

    /**
     * Shared by every request, so scan state and device maps are common to all clients of this
     * instance.
     */
    public final DeviceManager deviceManager = new DeviceManager();

    /**
     * Whether the device has been connected.
     *
     * @param deviceId Device id
     * @return Returns the device connection status
     */
    public boolean isDeviceConnected(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // The first device whose wear-engine id matches decides the answer: the result is true
        // only when its connect state equals 2, and no further devices are checked.
        for (UniteDevice device : deviceManager.uniteDeviceHelper.uniteDeviceManager.getDeviceList().values()) {
            if (deviceId.equals(device.getDeviceInfo().getWearEngineDeviceId())) {
                return device.getDeviceInfo().getDeviceConnectState() == 2;
            }
        }
        return false;
    }

    /**
     * Send a request to the middleware through API And obtain the return result through callback
     *
     * @param functionsId         Request api
     * @param parametersOfJsonStr Json string of arguments
     * @param callback            Feedback of results
     */
    @Override
    public void sendRequest(String functionsId, String parametersOfJsonStr, IServiceCallback callback)
            throws RemoteException {
        LogUtil.i("MiddleWare", "Enter request task.");
        // An empty API name gets the same code 3 as an unknown name in the default branch, but it
        // returns before any listener bookkeeping happens.
        if (TextUtils.isEmpty(functionsId)) {
            callback.onResult(3, "");
            LogUtil.e("MiddleWare", "Invalid API Called!");
            return;
        }
        // The API name stored in this wrapper decides later whether results go to the requesting
        // client alone or are broadcast to all connection listeners.
        ServiceResultCallback serviceCallback = new ServiceResultCallback(this, functionsId, callback);
        // Registration and unregistration run before the switch, so by the time the unregister
        // branch below reports its result the caller is already out of the list.
        if ("registerConnectionStatusListener".equals(functionsId)) {
            connectionListeners.register(callback);
        } else if ("unregisterConnectionStatusListener".equals(functionsId)) {
            connectionListeners.unregister(callback);
        } else {
            LogUtil.i("MiddleWare", "No need to put in RemoteCallbackList");
        }
        LogUtil.i("MiddleWare", "Handle requested task: " + functionsId);
        // Declared once and reused by every case, since the cases share one switch scope.
        JSONObject parameter = null;
        switch (functionsId) {
            case "getDeviceList":
                LogUtil.i("MiddleWare", "enter getDeviceList");
                LogUtil.i("MiddleWareImpl", "Enter getDeviceList()");
                DeviceListResult deviceListResult =
                        DeviceListResult.buildResult(deviceManager.uniteDeviceHelper.uniteDeviceManager.getDeviceList());
                serviceCallback.onResult(0, new Gson().toJson(deviceListResult.getDeviceList()));
                break;
            case "scanDevice":
                LogUtil.i("MiddleWare", "enter scanDevice");
                if (TextUtils.isEmpty(parametersOfJsonStr)) {
                    serviceCallback.onResult(2, "");
                    LogUtil.e("MiddleWare", "scanDevice Parameter abnormal");
                    return;
                }
                try {
                    parameter = new JSONObject(parametersOfJsonStr);
                    // scanFilter is read as a string and parsed a second time, so it is accepted
                    // as embedded JSON text; a missing key or non-integer filterType raises
                    // JSONException and is answered with code 2.
                    JSONObject scanFilterJson = new JSONObject(parameter.getString("scanFilter"));
                    int scanType = scanFilterJson.getInt("filterType");
                    String scanMatcher = scanFilterJson.optString("matcher", null);
                    LogUtil.i("MiddleWare", "scanType:", scanType, " scanMatcher:", scanMatcher);
                    // Type 0 needs no matcher; types 1 to 5 require one. For example filterType 0
                    // with no matcher passes, filterType 3 with no matcher fails, and filterType 6
                    // fails even with a matcher.
                    boolean isParaValid = (scanType == 0 || scanMatcher != null) && (scanType >= 0 && scanType <= 5);
                    if (!isParaValid) {
                        serviceCallback.onResult(2, "");
                        return;
                    }
                    ScanFilter scanFilter = new ScanFilter.Builder().setType(scanType).setMatcher(scanMatcher).build();
                    deviceManager.scanDevice(scanFilter, serviceCallback);
                } catch (JSONException e) {
                    LogUtil.e("MiddleWare", "scanDevice JSONException");
                    serviceCallback.onResult(2, "");
                }
                break;
            case "addDevice":
                LogUtil.i("MiddleWare", "enter addDevice");
                if (TextUtils.isEmpty(parametersOfJsonStr)) {
                    serviceCallback.onResult(2, "");
                    LogUtil.e("MiddleWare", "addDevice Parameter abnormal");
                    return;
                }
                // Defaults to 0 when bluetoothType is absent; when present only 0 or 1 is
                // accepted, so a value of 2 is answered with code 2.
                int bleType = 0;
                try {
                    parameter = new JSONObject(parametersOfJsonStr);
                    JSONObject deviceInfo = new JSONObject(parameter.getString("deviceInfo"));
                    String mac = deviceInfo.getString("mac");
                    if (deviceInfo.has("bluetoothType")) {
                        bleType = deviceInfo.getInt("bluetoothType");
                        boolean isDeviceInfoValid = bleType == 0 || bleType == 1;
                        if (!isDeviceInfoValid) {
                            serviceCallback.onResult(2, "");
                            return;
                        }
                    }
                    deviceManager.addDevice(mac, bleType, serviceCallback);
                } catch (JSONException e) {
                    LogUtil.e("MiddleWare", "addDevice JSONException");
                    serviceCallback.onResult(2, "");
                }
                break;
            case "cancelAddDevice":
                LogUtil.i("MiddleWare", "enter cancelAddDevice");
                if (TextUtils.isEmpty(parametersOfJsonStr)) {
                    serviceCallback.onResult(2, "");
                    LogUtil.e("MiddleWare", "cancelAddDevice Parameter abnormal");
                    return;
                }
                // bleType is the variable declared in the addDevice case; it is reset here because
                // this case must not rely on a value from another branch.
                bleType = 0;
                try {
                    parameter = new JSONObject(parametersOfJsonStr);
                    JSONObject deviceInfo = new JSONObject(parameter.getString("deviceInfo"));
                    String mac = deviceInfo.getString("mac");
                    if (deviceInfo.has("bluetoothType")) {
                        bleType = deviceInfo.getInt("bluetoothType");
                        boolean isDeviceInfoValid = bleType == 0 || bleType == 1;
                        if (!isDeviceInfoValid) {
                            serviceCallback.onResult(2, "");
                            return;
                        }
                    }
                    deviceManager.cancelAddDevice(mac, bleType, serviceCallback);
                } catch (JSONException e) {
                    LogUtil.e("MiddleWare", "cancelAddDevice JSONException");
                    serviceCallback.onResult(2, "");
                }
                break;
            case "connectDevice":
                LogUtil.i("MiddleWare", "enter connectDevice");
                if (TextUtils.isEmpty(parametersOfJsonStr)) {
                    serviceCallback.onResult(2, "");
                    LogUtil.e("MiddleWare", "connectDevice Parameter abnormal");
                    return;
                }
                try {
                    parameter = new JSONObject(parametersOfJsonStr);
                    // getString throws when deviceId is missing, which lands in the catch below
                    // and yields code 2.
                    String deviceId = parameter.getString("deviceId");
                    deviceManager.connectDevice(deviceId, serviceCallback);
                } catch (JSONException e) {
                    LogUtil.e("MiddleWare", "connectDevice JSONException");
                    serviceCallback.onResult(2, "");
                }
                break;
            case "disconnectDevice":
                LogUtil.i("MiddleWare", "enter disconnectDevice");
                if (TextUtils.isEmpty(parametersOfJsonStr)) {
                    serviceCallback.onResult(2, "");
                    LogUtil.e("MiddleWare", "disconnectDevice Parameter abnormal");
                    return;
                }
                try {
                    parameter = new JSONObject(parametersOfJsonStr);
                    String deviceId = parameter.getString("deviceId");
                    deviceManager.disconnectDevice(deviceId, serviceCallback);
                } catch (JSONException e) {
                    LogUtil.e("MiddleWare", "disconnectDevice JSONException");
                    serviceCallback.onResult(2, "");
                }
                break;
            case "deleteDevice":
                LogUtil.i("MiddleWare", "enter deleteDevice");
                if (TextUtils.isEmpty(parametersOfJsonStr)) {
                    serviceCallback.onResult(2, "");
                    LogUtil.e("MiddleWare", "deleteDevice Parameter abnormal");
                    return;
                }
                try {
                    parameter = new JSONObject(parametersOfJsonStr);
                    // The value is read from the deviceId key even though it is held in a variable
                    // named deviceName.
                    String deviceName = parameter.getString("deviceId");
                    deviceManager.deleteDevice(deviceName, serviceCallback);
                } catch (JSONException e) {
                    LogUtil.e("MiddleWare", "deleteDevice JSONException");
                    serviceCallback.onResult(2, "");
                }
                break;
            case "registerConnectionStatusListener":
                LogUtil.i("MiddleWare", "enter registerConnectStatusListener");
                LogUtil.i("MiddleWareImpl", "enter registerConnectStatusServiceCallback: " + serviceCallback);
                // No reply is sent now; the stored wrapper carries the register API name, so
                // results DeviceManager later sends through it are broadcast to every registered
                // listener.
                deviceManager.connectStatusCallback = serviceCallback;
                break;
            case "unregisterConnectionStatusListener":
                LogUtil.i("MiddleWare", "enter unRegisterConnectStatusListener");
                // Any result sent through the stored wrapper stops once it is cleared, even for
                // clients that remain in connectionListeners.
                deviceManager.connectStatusCallback = null;
                // This 0 goes through the broadcast path, so the listeners still registered
                // receive it, while the caller, removed before the switch, does not.
                serviceCallback.onResult(0, "");
                break;
            default:
                // Reached by any non-empty name outside the list above; nothing is dispatched.
                serviceCallback.onResult(3, "");
                LogUtil.w("MiddleWare", "can't find the corresponding method");
                break;
        }
    }

    /**
     * Return an instance of its own service.
     *
     * @return Middleware service singleton.
     */
    public static MiddleWareService getInstance() {
        // The application context is set on every call, not only when the instance is first
        // created.
        BaseApplication.setContext(ContextUtil.getContext());
        // Double-checked locking: the unsynchronized check avoids taking the lock once the
        // instance exists, and the second check stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new MiddleWareService();
                }
            }
        }
        return instance;
    }
}
