/*
 * Serializable holder for one sport record's display fields, as returned by
 * SportLogic.getSportDataByRealmModel and read by SportAdapter.
 */
package com.sydevex.healthsign.healthTool.sport;

import java.io.Serializable;

public class SportData implements Serializable{

    /**
     * 数据来源
     */
    public String source;
    /**
     * 记录时间
     */
    public String recordTime;
    /**
     * 运动类型
     */
    public String sportTypeNum;
    /**
     * The type name, shown when a record has no steps. sportTypeNum above holds the type as a
     * string number.
     */
    public String sportType;
    /**
     * 强度
     */
    public String sportStrength;
    /**
     * 运动总时间
     */
    public int sportTotalTime;
    /**
     * 步数
     */
    public int steps;
    /**
     * 距离 meter
     */
    public float distance;
    /**
     * 卡路里
     */
    public float calorie;
    /**
     * 设备名称
     */
    public String deviceName;

    /**
     * 笔记
     */
    public String note;

    /**
     * Step counts kept separately per step source, and each one starts at 0.
     */
    public int stepVellator = 0;
    public int stepHwIndustry = 0;
    public int stepHwWear = 0;
    public int stepHuaWeiCloud = 0;
    public int stepWeiXin = 0;
}
