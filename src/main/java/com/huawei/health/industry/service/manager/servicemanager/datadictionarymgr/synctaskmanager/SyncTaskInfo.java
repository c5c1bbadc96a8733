package com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.synctaskmanager;

import com.huawei.health.industry.service.entity.datadictionary.TimeRangeData;

/**
 * 下发任务信息
 *
 */
public class SyncTaskInfo {
    /**
     * 字典信息
     */
    public TimeRangeData dictionaryData;

    /**
     * 设备id
     */
    public String deviceId;

    /**
     * 事件id
     */
    public int eventId;
}
