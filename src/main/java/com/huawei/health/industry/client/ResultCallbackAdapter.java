/*
 * Binder callback stub that receives results from the remote service and logs each one tagged with
 * the API name. It forwards the code and info to the client's ServiceCallback if one was given;
 * with a null callback the result is only logged.
 */
package com.huawei.health.industry.client;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

public class ResultCallbackAdapter extends IServiceCallback.Stub {
    public final String apiName;
    public final ServiceCallback callback;

    public ResultCallbackAdapter(ServiceApiImpl service, String apiName, ServiceCallback callback) {
        this.apiName = apiName;
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode, String resultInfo) {
        LogUtil.i("ServiceApiImpl", apiName + " onResult: (" + resultCode + ", " + resultInfo + ")");
        if (callback != null) {
            callback.onResult(resultCode, resultInfo);
        }
    }
}
