package com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.strategy;

/**
 * 数据字典策略基类
 */
public abstract class BaseDictionaryStrategy {
}
