package com.huawei.health.industry.service.manager.servicemanager.engine;

/**
 * 数据监听
 *
 */
public interface ReadListener {
    // 读取结果无监听数据
}
