/**
 * Stand-in for the industry service command router (com.huawei.health.industry.service.manager.servicemanager.CommandRouter),
 * not served: sends each set / query / subscribe / unSubscribe / send / factoryReset request to the manager of
 * its setting key or item. Settings without a dedicated device command are kept through DeviceConfigManager;
 * userBasicInfo goes both to the health service and to the configuration (two results, DualResultCallback).
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.text.TextUtils;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ByteArrayUtils;
import com.huawei.hwcommonmodel.HEXUtils;

import org.json.JSONObject;

public class CommandRouter {
    private static final String TAG = "CommandRouter";

    private static final CommandRouter INSTANCE = new CommandRouter();

    public static CommandRouter getInstance() {
        return INSTANCE;
    }

    public void set(String deviceId, JSONObject request, IServiceCallback callback) {
        String key = request.optString("settingKey");
        Object value = request.opt("settingValue");
        if (TextUtils.isEmpty(key) || value == null) {
            ServiceManagerSupport.reply(callback, 2, "");
            return;
        }
        String valueText = String.valueOf(value);
        switch (key) {
            case "userBasicInfo": {
                JSONObject info = value instanceof JSONObject ? (JSONObject) value : null;
                DualResultCallback both = new DualResultCallback(this, callback);
                HealthDataManager.getInstance().setUserBasicInfo(deviceId, info, both);
                DeviceConfigManager.getInstance().set(deviceId, key, valueText, both);
                break;
            }
            case "autoLightScreen": {
                int state = request.optInt("settingValue", -1);
                try {
                    DeviceSettingManager.InstanceHolder.instance.setAutoLightScreen(deviceId, state, callback);
                } catch (android.os.RemoteException e) {
                    LogUtil.e(TAG, "setAutoLightScreen RemoteException");
                }
                break;
            }
            case "realtimeHeartRate": {
                JSONObject operate = value instanceof JSONObject ? (JSONObject) value : new JSONObject();
                HealthDataManager.getInstance().setRealtimeHeartRate(deviceId, operate.optInt("operateType"), callback);
                break;
            }
            default:
                DeviceConfigManager.getInstance().set(deviceId, key, valueText, callback);
                break;
        }
    }

    public void query(String deviceId, JSONObject request, IServiceCallback callback) {
        String item = request.optString("item");
        JSONObject value = request.optJSONObject("value");
        if (TextUtils.isEmpty(item)) {
            ServiceManagerSupport.reply(callback, 2, "");
            return;
        }
        if (EventMonitorMgr.eventOf(item) > 0) {
            EventMonitorMgr.getInstance().query(deviceId, item, callback);
            return;
        }
        if (DictionaryServiceManager.dictionaryOf(item) > 0) {
            DictionaryServiceManager.getInstance().query(deviceId, item, value, callback);
            return;
        }
        switch (item) {
            case "batteryLevel": {
                String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
                if (TextUtils.isEmpty(wearId)) {
                    return;
                }
                ByteArrayUtils.registerCallback(DeviceSettingManager.InstanceHolder.instance.callbackMap,
                        new CallbackIndex(wearId, 8), callback);
                ServiceManagerSupport.send(wearId, 1, 8, ServiceManagerSupport.tlv(1, ""));
                break;
            }
            case "dailyHealthData":
                HealthDataManager.getInstance().queryDailyHealthData(deviceId, value, callback);
                break;
            case "workoutData":
                WorkoutServiceMgr.getInstance().queryWorkoutData(deviceId, value, callback);
                break;
            default:
                DeviceConfigManager.getInstance().query(deviceId, item, callback);
                break;
        }
    }

    public void subscribe(String deviceId, JSONObject request, IServiceCallback callback, boolean subscribe) {
        String item = request.optString("item");
        if (EventMonitorMgr.eventOf(item) > 0) {
            if (subscribe) {
                EventMonitorMgr.getInstance().subscribe(deviceId, item, callback);
            } else {
                EventMonitorMgr.getInstance().unsubscribe(deviceId, item, callback);
            }
            return;
        }
        if (DictionaryServiceManager.dictionaryOf(item) > 0) {
            if (subscribe) {
                DictionaryServiceManager.getInstance().subscribe(deviceId, item, callback);
            } else {
                DictionaryServiceManager.getInstance().unsubscribe(deviceId, item, callback);
            }
            return;
        }
        if ("realtimeHeartRateData".equals(item)) {
            if (subscribe) {
                HealthDataManager.getInstance().subscribeRealtimeHeartRate(deviceId, callback);
            } else {
                HealthDataManager.getInstance().unsubscribeRealtimeHeartRate(deviceId, callback);
            }
            return;
        }
        LogUtil.w(TAG, "no subscription for ", item);
        ServiceManagerSupport.reply(callback, 3, "");
    }

    /**
     * A message for the wearer is kept on the device under "message".
     */
    public void send(String deviceId, String requestInfo, IServiceCallback callback) {
        DeviceConfigManager.getInstance().set(deviceId, "message", requestInfo, callback);
    }

    /**
     * Service 1 command 13; DeviceSettingManager reports the result and drops the link.
     */
    public void factoryReset(String deviceId, IServiceCallback callback) {
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        ByteArrayUtils.registerCallback(DeviceSettingManager.InstanceHolder.instance.callbackMap,
                new CallbackIndex(wearId, 13), callback);
        ServiceManagerSupport.send(wearId, 1, 13, ServiceManagerSupport.tlv(1, HEXUtils.intToHex(1)));
    }
}
