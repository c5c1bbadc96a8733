package com.huawei.health.industry.service.wearlink.aidladaptation;

/**
 * 适配宿主接口
 */
public interface AdapterHost {
}
