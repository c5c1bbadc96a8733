/*
 * Builds one settings request from a UserInfo and sends it to the device manage client for the
 * stored device id, with the stored callback passed along. Local validation errors are reported
 * through that same callback.
 */
package com.huawei.health.industry.industryconnectionui;

import android.content.Context;
import android.util.Log;

import com.huawei.health.industry.client.IndustryWear;
import com.huawei.health.industry.client.callback.ServiceCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把个人信息（性别、生日、身高、体重）作为 userBasicInfo 下发到设备，结果交给 ServiceCallback
 */
public class PersonalInfoSaver {
    private static final String TAG = "PersonalInfoSaver";

    public final Context context;

    public final String deviceId;

    public final ServiceCallback callback;

    public PersonalInfoSaver(Context context, String deviceId, ServiceCallback callback) {
        this.context = context;
        this.deviceId = deviceId;
        this.callback = callback;
    }

    /**
     * 数值无效时直接以 2（参数错误）回调，不下发
     */
    public void submit(UserInfo info) {
        JSONObject request = new JSONObject();
        try {
            JSONObject value = new JSONObject();
            value.put("gender", info.gender);
            // Birthday, height and weight must be integer strings: "19900101" becomes 19900101,
            // while null or "170cm" throws NumberFormatException.
            value.put("dateOfBirth", Integer.parseInt(info.birthday));
            value.put("height", Integer.parseInt(info.height));
            value.put("weight", Integer.parseInt(info.weight));
            request.put("settingKey", "userBasicInfo");
            request.put("settingValue", value);
        } catch (JSONException | NumberFormatException e) {
            Log.w(TAG, "personal info is invalid");
            // Returns here, so nothing is sent for invalid input.
            callback.onResult(2, "");
            return;
        }
        // The request sent is {"settingKey":"userBasicInfo","settingValue":{gender, dateOfBirth,
        // height, weight}}.
        IndustryWear.getDeviceManageClient(context).set(deviceId, request.toString(), callback);
    }
}
