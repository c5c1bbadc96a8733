/**
 * Stand-in for the Huawei industry SDK subscription callback (com.huawei.health.industry.client.SubscribeResultCallback),
 * not served: the binder the service keeps for one app subscription; it forwards every event to the app's
 * callback. ServiceApiImpl caches one per app callback so unSubscribe can name the same binder.
 */
package com.huawei.health.industry.client;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

public class SubscribeResultCallback extends IServiceCallback.Stub {
    public final ServiceCallback callback;

    public SubscribeResultCallback(ServiceApiImpl service, ServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode, String resultInfo) {
        LogUtil.i("ServiceApiImpl", "subscribe onResult: ", resultCode);
        if (callback != null) {
            callback.onResult(resultCode, resultInfo);
        }
    }
}
