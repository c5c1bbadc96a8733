package com.huawei.devicesdk.callback;

import com.huawei.devicesdk.entity.DeviceInfo;

/**
 * 设备生命周期回调
 *
 */
public interface DeviceLifecycleCallback {
    /**
     * 链路实际已连接
     *
     * @param device 设备信息
     */
    void onPhysicalLayerConnected(DeviceInfo device);

    /**
     * 链路连接失败
     *
     * @param deviceInfo       设备信息
     * @param connectErrorCode 连接失败错误码
     */
    void onPhysicalLayerConnectFailed(DeviceInfo deviceInfo, int connectErrorCode);

    /**
     * 设备链路实际已断开
     *
     * @param deviceInfo       设备信息
     * @param disconnectReason 断连原因码
     */
    void onPhysicalLayerDisconnected(DeviceInfo deviceInfo, int disconnectReason);

    /**
     * 设备握手结束
     *
     * @param deviceInfo 设备信息
     */
    void onHandshakeFinish(DeviceInfo deviceInfo);

    /**
     * 设备握手失败
     *
     * @param deviceInfo      设备信息
     * @param reasonStateCode 连接失败错误码
     */
    void onHandshakeFailed(DeviceInfo deviceInfo, int reasonStateCode);

    /**
     * 设备绑定
     *
     * @param deviceInfo 设备信息
     * @param state      连接状态
     */
    void onDeviceBond(DeviceInfo deviceInfo, int state);

    /**
     * 设备配置变化
     *
     * @param deviceInfo 设备信息
     */
    void onCapabilityChanged(DeviceInfo deviceInfo);
}
