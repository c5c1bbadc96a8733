/** Stand-in for the industry service device list entry (com.huawei.health.industry.service.entity.DeviceInfoResult), not served: serialised with Gson. */
package com.huawei.health.industry.service.entity;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.unitedevice.entity.UniteDevice;

public class DeviceInfoResult {
    public String deviceId;
    public String deviceName;
    public String mac;
    public int connectionStatus;
    public String softwareVersion;

    public static DeviceInfoResult buildResult(UniteDevice device) {
        if (device == null || device.getDeviceInfo() == null) {
            return null;
        }
        DeviceInfo info = device.getDeviceInfo();
        DeviceInfoResult result = new DeviceInfoResult();
        result.deviceId = info.getWearEngineDeviceId();
        result.deviceName = info.getDeviceName();
        result.mac = device.getIdentify();
        result.connectionStatus = info.getDeviceConnectState();
        result.softwareVersion = info.getSoftVersion();
        return result;
    }
}
