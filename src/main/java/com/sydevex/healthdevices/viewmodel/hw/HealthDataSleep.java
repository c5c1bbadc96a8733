/*
 * Flat holder for one day's sleep record. It has every field of HwWearDataSleep.StatusInDayArr
 * under the same names, plus date, endTime, status and a list of naps. napList starts empty rather
 * than null; the other fields keep Java defaults until set.
 */
package com.sydevex.healthdevices.viewmodel.hw;

import com.sydevex.baseframework.model.healthsign.Nap;

import java.util.ArrayList;
import java.util.List;

public class HealthDataSleep {
    public String date;
    public long endTime;
    public int deepSleepPartCnt;
    public long fallAsleepTime;
    public long goBedTime;
    public int sleepEfficiency;
    public int sleepLatency;
    public int sleepScore;
    public int sleepScoreOrign;
    public int snoreFreq;
    public long startTime;
    public double validData;
    public long wakeUpTime;
    public String status;
    /**
     * Starts as an empty list, so naps can be added directly.
     */
    public List<Nap> napList = new ArrayList<>();

    @Override
    public String toString() {
        return "HealthDataSleep{" +
                "date='" + date + '\'' +
                ", endTime=" + endTime +
                ", deepSleepPartCnt=" + deepSleepPartCnt +
                ", fallAsleepTime=" + fallAsleepTime +
                ", goBedTime=" + goBedTime +
                ", sleepEfficiency=" + sleepEfficiency +
                ", sleepLatency=" + sleepLatency +
                ", sleepScore=" + sleepScore +
                ", sleepScoreOrign=" + sleepScoreOrign +
                ", snoreFreq=" + snoreFreq +
                ", startTime=" + startTime +
                ", validData=" + validData +
                ", wakeUpTime=" + wakeUpTime +
                ", status='" + status + '\'' +
                ", napList=" + napList +
                '}';
    }
}
