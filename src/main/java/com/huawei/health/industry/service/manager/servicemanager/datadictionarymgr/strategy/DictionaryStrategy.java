package com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.strategy;

/**
 * 数据字典策略类
 */
public interface DictionaryStrategy {
}
