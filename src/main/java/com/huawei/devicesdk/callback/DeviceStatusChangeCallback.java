package com.huawei.devicesdk.callback;

import com.huawei.devicesdk.entity.DeviceInfo;

/**
 * Device Status Change Callback
 *
 */
public interface DeviceStatusChangeCallback {
    /**
     * 设备连接状态改变
     *
     * @param deviceInfo 状态改变的设备信息
     * @param oldStatus 改变前的状态
     * @param newStatus 改变后的状态
     */
    void onConnectStatusChanged(DeviceInfo deviceInfo, int oldStatus, int newStatus);
}
