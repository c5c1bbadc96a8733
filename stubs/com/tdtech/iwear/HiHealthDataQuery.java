/** Stand-in for the TD Tech iWear watch SDK (com.tdtech.iwear), not served: a health data query (sample type, time range in seconds). */
package com.tdtech.iwear;

/**
 * Holds the sample type and the time range of a health query.
 */
public class HiHealthDataQuery {

    private int sampleType;
    private long startTime;
    private long endTime;

    public void setSampleType(int sampleType) {
        this.sampleType = sampleType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
