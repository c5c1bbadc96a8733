package com.huawei.health.industry.service.entity.dictionary;

/**
 * 样本数据/统计数据示例
 *
 */
public class SampleStatistics {

    /**
     * 样本数据/统计数据 数值1
     */
    public int statValueOne;

    /**
     * 样本数据/统计数据 数值2
     */
    public int statValueTwo;

    /**
     * 样本数据/统计数据 数值3
     */
    public int statValueThree;

    /**
     * 样本数据/统计数据 时间戳
     */
    public long statTimestamp;
}
