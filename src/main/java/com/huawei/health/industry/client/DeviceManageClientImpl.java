package com.huawei.health.industry.client;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.client.devicemanager.DeviceManageClient;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * Device Manage Client Implementation
 */
public class DeviceManageClientImpl extends BaseClient implements DeviceManageClient {
    /**
     * Device Manage Client Implementation
     *
     * @param context Android context
     */
    public DeviceManageClientImpl(Context context) {
        super(context);
    }

    /**
     * Factory Reset
     *
     * @param wearEngineDeviceStr device identifier
     * @param requestInfo request info
     * @param serviceCallback service callback
     */
    @Override
    public void factoryReset(String wearEngineDeviceStr, String requestInfo, ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter factoryReset().");
        // The device-request methods share one parameter check and queue their work on
        // taskExecutor.
        if (service.checkDeviceRequestParams(wearEngineDeviceStr, requestInfo, serviceCallback)) {
            service.taskExecutor.execute(
                new ServiceApiImpl.FactoryResetTask(service, serviceCallback, wearEngineDeviceStr, requestInfo));
        }
    }

    /**
     * Query
     *
     * @param wearEngineDeviceStr device identifier
     * @param requestInfo request info
     * @param serviceCallback service callback
     */
    @Override
    public void query(String wearEngineDeviceStr, String requestInfo, ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter query().");
        if (service.checkDeviceRequestParams(wearEngineDeviceStr, requestInfo, serviceCallback)) {
            service.taskExecutor.execute(
                new ServiceApiImpl.QueryTask(service, serviceCallback, wearEngineDeviceStr, requestInfo));
        }
    }

    /**
     * Send
     *
     * @param wearEngineDeviceStr device identifier
     * @param requestInfo request info
     * @param serviceCallback service callback
     */
    @Override
    public void send(String wearEngineDeviceStr, String requestInfo, ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter send().");
        if (service.checkDeviceRequestParams(wearEngineDeviceStr, requestInfo, serviceCallback)) {
            service.taskExecutor.execute(
                new ServiceApiImpl.SendTask(service, serviceCallback, wearEngineDeviceStr, requestInfo));
        }
    }

    /**
     * Set
     *
     * @param wearEngineDeviceStr device identifier
     * @param requestInfo request info
     * @param serviceCallback service callback
     */
    @Override
    public void set(String wearEngineDeviceStr, String requestInfo, ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter set().");
        if (service.checkDeviceRequestParams(wearEngineDeviceStr, requestInfo, serviceCallback)) {
            service.taskExecutor.execute(
                new ServiceApiImpl.SetTask(service, serviceCallback, wearEngineDeviceStr, requestInfo));
        }
    }

    /**
     * Subscribe
     *
     * @param wearEngineDeviceStr device identifier
     * @param requestInfo request info
     * @param serviceCallback service callback
     */
    @Override
    public void subscribe(String wearEngineDeviceStr, String requestInfo, ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter subscribe().");
        if (service.checkDeviceRequestParams(wearEngineDeviceStr, requestInfo, serviceCallback)) {
            // Subscribe rejects an empty device string or empty request info with only a log
            // entry, and the callback is never invoked.
            if (!TextUtils.isEmpty(wearEngineDeviceStr) && !TextUtils.isEmpty(requestInfo)) {
                service.taskExecutor.execute(
                    new SubscribeTask(service, serviceCallback, wearEngineDeviceStr, requestInfo));
            } else {
                LogUtil.e("ServiceApiImpl", "HandleSubscribe inner params error.");
            }
        }
    }

    /**
     * Unsubscribe
     *
     * @param wearEngineDeviceStr device identifier
     * @param requestInfo request info
     * @param serviceCallback service callback
     */
    @Override
    public void unSubscribe(String wearEngineDeviceStr, String requestInfo, ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter unSubscribe().");
        if (service.checkDeviceRequestParams(wearEngineDeviceStr, requestInfo, serviceCallback)) {
            // Unsubscribe has no emptiness check of its own beyond checkDeviceRequestParams.
            service.taskExecutor.execute(
                new ServiceApiImpl.UnSubscribeTask(service, serviceCallback, wearEngineDeviceStr, requestInfo));
        }
    }
}
