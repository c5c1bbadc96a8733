package com.huawei.health.industry.service.entity.datadictionary;

/**
 * 数据字典 - 数据分段信息
 *
 */
public class SegmentData {
    /**
     * 对象起始时间
     */
    public long segmentStartTime;

    /**
     * 对象结束时间
     */
    public long segmentEndTime;

    /**
     * 对象分段次数
     */
    public int segmentCount;

    /**
     * 对象分段使用的直接目标档位
     */
    public int segmentLevel;

    /**
     * 分段类型
     */
    public int segmentType;

    // Fields read and written by DictionaryStrategyImpl (segment request of one dictionary).
    public int dictionaryId;
    public long startTime;
    public long endTime;
    public int operationType;
    public int dataType;
}
