/*
 * Routes an incoming wear-task map to the handler registered for its API name. IndustrySdkService
 * fills the shared table through addHandler during onCreate. dispatchWearTask then takes the
 * "apiName" and "parameters" entries from the map, looks up the name and forwards both strings
 * plus the callback to the matched IServiceApi. Rejections go back through the callback: code 2
 * for a malformed request and code 3 for an unregistered name.
 */
package com.huawei.health.industry.service;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.huawei.health.industry.service.api.IServiceApi;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.Map;

/**
 * 任务分发器
 */
public class TaskDispatcher {
    public static class DispatcherHolder {
        public static final TaskDispatcher DISPATCHER = new TaskDispatcher();
    }

    /**
     * Get TaskDispatcher Instance
     *
     * @return TaskDispatcher instance
     */
    public static TaskDispatcher getInstance() {
        return DispatcherHolder.DISPATCHER;
    }

    /**
     * Keyed by API name, with one handler per name; a later addHandler call for the same name
     * replaces the earlier entry.
     */
    public ArrayMap<String, IServiceApi> handlers = new ArrayMap<>();

    void addHandler(String apiName, IServiceApi api) {
        handlers.put(apiName, api);
    }

    void dispatchWearTask(Map params, IServiceCallback callback) throws RemoteException {
        LogUtil.i(TAG, "Enter dispatch WearTask from SDK.");

        if (params.isEmpty()) {
            callback.onResult(2, "");
            LogUtil.e(TAG, "Null or Empty params invalid!");
            return;
        }

        Object apiNameObj = params.get("apiName");
        Object parametersObj = params.get("parameters");

        String apiName = "";
        String apiParameters = "";
        // Both entries must be Strings. If either one is missing or of another type, apiName stays
        // empty and the request is rejected below; for example, {"apiName":"query"} with no
        // "parameters" entry gets code 2. An empty but present parameters string is allowed and
        // passed on.
        if (apiNameObj instanceof String && parametersObj instanceof String) {
            apiName = (String) apiNameObj;
            apiParameters = (String) parametersObj;
        }
        if (TextUtils.isEmpty(apiName)) {
            callback.onResult(2, "");
            LogUtil.e(TAG, "Invalid api request, dispatch wear task rejected!");
            return;
        }

        LogUtil.i(TAG, "Dispatch wearTask: " + apiName);
        IServiceApi service = handlers.get(apiName);
        if (service == null) {
            callback.onResult(3, "");
            LogUtil.e(TAG, "Invalid api request, no manager to handle task!");
            return;
        }

        // The name is passed again because one handler serves several names and switches on it.
        service.sendRequest(apiName, apiParameters, callback);
    }

    private static final String TAG = "TaskDispatcher";
}
