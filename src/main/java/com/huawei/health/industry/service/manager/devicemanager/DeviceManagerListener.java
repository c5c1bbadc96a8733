package com.huawei.health.industry.service.manager.devicemanager;

/**
 * 设备管理监听器
 *
 */
public interface DeviceManagerListener {
}
