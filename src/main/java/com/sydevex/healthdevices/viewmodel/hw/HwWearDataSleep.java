/*
 * Holder for a wear-device sleep result: an error code plus three lists, of error spans, day-level
 * summaries and minute-level status spans. All three lists start null, so readers must check them
 * before iterating. StatusInDayArr shares its field names with HealthDataSleep, which lets values
 * be copied field by field.
 */
package com.sydevex.healthdevices.viewmodel.hw;

import java.util.List;

public class HwWearDataSleep {


    /**
     * Stays 0, the int default, until assigned.
     */
    public int errCode;
    public List<ErrCodeArr> errCodeArr;
    public List<StatusInDayArr> statusInDayArr;
    public List<StatusInMinuteArr> statusInMinuteArr;

    @Override
    public String toString() {
        return "HwWearDataSleep{" +
                "errCode=" + errCode +
                ", errCodeArr=" + errCodeArr +
                ", statusInDayArr=" + statusInDayArr +
                ", statusInMinuteArr=" + statusInMinuteArr +
                '}';
    }

    /**
     * Each entry covers one span from startTime to endTime with a single status string.
     */
    public static class StatusInMinuteArr {
        public long endTime;
        public long startTime;
        public String status;

        @Override
        public String toString() {
            return "StatusInMinuteArr{" +
                    "endTime=" + endTime +
                    ", startTime=" + startTime +
                    ", status='" + status + '\'' +
                    '}';
        }
    }

    public static class StatusInDayArr {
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

        @Override
        public String toString() {
            return "StatusInDayArr{" +
                    "deepSleepPartCnt=" + deepSleepPartCnt +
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
                    '}';
        }
    }

    /**
     * Each entry pairs an error code with the span from startTime to endTime it applies to.
     */
    public static class ErrCodeArr {
        public long endTime;
        public int errCode;
        public long startTime;

        @Override
        public String toString() {
            return "ErrCodeArr{" +
                    "endTime=" + endTime +
                    ", errCode=" + errCode +
                    ", startTime=" + startTime +
                    '}';
        }
    }


}
