package com.huawei.health.industry.client.deviceconnect;

import com.huawei.health.industry.client.callback.ServiceCallback;

/**
 * Async operations report through ServiceCallback, and params and deviceInfo are JSON strings.
 * Registering the status listener is what makes connection-state broadcasts arrive.
 */
public interface DeviceConnectClient {
    /**
     * 注册连接状态回调
     *
     * @return 返回码
     */
    int registerConnectionStatusListener();

    /**
     * 取消注册连接状态回调
     *
     * @return 返回码
     */
    int unregisterConnectionStatusListener();

    /**
     * 获取设备信息列表
     *
     * @param callback 回调
     */
    void getDeviceList(ServiceCallback callback);

    /**
     * 添加设备
     *
     * @param deviceInfo 设备信息
     * @param callback   回调
     */
    void addDevice(String deviceInfo, ServiceCallback callback);

    /**
     * 开启扫描
     *
     * @param params   参数
     * @param callback 回调
     */
    void scanDevice(String params, ServiceCallback callback);

    /**
     * 连接设备
     *
     * @param params   参数
     * @param callback 回调
     */
    void connectDevice(String params, ServiceCallback callback);

    /**
     * 取消添加设备
     *
     * @param params   参数
     * @param callback 回调
     */
    void cancelAddDevice(String params, ServiceCallback callback);

    /**
     * 断开连接的设备
     *
     * @param deviceId 设备id
     * @param callback 回调
     */
    void disconnectDevice(String deviceId, ServiceCallback callback);

    /**
     * 删除设备
     *
     * @param deviceId 设备id
     * @param callback 回调
     */
    void deleteDevice(String deviceId, ServiceCallback callback);
}
