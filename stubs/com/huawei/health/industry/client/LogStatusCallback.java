/**
 * Stand-in for the Huawei industry SDK log-switch sync callback (com.huawei.health.industry.client.LogStatusCallback),
 * not served: applies the service's log switch ({"isLogEnabled": bool}) to the client's log output.
 */
package com.huawei.health.industry.client;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.service.logmodel.common.LogConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class LogStatusCallback implements ServiceCallback {
    public final ServiceApiImpl service;

    public LogStatusCallback(ServiceApiImpl service) {
        this.service = service;
    }

    @Override
    public void onResult(int resultCode, String payload) {
        if (resultCode != 0 || payload == null || payload.isEmpty()) {
            return;
        }
        try {
            if (new JSONObject(payload).getBoolean("isLogEnabled")) {
                LogConfig.enableIndustrySolutionLog();
            } else {
                LogConfig.disableIndustrySolutionLog();
            }
        } catch (JSONException e) {
            // keep the current switch
        }
    }
}
