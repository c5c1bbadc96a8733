/** Stand-in for the Huawei device SDK device store (com.huawei.devicesdk.manage.DeviceInfoManage), not served: in-memory maps by MAC. */
package com.huawei.devicesdk.manage;

import com.huawei.devicesdk.entity.DeviceExInfo;
import com.huawei.devicesdk.entity.DeviceStatus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceInfoManage {
    private static final DeviceInfoManage INSTANCE = new DeviceInfoManage();

    private final Map<String, DeviceStatus> statuses = new ConcurrentHashMap<>();
    private final Map<String, DeviceExInfo> exInfos = new ConcurrentHashMap<>();

    private DeviceInfoManage() {
    }

    public static DeviceInfoManage getInstance() {
        return INSTANCE;
    }

    public DeviceStatus getDeviceStatus(String mac) {
        return mac == null ? null : statuses.get(mac);
    }

    public void setDeviceStatus(String mac, DeviceStatus status) {
        if (mac != null && status != null) {
            statuses.put(mac, status);
        }
    }

    public DeviceExInfo getDeviceExInfo(String mac) {
        return mac == null ? null : exInfos.get(mac);
    }

    public void setDeviceExInfo(String mac, DeviceExInfo exInfo) {
        if (mac != null && exInfo != null) {
            exInfos.put(mac, exInfo);
        }
    }
}
