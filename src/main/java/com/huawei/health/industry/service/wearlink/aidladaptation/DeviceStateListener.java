package com.huawei.health.industry.service.wearlink.aidladaptation;

import com.huawei.unitedevice.entity.UniteDevice;

/**
 * 设备连接状态监听
 */
public interface DeviceStateListener {
    /**
     * 设备连接状态通知
     *
     * @param device 设备信息
     * @param currentState 当前连接状态
     * @param errorCode 失败错误码
     */
    public void onDeviceStateChanged(UniteDevice device, int currentState, int errorCode);
}
