/*
 * Plain holder for one night's sleep result: score, night and total time, per-stage durations with
 * matching percentages, wake counts, breathing and naps, plus start and end timestamps. It has no
 * methods, so nothing checks that the percentages match the durations or that the start precedes
 * the end.
 */
package com.sydevex.healthsign;

import com.sydevex.baseframework.model.healthsign.Nap;

import java.util.List;

public class SleepData {

    /**
     * 睡眠评分
     */
    public int sleepScore;
    /**
     * 夜间睡眠
     */
    public double timeNight;
    /**
     * 总时长
     */
    public double timeTotal;
    /**
     * 深睡时长
     */
    public int timeDeep;
    public float deepPercent;
    /**
     * 浅睡时长
     */
    public int timeLight;
    public float lightPercent;
    /**
     * 快速眼动时长
     */
    public int timeRem;
    public float remPercent;
    /**
     * 醒来时长
     */
    public int timeWakeUp;
    /**
     * 睡眠连续性
     */
    public int continues;
    public String deep;
    public String light;
    public String rem;
    /**
     * 睡眠中发生清醒的次数
     */
    public int wakeUpTimes;
    /**
     * 呼吸质量
     */
    public int breath;
    /**
     * 零星小睡
     */
    public List<Nap> naps;

    public long timeEnd;

    public long timeStart;

}
