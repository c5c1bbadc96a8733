/*
 * Holds one nap's start time, end time and count as plain public fields, and toString prints all
 * three.
 */
package com.sydevex.baseframework.model.healthsign;

public class Nap {
    public long endTimeNap;
    public long startTimeNap;
    public int countNap;

    @Override
    public String toString() {
        return "Nap{" +
                "endTimeNap=" + endTimeNap +
                ", startTimeNap=" + startTimeNap +
                ", countNap=" + countNap +
                '}';
    }
}
