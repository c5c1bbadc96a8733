package com.huawei.health.industry.service.manager.servicemanager.engine;

/**
 * 服务注销结果监听
 *
 */
public interface StopListener {
    // 注销无结果数据

}
