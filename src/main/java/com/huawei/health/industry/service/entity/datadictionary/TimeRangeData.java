package com.huawei.health.industry.service.entity.datadictionary;

/**
 * 数据字典 - 样本数据时间范围信息
 *
 */
public class TimeRangeData {
    /**
     * 开始时间
     */
    public long rangeStartTime;

    /**
     * 结束时间
     */
    public long rangeEndTime;

    /**
     * 时间范围类型
     */
    public int rangeType;
}
