/** Stand-in for the industry service scan result entry (com.huawei.health.industry.service.entity.workout.DeviceScanInfoResult), not served: serialised with Gson. */
package com.huawei.health.industry.service.entity.workout;

import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.unitedevice.entity.UniteDevice;

public class DeviceScanInfoResult {
    public String deviceName;
    public String mac;
    public int rssi;
    public int bluetoothType;

    public static DeviceScanInfoResult buildScanResult(UniteDevice device, int rssi) {
        if (device == null || device.getDeviceInfo() == null) {
            return null;
        }
        DeviceInfo info = device.getDeviceInfo();
        if (TextUtils.isEmpty(info.getDeviceName())) {
            return null;
        }
        DeviceScanInfoResult result = new DeviceScanInfoResult();
        result.deviceName = info.getDeviceName();
        result.mac = device.getIdentify();
        result.rssi = rssi;
        result.bluetoothType = info.getDeviceBtType() == 2 ? 1 : 0;
        return result;
    }
}
