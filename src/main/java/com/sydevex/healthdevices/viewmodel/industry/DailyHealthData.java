/*
 * Plain holder for one page of daily health samples: a data type label, the overall record count,
 * a position and size for this page, and the samples themselves as HiHealthData entries.
 */
package com.sydevex.healthdevices.viewmodel.industry;

import java.util.List;

public class DailyHealthData {
    public String dataType;
    public int totalCount;
    public int index;
    public int count;
    public List<HiHealthData> dataList;

    @Override
    public String toString() {
        return "DailyHealthData{" +
                "dataType='" + dataType + '\'' +
                ", totalCount=" + totalCount +
                ", index=" + index +
                ", count=" + count +
                ", dataList=" + dataList +
                '}';
    }
}
