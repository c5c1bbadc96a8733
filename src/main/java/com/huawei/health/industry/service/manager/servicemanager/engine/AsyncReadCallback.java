package com.huawei.health.industry.service.manager.servicemanager.engine;

/**
 * 异步下发的数据回调
 *
 */
public interface AsyncReadCallback {
    /**
     * 数据读取回调
     *
     * @param code       结果码
     * @param readResult 结果值
     */
    void onReadResult(int code, DataResult readResult);
}
