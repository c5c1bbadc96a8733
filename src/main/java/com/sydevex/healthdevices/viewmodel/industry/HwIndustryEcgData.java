/*
 * Holds one page of ECG measurements in the shared paged envelope. Each nested record carries a
 * measurement window, a rhythm code, the average heart rate, the user's reported symptoms, an app
 * version string and the raw waveform samples.
 */
package com.sydevex.healthdevices.viewmodel.industry;

import java.util.List;

public class HwIndustryEcgData {
    public String dataType;
    public int totalCount;
    public int index;
    public int count;
    public List<HwIndustryECG> dataList;

    @Override
    public String toString() {
        return "HwIndustryEcgData{" +
                "dataType='" + dataType + '\'' +
                ", totalCount=" + totalCount +
                ", index=" + index +
                ", count=" + count +
                ", dataList=" + dataList +
                '}';
    }

    public static class HwIndustryECG {
        public long startTime;
        public long endTime;
        /**
         * An int like the keys of EcgResult.getTypeByValue. That lookup returns null for any value
         * that is not one of its single codes.
         */
        public int arrhyInfo;
        public int avgHeartRate;
        /**
         * A long to match the Long parameter of EcgUserReason.getTypeByValue. That method narrows
         * the value to int before looking it up.
         */
        public long userSymptom;
        public String ecgAppVersion;
        /**
         * Holds raw waveform samples, so toString prints the whole list and log lines can get very
         * long.
         */
        public List<Float> ecgDataList;

        @Override
        public String toString() {
            return "HwIndustryECG{" +
                    "startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", arrhyInfo=" + arrhyInfo +
                    ", avgHeartRate=" + avgHeartRate +
                    ", userSymptom=" + userSymptom +
                    ", ecgAppVersion='" + ecgAppVersion + '\'' +
                    ", ecgDataList=" + ecgDataList +
                    '}';
        }
    }
}
