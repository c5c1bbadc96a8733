/*
 * Mutable record for one time-stamped health sample with step, calorie, distance, height, heart
 * rate, exercise intensity and SpO2 fields; DailyHealthData holds lists of these.
 */
package com.sydevex.healthdevices.viewmodel.industry;

public class HiHealthData {
    public long startTime;
    public int step;
    public int calorie;
    public int distance;
    public int height;
    public int restingHeartRate;
    public int exerciseIntensity;
    public int heartRate;
    public int spo2;

    @Override
    public String toString() {
        // The text starts with "HealthData{" rather than the class name, so that is the prefix
        // that appears in logs.
        return "HealthData{" +
                "startTime=" + startTime +
                ", step=" + step +
                ", calorie=" + calorie +
                ", distance=" + distance +
                ", height=" + height +
                ", restingHeartRate=" + restingHeartRate +
                ", exerciseIntensity=" + exerciseIntensity +
                ", heartRate=" + heartRate +
                ", spo2=" + spo2 +
                '}';
    }
}
