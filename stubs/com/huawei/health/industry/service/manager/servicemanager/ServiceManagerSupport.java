/**
 * Part of the stand-ins for the industry service managers (com.huawei.health.industry.service.manager.servicemanager),
 * not served: shared helpers to address a paired device, build TLV hex and send a frame to it.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ByteArrayUtils;
import com.huawei.health.industry.service.manager.devicemanager.DeviceInfoMgr;
import com.huawei.hwcommonmodel.HEXUtils;

public final class ServiceManagerSupport {
    private ServiceManagerSupport() {
    }

    /**
     * Wear engine id of a connected device, or "" after telling the callback 7 (device not connected).
     */
    public static String connectedDevice(String deviceId, IServiceCallback callback) {
        String wearId = DeviceInfoMgr.getInstance().getWearEngineDeviceId(deviceId);
        if (TextUtils.isEmpty(wearId) || !DeviceInfoMgr.getInstance().isConnected(deviceId)) {
            reply(callback, 7, "");
            return "";
        }
        return wearId;
    }

    public static void reply(IServiceCallback callback, int code, String data) {
        if (callback == null) {
            return;
        }
        try {
            callback.onResult(code, data);
        } catch (RemoteException e) {
            LogUtil.e("ServiceManager", "reply RemoteException");
        }
    }

    public static String tlv(int tag, String valueHex) {
        String value = valueHex == null ? "" : valueHex;
        return HEXUtils.intToHex(tag) + HEXUtils.getTotalLengthHex(value.length() / 2) + value;
    }

    public static String tlvText(int tag, String text) {
        return tlv(tag, HEXUtils.stringToHex(text));
    }

    public static boolean send(String wearId, int serviceId, int commandId, String bodyHex) {
        return ByteArrayUtils.sendDeviceCommand(HEXUtils.hexToBytes(bodyHex), wearId, serviceId, commandId);
    }
}
