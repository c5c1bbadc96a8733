/*
 * Per-minute heart-rate entry, with both the date and the count held as strings.
 */
package com.sydevex.healthdevices.viewmodel.industry;

/**
 * 类描述：分钟心率数据
 */
public class HwIndustryHr {

    public String date;
    public String count;

    @Override
    public String toString() {
        // The log label is "HealthDataHeartMinute", not the class name.
        return "HealthDataHeartMinute{" +
                "date='" + date + '\'' +
                ", count='" + count + '\'' +
                '}';
    }
}
