/**
 * Stand-in for the industry service device registry (com.huawei.health.industry.service.manager.devicemanager.DeviceInfoMgr),
 * not served: looks paired devices up by wear engine id or MAC in the WearLink device list.
 */
package com.huawei.health.industry.service.manager.devicemanager;

import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.wearlink.WearLinkOperatorProxy;
import com.huawei.unitedevice.entity.UniteDevice;

public final class DeviceInfoMgr {
    private static final DeviceInfoMgr INSTANCE = new DeviceInfoMgr();

    private DeviceInfoMgr() {
    }

    public static DeviceInfoMgr getInstance() {
        return INSTANCE;
    }

    public UniteDevice getDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        for (UniteDevice device : WearLinkOperatorProxy.getInstance().getDeviceList().values()) {
            DeviceInfo info = device.getDeviceInfo();
            if (deviceId.equals(device.getIdentify())
                    || (info != null && deviceId.equals(info.getWearEngineDeviceId()))) {
                return device;
            }
        }
        return null;
    }

    public boolean isConnected(String deviceId) {
        UniteDevice device = getDevice(deviceId);
        return device != null && device.getDeviceInfo() != null && device.getDeviceInfo().getDeviceConnectState() == 2;
    }

    public String getWearEngineDeviceId(String deviceId) {
        UniteDevice device = getDevice(deviceId);
        return device == null || device.getDeviceInfo() == null ? "" : device.getDeviceInfo().getWearEngineDeviceId();
    }

    public String getDeviceMac(String deviceId) {
        UniteDevice device = getDevice(deviceId);
        return device == null ? "" : device.getIdentify();
    }

    public void disconnectDevice(UniteDevice device) {
        if (device != null) {
            WearLinkOperatorProxy.getInstance().disconnect(device);
        }
    }
}
