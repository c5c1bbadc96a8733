/*
 * Public fields with no accessors or checks; each per-minute point reuses HeartJumpEntity, and
 * every field starts null.
 */
package com.sydevex.healthsign.healthTool.stress;

import com.sydevex.healthsign.healthTool.heartjump.HeartJumpEntity;

import java.util.ArrayList;

/**
 * 一天的压力数据：平均、最高、最低值（文字）和逐分钟的压力列表。
 */
public class StressData {
    public String stressAvg;
    public String stressMax;
    public String stressMin;
    public ArrayList<HeartJumpEntity> continuousList;
}
