/*
 * Builds the two-key map passed to requestWearTask: "apiName" holds the API name and "parameters"
 * holds a JSON string of the call's arguments. For example, createDeviceRequestMap("subscribe",
 * "d1", "r") gives apiName=subscribe and parameters={"deviceId":"d1","requestInfo":"r"}.
 */
package com.huawei.health.industry.client;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WearTaskMapConvert {
    public static Map<String, String> createApiMap(String apiName, String parameters) {
        Map<String, String> parametersMap = new HashMap<>();
        parametersMap.put("apiName", apiName);
        parametersMap.put("parameters", parameters);
        return parametersMap;
    }

    public static Map<String, String> createDeviceRequestMap(String apiName, String deviceId, String requestInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("requestInfo", requestInfo);
        } catch (JSONException e) {
            // If a put fails, the map is still built, and it carries whatever fields were added
            // before the failure.
            LogUtil.e("WearTaskMapConvert", "convertMap JSONException");
        }
        return createApiMap(apiName, jsonObject.toString());
    }

    public static Map<String, String> createDeviceIdMap(String apiName, String deviceId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", deviceId);
        } catch (JSONException e) {
            LogUtil.e("WearTaskMapConvert", "convertDeviceIdMap JSONException");
        }
        return createApiMap(apiName, jsonObject.toString());
    }
}
