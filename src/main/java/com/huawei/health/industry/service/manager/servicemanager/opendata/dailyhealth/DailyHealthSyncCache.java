package com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth;

import android.text.TextUtils;

import com.huawei.devicesdk.util.CollectionUtils;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DailyHealthSyncCache {

    public static DailyHealthSyncCache instance = null;
    public static final Object LOCK = new Object();
    private static final String TAG = "DailyHealthDataSyncCacheMgr";

    /**
     * daily health result
     */
    public final Map<String, DailyHealthCacheEntry> caches = new ConcurrentHashMap<>();

    /**
     * check all data is sync complete or not
     *
     * @param deviceId deviceId send msg
     * @return true is all receive,otherwise is false
     */
    public boolean isAllFrameDataSynced(String deviceId) {
        LogUtil.i(TAG, "Enter checkAllFrameDataSyncFinished().");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.w(TAG, "Invalid device id.");
            // An empty id or absent entry counts as synced, so callers never wait on a device with
            // no cache.
            return true;
        }
        DailyHealthCacheEntry dailyHealthCacheEntry = caches.get(deviceId);
        if (dailyHealthCacheEntry == null) {
            return true;
        }
        // validity requirements must be met
        return dailyHealthCacheEntry.isAllFrameDataCached() || dailyHealthCacheEntry.getTimeout();
    }

    /**
     * check all data is sync has been received
     *
     * @param deviceId deviceId send msg
     * @return true is all receive,otherwise is false
     */
    public boolean isAllFrameDataCached(String deviceId) {
        LogUtil.i(TAG, "Enter checkAllFrameDataSyncFinished().");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.w(TAG, "Invalid device id.");
            return true;
        }
        DailyHealthCacheEntry dailyHealthCacheEntry = caches.get(deviceId);
        if (dailyHealthCacheEntry == null) {
            return true;
        }
        return dailyHealthCacheEntry.isAllFrameDataReceived() || dailyHealthCacheEntry.getTimeout();
    }

    /**
     * check data is already received
     *
     * @param deviceId  deviceId send msg
     * @param timeStamp receive time
     * @return receive result:true is already finished
     */
    public boolean isDataReceivedFinished(String deviceId, long timeStamp) {
        LogUtil.i(TAG, "Enter checkDataReceivedFinished().");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.w(TAG, "Invalid device id, get cache failed.");
            // Unlike the checks above, missing input here answers false, so nothing is treated as
            // finished.
            return false;
        }
        DailyHealthCacheEntry dailyHealthCacheEntry = caches.get(deviceId);
        if (dailyHealthCacheEntry == null) {
            return false;
        }
        // struct data unfinished can not remove cache
        if (!dailyHealthCacheEntry.getStructFinished()) {
            return false;
        }
        //  find max time
        long structTime = 0L;
        List<long[]> timestamps = dailyHealthCacheEntry.getTimestamps();
        for (long[] time : timestamps) {
            if (time.length > 1 && time[1] > structTime) {
                structTime = time[1];
            }
        }
        if (timeStamp > structTime) {
            // A timestamp past every known end marks the entry timed out, which then makes both
            // completeness checks true.
            dailyHealthCacheEntry.setTimeout(true);
            return true;
        }
        return false;
    }

    /**
     * add data in cache
     *
     * @param deviceId    deviceId send msg
     * @param getUuidList uuid list
     * @param synTimeList sync time
     */

    public boolean addSyncCache(String deviceId, Set<String> getUuidList, List<long[]> synTimeList) {
        // getUuidList must be non-null; an empty set is rejected rather than cached.
        if (TextUtils.isEmpty(deviceId) || getUuidList.isEmpty()) {
            return false;
        }
        if (CollectionUtils.isEmpty(synTimeList)) {
            LogUtil.e(TAG, "time timeIntersectionsList invalid");
            return false;
        }
        DailyHealthCacheEntry dailyHealthCacheEntry = new DailyHealthCacheEntry();
        dailyHealthCacheEntry.setUuidList(getUuidList);
        dailyHealthCacheEntry.setSynTimes(synTimeList);
        // Replaces any earlier entry for this device, dropping its progress.
        caches.put(deviceId, dailyHealthCacheEntry);
        return true;
    }

    /**
     * delete cache data
     *
     * @param deviceId deviceId send msg
     */
    public void removeCache(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        caches.remove(deviceId);
    }

    public static DailyHealthSyncCache getInstance() {
        // Every call takes the lock, even after the instance exists.
        synchronized (LOCK) {
            if (instance == null) {
                LogUtil.i(TAG, "getInstance()");
                instance = new DailyHealthSyncCache();
            }
            return instance;
        }
    }
}
