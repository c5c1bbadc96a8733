/**
 * Stand-in for the industry service data-dictionary cache (com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.DataDictionaryCacheMgr),
 * not served: records parsed from the device, by wear engine device id and dictionary id. Both holders give
 * the same instance.
 */
package com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr;

import com.huawei.health.industry.service.entity.datadictionary.DigitTypeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DataDictionaryCacheMgr {
    public final Map<String, Map<Integer, List<DigitTypeData>>> cacheMap = new ConcurrentHashMap<>();

    public static class Holder {
        public static final DataDictionaryCacheMgr INSTANCE = new DataDictionaryCacheMgr();
    }

    public static class InstanceHolder {
        public static final DataDictionaryCacheMgr instance = Holder.INSTANCE;
    }

    public List<DigitTypeData> getCacheList(String deviceId, int dictionaryId) {
        Map<Integer, List<DigitTypeData>> deviceCache = cacheMap.get(deviceId);
        if (deviceCache == null) {
            return new ArrayList<>();
        }
        List<DigitTypeData> list = deviceCache.get(dictionaryId);
        return list == null ? new ArrayList<DigitTypeData>() : new ArrayList<>(list);
    }

    public void clearCacheList(String deviceId, int dictionaryId) {
        Map<Integer, List<DigitTypeData>> deviceCache = cacheMap.get(deviceId);
        if (deviceCache != null) {
            deviceCache.remove(dictionaryId);
        }
    }
}
