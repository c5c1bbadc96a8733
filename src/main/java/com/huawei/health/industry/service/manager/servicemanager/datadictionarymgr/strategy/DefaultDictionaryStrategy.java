package com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.strategy;

/**
 * 数据字典业务类
 */
public class DefaultDictionaryStrategy implements DictionaryStrategy {
}
