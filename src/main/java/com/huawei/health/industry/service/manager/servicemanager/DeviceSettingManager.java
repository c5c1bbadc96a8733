/*
 * Receives raw device data, reads the command id from byte 1, keys callbacks by wear engine device
 * id and command id, parses the TLV list, and dispatches on the command. Command 8 returns a
 * battery result, 9 returns the auto-light result, 13 returns a result and then disconnects, and
 * 59 disconnects. setAutoLightScreen sends command 9 and registers the caller under the same key
 * shape, so its reply reaches that callback. One shared instance is provided through
 * InstanceHolder.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ByteArrayUtils;
import com.huawei.health.industry.service.manager.devicemanager.DeviceInfoMgr;
import com.huawei.health.industry.service.utils.DeviceSupportUtils2;
import com.huawei.health.industry.service.utils.TlvUtils2;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.Tlv;
import com.huawei.unitedevice.entity.UniteDevice;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceSettingManager implements RawDataListener {
    public Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbackMap = new ConcurrentHashMap<>(16);

    @Override
    public void onData(DeviceInfo deviceInfo, byte[] dataInfo) {
        LogUtil.i("DeviceSettingMgr", "onDataReceived");
        // Payloads shorter than 4 bytes are rejected before byte 1 is read. Byte 0 is not
        // inspected here.
        if (deviceInfo == null || dataInfo.length < 4) {
            LogUtil.e("DeviceSettingMgr", "device info or data info invalid.");
            return;
        }
        // commandId 位于 dataInfo[1]
        byte commandId = dataInfo[1];
        String wearEngineDeviceId = deviceInfo.getWearEngineDeviceId();
        CallbackIndex callbackIndex = new CallbackIndex(wearEngineDeviceId, commandId);
        List<Tlv> tlvs = TlvUtils2.parseTlvList(callbackIndex, dataInfo, callbackMap, true);
        // Every command, including 59, which never reads the TLVs, stops here when parsing yields
        // no TLVs.
        if (tlvs == null || tlvs.isEmpty()) {
            LogUtil.e("DeviceSettingMgr", "failed to get tlv list.");
            return;
        }
        switch (commandId) {
            case 8: {
                String result = TlvUtils2.toResultJson(1, commandId, tlvs);
                int errorCode = 0;
                // The result is still delivered when it is empty or lacks "batteryLevel", but with
                // error code 6 instead of 0.
                if (TextUtils.isEmpty(result) || !result.contains("batteryLevel")) {
                    LogUtil.e("DeviceSettingMgr", "device returned invalid info.");
                    errorCode = 6;
                }
                ByteArrayUtils.sendCallbackResult(callbackMap, callbackIndex, errorCode, result);
                break;
            }
            case 9:
                TlvUtils2.notifyTlvResult(callbackMap, 1, callbackIndex, tlvs);
                break;
            case 13: {
                // The device is disconnected only when the TLV result was delivered, as reported
                // by notifyTlvResult's return value.
                if (!TlvUtils2.notifyTlvResult(callbackMap, 1, callbackIndex, tlvs)) {
                    return;
                }
                UniteDevice deviceConnectInfo = DeviceInfoMgr.getInstance().getDevice(wearEngineDeviceId);
                DeviceInfoMgr.getInstance().disconnectDevice(deviceConnectInfo);
                break;
            }
            case 59: {
                LogUtil.i("DeviceSettingMgr", "Enter 5.1.59 responseDisconnectDevice");
                UniteDevice deviceConnectInfo = DeviceInfoMgr.getInstance().getDevice(wearEngineDeviceId);
                DeviceInfoMgr.getInstance().disconnectDevice(deviceConnectInfo);

                break;
            }
            default:
                LogUtil.i("DeviceSettingMgr", "unsupported commandId");
                break;
        }
    }

    /**
     * 5.1.9 设备自动亮屏设置接口
     *
     * @param deviceId 设备 id
     * @param autoLightState 自动亮屏状态
     * @param callback 回调服务
     * @return boolean 命令是否已发送
     * @throws RemoteException 消息发送失败的异常
     */
    public boolean setAutoLightScreen(String deviceId,
        int autoLightState, IServiceCallback callback) throws RemoteException {
        LogUtil.i("DeviceSettingMgr", "setAutoLightScreen");

        // Invalid parameters return false without calling the callback.
        if (ByteArrayUtils.parametersInvalid(deviceId, callback, autoLightState)) {
            LogUtil.e("DeviceSettingMgr", "parameters invalid");
            return false;
        }
        if (DeviceSupportUtils2.isSmartWatch(deviceId)) {
            LogUtil.e("DeviceSettingMgr", "SmartWatch not supported.");
            // Smart watches get code 1 on the callback and a false return.
            callback.onResult(1, "");
            return false;
        }
        String wearEngineDeviceId = DeviceInfoMgr.getInstance().getWearEngineDeviceId(deviceId);
        if (TextUtils.isEmpty(wearEngineDeviceId)) {
            // An unknown device id, with no wear engine id, gives code 7.
            callback.onResult(7, "");
            return false;
        }
        // The values 1, 1 and autoLightState are each hex-encoded, concatenated, and converted
        // back to bytes, then sent as service 1 command 9.
        String messageContentHexStr = HEXUtils.intToHex(1) + HEXUtils.intToHex(1) + HEXUtils.intToHex(autoLightState);
        byte[] messageContentBytes = HEXUtils.hexToBytes(messageContentHexStr);
        ByteArrayUtils.sendDeviceCommand(messageContentBytes, wearEngineDeviceId, 1, 9);


        // The callback is registered after the send and keyed by wear engine id, the same id
        // replies are looked up by.
        CallbackIndex callbackIndex = new CallbackIndex(wearEngineDeviceId, 9);
        ByteArrayUtils.registerCallback(callbackMap, callbackIndex, callback);

        return true;
    }

    /**
     * The holder class is initialized on first access to instance, so the manager is created then,
     * exactly once.
     */
    public static class InstanceHolder {
        public static final DeviceSettingManager instance = new DeviceSettingManager();
    }
}
