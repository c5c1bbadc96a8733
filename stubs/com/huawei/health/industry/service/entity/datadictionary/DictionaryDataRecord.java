/** Stand-in for the industry service data-dictionary record (com.huawei.health.industry.service.entity.datadictionary.DictionaryDataRecord), not served. */
package com.huawei.health.industry.service.entity.datadictionary;

import java.util.HashMap;
import java.util.Map;

public class DictionaryDataRecord {
    public long startTime;
    public long endTime;
    public Map<Integer, Double> doubleValues = new HashMap<>();
    public Map<Integer, String> stringValues = new HashMap<>();

    @Override
    public String toString() {
        return "{start:" + startTime + ",end:" + endTime + ",values:" + doubleValues + ",texts:" + stringValues.keySet()
                + "}";
    }
}
