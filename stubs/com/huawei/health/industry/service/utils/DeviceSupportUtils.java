/**
 * Stand-in for the industry service supported-device check (com.huawei.health.industry.service.utils.DeviceSupportUtils),
 * not served: a scanned device is offered when its name is one of the configured models (DeviceInfoConfig)
 * and it is not already paired.
 */
package com.huawei.health.industry.service.utils;

import com.huawei.health.industry.service.middleware.DeviceInfoConfig;
import com.huawei.unitedevice.entity.UniteDevice;

import java.util.Map;

public final class DeviceSupportUtils {
    private DeviceSupportUtils() {
    }

    public static boolean isSupportedDevice(UniteDevice device, Map<String, UniteDevice> knownDevices) {
        if (device == null || device.getDeviceInfo() == null) {
            return false;
        }
        if (knownDevices != null && knownDevices.containsKey(device.getIdentify())) {
            return false;
        }
        return DeviceInfoConfig.getBtType(device.getDeviceInfo().getDeviceName(),
                device.getDeviceInfo().getDeviceBtType()) != 0;
    }
}
