/**
 * Stand-in for the industry service workout sync cache (com.huawei.health.industry.service.manager.servicemanager.opendata.workout.WorkoutSyncCacheMgr),
 * not served: per device, the record list being synced and the statistics received so far; the result is one
 * JSON page {"totalCount", "index", "count", "dataList"} of WorkoutRecordResult entries.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.workout;

import com.huawei.health.industry.service.entity.workout.WorkoutRecord;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordList;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordResult;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordStatistic;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WorkoutSyncCacheMgr {
    private static final WorkoutSyncCacheMgr INSTANCE = new WorkoutSyncCacheMgr();

    private static final class Entry {
        WorkoutRecordList recordList;
        final Map<Integer, WorkoutRecordStatistic> statistics = new ConcurrentHashMap<>();
    }

    private final Map<String, Entry> caches = new ConcurrentHashMap<>();

    private WorkoutSyncCacheMgr() {
    }

    public static WorkoutSyncCacheMgr getInstance() {
        return INSTANCE;
    }

    public void addCacheData(String deviceId) {
        if (deviceId != null) {
            caches.put(deviceId, new Entry());
        }
    }

    public void removeCache(String deviceId) {
        if (deviceId != null) {
            caches.remove(deviceId);
        }
    }

    public void setRecordList(String deviceId, WorkoutRecordList recordList) {
        Entry entry = deviceId == null ? null : caches.get(deviceId);
        if (entry != null) {
            entry.recordList = recordList;
        }
    }

    public void addStatistic(String deviceId, WorkoutRecordStatistic statistic) {
        Entry entry = deviceId == null ? null : caches.get(deviceId);
        if (entry != null && statistic != null) {
            entry.statistics.put(statistic.getWorkoutRecordId(), statistic);
        }
    }

    /**
     * True once the record list arrived and every record's statistic is cached.
     */
    public boolean checkStatisticAndPaceIsCacheAll(String deviceId) {
        Entry entry = deviceId == null ? null : caches.get(deviceId);
        if (entry == null || entry.recordList == null) {
            return false;
        }
        for (WorkoutRecord record : entry.recordList.getRecordStructList()) {
            if (!entry.statistics.containsKey(record.getWorkoutRecordId())) {
                return false;
            }
        }
        return true;
    }

    public List<String> getWorkoutRecordResult(String deviceId) {
        return getWorkoutRecordResult(deviceId, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    public List<String> getWorkoutRecordResult(String deviceId, long startTime, long endTime) {
        List<String> results = new ArrayList<>();
        Entry entry = deviceId == null ? null : caches.get(deviceId);
        if (entry == null || entry.recordList == null) {
            return results;
        }
        JSONArray list = new JSONArray();
        for (WorkoutRecord record : entry.recordList.getRecordStructList()) {
            WorkoutRecordStatistic statistic = entry.statistics.get(record.getWorkoutRecordId());
            if (statistic == null || statistic.getWorkoutRecordStartTime() < startTime
                    || statistic.getWorkoutRecordStartTime() > endTime) {
                continue;
            }
            WorkoutRecordResult result = new WorkoutRecordResult();
            result.loadStatisticData(statistic);
            list.put(result.generateJsonResult());
        }
        if (list.length() == 0) {
            return results;
        }
        JSONObject page = new JSONObject();
        try {
            page.put("totalCount", list.length());
            page.put("index", 0);
            page.put("count", list.length());
            page.put("dataList", list);
        } catch (JSONException e) {
            return results;
        }
        results.add(page.toString());
        return results;
    }
}
