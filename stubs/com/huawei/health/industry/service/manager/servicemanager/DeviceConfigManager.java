/**
 * Stand-in for the industry service device configuration manager (com.huawei.health.industry.service.manager.servicemanager.DeviceConfigManager),
 * not served: keeps settings on the device through the configuration service (12): command 1 sets a key to
 * a JSON text, command 2 reads it back. Waiting callbacks are keyed by device, command and setting key.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ByteArrayUtils;
import com.huawei.health.industry.service.utils.TlvUtils2;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.Tlv;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceConfigManager implements RawDataListener {
    private static final String TAG = "DeviceConfigMgr";
    public static final int SERVICE_ID = 12;
    public static final int COMMAND_SET = 1;
    public static final int COMMAND_QUERY = 2;

    public final Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbackMap = new ConcurrentHashMap<>(16);

    public static class SingletonHolder {
        public static final DeviceConfigManager INSTANCE = new DeviceConfigManager();
    }

    public static DeviceConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static CallbackIndex index(String wearId, int commandId, String key) {
        CallbackIndex index = new CallbackIndex(wearId, commandId);
        index.setIndex(key);
        return index;
    }

    public void set(String deviceId, String key, String value, IServiceCallback callback) {
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        ByteArrayUtils.registerCallback(callbackMap, index(wearId, COMMAND_SET, key), callback);
        ServiceManagerSupport.send(wearId, SERVICE_ID, COMMAND_SET,
                ServiceManagerSupport.tlvText(1, key) + ServiceManagerSupport.tlvText(2, value));
    }

    public void query(String deviceId, String key, IServiceCallback callback) {
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        ByteArrayUtils.registerCallback(callbackMap, index(wearId, COMMAND_QUERY, key), callback);
        ServiceManagerSupport.send(wearId, SERVICE_ID, COMMAND_QUERY, ServiceManagerSupport.tlvText(1, key));
    }

    @Override
    public void onData(DeviceInfo deviceInfo, byte[] dataInfo) {
        if (deviceInfo == null || dataInfo == null || dataInfo.length < 2) {
            return;
        }
        int commandId = dataInfo[1] & 0xFF;
        String wearId = deviceInfo.getWearEngineDeviceId();
        List<Tlv> tlvs = TlvUtils2.parseTlvList(new CallbackIndex(wearId, commandId), dataInfo, callbackMap, false);
        if (tlvs == null) {
            return;
        }
        String key = "";
        String value = null;
        for (Tlv tlv : tlvs) {
            int tag = Integer.parseInt(tlv.getTag(), 16);
            if (tag == 1) {
                key = HEXUtils.hexToString(tlv.getValue());
            } else if (tag == 2) {
                value = HEXUtils.hexToString(tlv.getValue());
            }
        }
        CallbackIndex index = index(wearId, commandId, key);
        if (commandId == COMMAND_SET) {
            TlvUtils2.notifyTlvResult(callbackMap, SERVICE_ID, index, tlvs);
        } else if (commandId == COMMAND_QUERY) {
            if (value == null) {
                ByteArrayUtils.sendCallbackResult(callbackMap, index, TlvUtils2.toErrorCode(TlvUtils2.getResultCode(tlvs)), "");
                return;
            }
            ByteArrayUtils.sendCallbackResult(callbackMap, index, 0, toResult(key, value));
        } else {
            LogUtil.w(TAG, "unsupported command ", commandId);
        }
    }

    /**
     * {"key": value}, where a JSON value stays structured and anything else is kept as text.
     */
    static String toResult(String key, String value) {
        JSONObject json = new JSONObject();
        try {
            Object parsed;
            try {
                parsed = new JSONTokener(value).nextValue();
                if (!(parsed instanceof JSONObject || parsed instanceof JSONArray || parsed instanceof Number
                        || parsed instanceof Boolean)) {
                    parsed = value;
                }
            } catch (JSONException e) {
                parsed = value;
            }
            json.put(key, parsed);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
