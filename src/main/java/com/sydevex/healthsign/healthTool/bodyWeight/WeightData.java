/*
 * Plain holder for one weight reading with height, BMI, time, device and note.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

public class WeightData {
    public double weight;
    public double height;
    public double bmi;
    public String recordTime;
    public String deviceName;
    public String note;
}
