package com.huawei.health.industry.service.manager.servicemanager.engine;

/**
 * 操作结果回调
 *
 */
public interface StopCallback {
    /**
     * 操作结果回调
     *
     * @param stopResultCode 操作结果码定义
     */
    void onStop(int stopResultCode);
}
