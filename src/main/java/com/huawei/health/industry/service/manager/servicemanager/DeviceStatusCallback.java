package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.unitedevice.entity.UniteDevice;

/**
 * 设备的状态回调
 *
 */
public interface DeviceStatusCallback {

    /**
     * 设备状态的回调通知
     *
     * @param device 设备的具体信息
     * @param result 信息
     */
    void onDeviceStatus(UniteDevice device, int result);
}
