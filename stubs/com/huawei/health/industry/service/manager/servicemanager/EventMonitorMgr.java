/**
 * Stand-in for the industry service event monitor (com.huawei.health.industry.service.manager.servicemanager.EventMonitorMgr),
 * not served: queries and subscribes to device states through the event service (53, command 2) with the
 * sub commands of ServiceManagerConstants (1 open notify, 2 close notify, 3 notify, 4 query, 5 query reply).
 * Events: 2 wearStatus, 3 exerciseStatus, 4 sleepStatus, 7 chargeStatus; results are {"name": value}.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.constants.ServiceManagerConstants;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ByteArrayUtils;
import com.huawei.health.industry.service.utils.TlvUtils2;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.Tlv;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventMonitorMgr implements RawDataListener {
    public static final int SERVICE_ID = 53;
    public static final int COMMAND_ID = 2;

    public final Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbackMap = new ConcurrentHashMap<>(16);
    public final Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> subscribeMap = new ConcurrentHashMap<>(16);

    public static class SingletonHolder {
        public static final EventMonitorMgr INSTANCE = new EventMonitorMgr();
    }

    public static EventMonitorMgr getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Event number of an item name, or -1.
     */
    public static int eventOf(String item) {
        if ("wearStatus".equals(item)) {
            return ServiceManagerConstants.WEAR_STATUS;
        }
        if ("exerciseStatus".equals(item)) {
            return ServiceManagerConstants.EXERCISE_STATUS;
        }
        if ("sleepStatus".equals(item)) {
            return ServiceManagerConstants.SLEEP_STATUS;
        }
        if ("chargeStatus".equals(item)) {
            return ServiceManagerConstants.CHARGE_STATUS;
        }
        return -1;
    }

    private static String nameOf(int event) {
        switch (event) {
            case ServiceManagerConstants.WEAR_STATUS:
                return "wearStatus";
            case ServiceManagerConstants.EXERCISE_STATUS:
                return "exerciseStatus";
            case ServiceManagerConstants.SLEEP_STATUS:
                return "sleepStatus";
            case ServiceManagerConstants.CHARGE_STATUS:
                return "chargeStatus";
            default:
                return "event" + event;
        }
    }

    private static CallbackIndex index(String wearId, int event) {
        CallbackIndex index = new CallbackIndex(wearId, COMMAND_ID);
        index.setIndex(String.valueOf(event));
        return index;
    }

    private static String body(int subCommand, int event) {
        return ServiceManagerSupport.tlv(1, HEXUtils.intToHex(subCommand))
                + ServiceManagerSupport.tlv(2, HEXUtils.intToHex(event));
    }

    public void query(String deviceId, String item, IServiceCallback callback) {
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        int event = eventOf(item);
        ByteArrayUtils.registerCallback(callbackMap, index(wearId, event), callback);
        ServiceManagerSupport.send(wearId, SERVICE_ID, COMMAND_ID, body(ServiceManagerConstants.SUB_CMD_QUERY, event));
    }

    public void subscribe(String deviceId, String item, IServiceCallback callback) {
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        int event = eventOf(item);
        ByteArrayUtils.registerCallback(subscribeMap, index(wearId, event), callback);
        ServiceManagerSupport.send(wearId, SERVICE_ID, COMMAND_ID,
                body(ServiceManagerConstants.SUB_CMD_OPEN_EVENT_NOTIFY, event));
        ServiceManagerSupport.reply(callback, 0, "");
    }

    public void unsubscribe(String deviceId, String item, IServiceCallback callback) {
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        int event = eventOf(item);
        CallbackIndex index = index(wearId, event);
        ByteArrayUtils.unregisterCallback(subscribeMap, index, callback);
        if (!subscribeMap.containsKey(index)) {
            ServiceManagerSupport.send(wearId, SERVICE_ID, COMMAND_ID,
                    body(ServiceManagerConstants.SUB_CMD_CLOSE_EVENT_NOTIFY, event));
        }
        ServiceManagerSupport.reply(callback, 0, "");
    }

    @Override
    public void onData(DeviceInfo deviceInfo, byte[] dataInfo) {
        if (deviceInfo == null || dataInfo == null || dataInfo.length < 2) {
            return;
        }
        String wearId = deviceInfo.getWearEngineDeviceId();
        List<Tlv> tlvs = TlvUtils2.parseTlvList(new CallbackIndex(wearId, COMMAND_ID), dataInfo, callbackMap, false);
        if (tlvs == null) {
            return;
        }
        int subCommand = -1;
        int event = -1;
        int value = -1;
        for (Tlv tlv : tlvs) {
            int tag = Integer.parseInt(tlv.getTag(), 16);
            int number = (int) Long.parseLong(tlv.getValue(), 16);
            if (tag == 1) {
                subCommand = number;
            } else if (tag == 2) {
                event = number;
            } else if (tag == 3) {
                value = number;
            }
        }
        if (value < 0 || event < 0) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(nameOf(event), value);
        } catch (JSONException e) {
            return;
        }
        if (subCommand == ServiceManagerConstants.SUB_CMD_QUERY_RSP) {
            ByteArrayUtils.sendCallbackResult(callbackMap, index(wearId, event), 0, json.toString());
        } else if (subCommand == ServiceManagerConstants.SUB_CMD_EVENT_NOTIFY) {
            ByteArrayUtils.notifyCallbacks(subscribeMap, index(wearId, event), 0, json.toString());
        }
    }
}
