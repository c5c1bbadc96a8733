/**
 * Stand-in for the industry service device-kind check (com.huawei.health.industry.service.utils.DeviceSupportUtils2),
 * not served: smart watches are "HUAWEI WATCH" models other than the B-series talk bands.
 */
package com.huawei.health.industry.service.utils;

import com.huawei.health.industry.service.manager.devicemanager.DeviceInfoMgr;
import com.huawei.unitedevice.entity.UniteDevice;

public final class DeviceSupportUtils2 {
    private DeviceSupportUtils2() {
    }

    public static boolean isSmartWatch(String deviceId) {
        UniteDevice device = DeviceInfoMgr.getInstance().getDevice(deviceId);
        if (device == null || device.getDeviceInfo() == null) {
            return false;
        }
        String name = device.getDeviceInfo().getDeviceName();
        return name.startsWith("HUAWEI WATCH") && !name.startsWith("HUAWEI WATCH B");
    }
}
