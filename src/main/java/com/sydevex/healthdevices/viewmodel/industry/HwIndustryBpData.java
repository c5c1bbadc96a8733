/*
 * Holds one page of blood-pressure readings. It carries the same type, total, index and count
 * envelope as the other paged data classes, with the readings kept in the nested record list.
 */
package com.sydevex.healthdevices.viewmodel.industry;

import java.util.List;

public class HwIndustryBpData {
    public String dataType;
    public int totalCount;
    public int index;
    public int count;
    public List<HwIndustryBp> dataList;

    @Override
    public String toString() {
        return "HwIndustryBpData{" +
                "dataType='" + dataType + '\'' +
                ", totalCount=" + totalCount +
                ", index=" + index +
                ", count=" + count +
                ", dataList=" + dataList +
                '}';
    }

    /**
     * One blood-pressure reading: systolic and diastolic pressure plus a pulse value.
     */
    public static class HwIndustryBp {
        /**
         * Held as an int here, while the ECG and daily sample records keep their start times as
         * long, so moving values between them needs a conversion.
         */
        public int startTime;
        public int systolic;
        public int diastolic;
        public int sphygmus;

        @Override
        public String toString() {
            return "HwIndustryBp{" +
                    "startTime=" + startTime +
                    ", systolic=" + systolic +
                    ", diastolic=" + diastolic +
                    ", sphygmus=" + sphygmus +
                    '}';
        }
    }
}
