/*
 * Orders TemperatureData entries by ascending startTime. If either entry is null, the two compare
 * as equal. The owner argument is ignored. Objects that are not TemperatureData throw
 * ClassCastException on the cast.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.health.industry.service.entity.dictionary.TemperatureData;

import java.util.Comparator;

/**
 * 按开始时间对字典数据升序排序
 *
 */
public class DictionaryEntryComparator implements Comparator {

    public DictionaryEntryComparator(DictionaryServiceManager owner) {
    }

    @Override
    public int compare(Object a, Object b) {
        TemperatureData p1 = (TemperatureData) a;
        TemperatureData p2 = (TemperatureData) b;
        if (p1 != null && p2 != null) {
            long dis = p1.startTime - p2.startTime;
            if (dis != 0L) {
                // Only the sign of the difference is kept; for start times 100 and 40 the
                // difference is 60 and the result is 1.
                return dis > 0L ? 1 : -1;
            }
        }
        return 0;
    }
}
