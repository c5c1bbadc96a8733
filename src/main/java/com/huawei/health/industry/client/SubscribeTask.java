/*
 * Runnable that sends a subscribe request for one device to the remote service. It first checks
 * the callback and the API level through ServiceApiImpl. It then reuses or creates the
 * SubscribeResultCallback kept for this ServiceCallback in service.callbackMap. Finally it passes
 * that callback, with the request map built by WearTaskMapConvert, to requestWearTask.
 */
package com.huawei.health.industry.client;

import android.os.RemoteException;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.Map;

public class SubscribeTask implements Runnable {

    public final ServiceCallback callback;
    public final String deviceId;
    public final String requestInfo;
    public final ServiceApiImpl service;

    public SubscribeTask(ServiceApiImpl service, ServiceCallback callback, String deviceId, String requestInfo) {
        this.service = service;
        this.callback = callback;
        this.deviceId = deviceId;
        this.requestInfo = requestInfo;
    }

    @Override
    public void run() {
        if (!ServiceApiImpl.isCallbackValid(service, callback)) {
            return;
        }

        // A true result from isApiValid ends the task here without sending anything.
        if (ServiceApiImpl.isApiValid(service, "subscribe", callback)) {
            return;
        }

        IServiceCallback subscribeCallback = null;
        // Add the same callback subscription to a cache map
        if (service.callbackMap.containsKey(callback)) {
            subscribeCallback = service.callbackMap.get(callback);
        } else {
            SubscribeResultCallback resultCallback = new SubscribeResultCallback(service, callback);
            service.callbackMap.put(callback, resultCallback);
            subscribeCallback = resultCallback;
        }
        try {
            Map<String, String> map = WearTaskMapConvert
                .createDeviceRequestMap("subscribe", deviceId, requestInfo);
            service.remoteService.requestWearTask(map, subscribeCallback);
        } catch (RemoteException e) {
            // The failure is only logged, and the client callback is not notified.
            LogUtil.e("ServiceApiImpl", "Subscribe raise RemoteException!");
        }
    }
}
