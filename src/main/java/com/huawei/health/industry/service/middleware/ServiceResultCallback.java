/*
 * Adapts DeviceManager results back to remote clients for one sendRequest call. onResult locks the
 * MiddleWareService instance and checks the API name: for the two connection-listener APIs it
 * broadcasts the code and data to every client in connectionListeners, otherwise it calls only the
 * requesting client's callback. A RemoteException is logged and not rethrown, so result delivery
 * never fails back into the caller.
 */
package com.huawei.health.industry.service.middleware;

import android.os.RemoteException;

import com.huawei.health.industry.service.api.ResultCallback2;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * Result call-back of the call interface.
 *
 */
public class ServiceResultCallback implements ResultCallback2 {
    public final MiddleWareService service;
    public final String apiName;
    public final IServiceCallback callback;

    public ServiceResultCallback(MiddleWareService service, String apiName, IServiceCallback callback) {
        this.service = service;
        this.apiName = apiName;
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode, String data) {
        MiddleWareService middleWareService = this.service;
        String middleWareApiName = this.apiName;
        IServiceCallback middleWareCallback = this.callback;
        // Locking the shared service serializes deliveries from all wrappers; RemoteCallbackList
        // does not allow a second beginBroadcast before the first finishBroadcast, so concurrent
        // broadcasts would otherwise fail.
        synchronized (middleWareService) {
            try {
                // Both listener API names take the broadcast path, so even the unregister
                // acknowledgement reaches the remaining listeners instead of the caller.
                if ("registerConnectionStatusListener".equals(middleWareApiName) ||
                    "unregisterConnectionStatusListener".equals(middleWareApiName)) {
                    // Broadcast the result to all registered connection status listeners.
                    int index = middleWareService.connectionListeners.beginBroadcast();
                    LogUtil.i("MiddleWare", "getServiceCallback: calling remote callback, the length is " + index);
                    try {
                        for (int i = 0; i < index; i++) {
                            middleWareService.connectionListeners.getBroadcastItem(i).onResult(resultCode, data);
                        }
                    } finally {
                        // finishBroadcast must pair with every beginBroadcast, so it sits in
                        // finally and also runs when a listener throws.
                        middleWareService.connectionListeners.finishBroadcast();
                    }
                } else {
                    // Return the result to the requesting client.
                    middleWareCallback.onResult(resultCode, data);
                }
            } catch (RemoteException e) {
                // A RemoteException from one listener ends the loop early; finishBroadcast
                // still runs for that round.
                LogUtil.e("MiddleWare", "requestWearTask callback RemoteException!");
            }
        }
    }
}
