/*
 * Keeps, for each device id, a list of entries that pair an event id with [start, end] time
 * intervals, and answers whether a given time falls inside one of those intervals. addCache
 * appends entries, checkDataWithinQueryTime reads them and removeEvent drops every entry of one
 * event. All three reject an empty device id or an event id of 0. The cache is shared through one
 * process-wide instance.
 */
package com.huawei.health.industry.service.manager.servicemanager.dictionary;

import android.text.TextUtils;

import com.huawei.devicesdk.util.CollectionUtils;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 下发字典数据缓存
 *
 */
public class DictionaryDataSyncCache {
    private static final String DIC_CACHE_TAG = "DictionaryDataSyncCacheMgr";

    /**
     * Serialises addCache's read-then-put of a device's list, so two first adds for the same
     * device do not each create their own list; the reader and removeEvent synchronise on the list
     * itself instead.
     */
    public static final Object LOCK = new Object();

    /**
     * key为设备id，提供设备对应event下发时间段的缓存
     */
    public final Map<String, List<CacheEntry>> cache = new ConcurrentHashMap<>();

    /**
     * 静态内部类实现单例模式
     */
    public static class InstanceHolder {
        /**
         * 单例对象
         */
        public static DictionaryDataSyncCache instance = new DictionaryDataSyncCache();
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static DictionaryDataSyncCache getInstance() {
        // The holder class, and with it the instance, is initialised by the JVM on the first call
        // here.
        return InstanceHolder.instance;
    }

    /**
     * 查询数据时间范围
     *
     * @param deviceId  设备id
     * @param eventId   事件id
     * @param queryTime 查询时间
     * @return 查询时间是否落在该事件缓存的时间段内
     */
    public boolean checkDataWithinQueryTime(String deviceId, int eventId, final long queryTime) {
        LogUtil.i(DIC_CACHE_TAG, "Enter checkDataWithinQueryTime().");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.w(DIC_CACHE_TAG, "Invalid device id, get cache failed.");
            return false;
        }
        if (eventId == 0) {
            LogUtil.w(DIC_CACHE_TAG, "Invalid eventId, get cache failed.");
            return false;
        }
        // A query time of -1 is treated as absent and never matches any interval.
        if (queryTime == -1) {
            return false;
        }
        List<CacheEntry> cacheList = cache.get(deviceId);
        if (CollectionUtils.isEmpty(cacheList)) {
            LogUtil.w(DIC_CACHE_TAG, "get cache failed.");
            return false;
        }
        // Locking the device's list keeps removeEvent from changing it while this loop iterates.
        synchronized (cacheList) {
        // Example: an entry for the event holding intervals [100,200] and [300,400] gives true for
        // queryTime 350 (second interval) and false for 250.
        for (CacheEntry entry : cacheList) {
            if (entry.eventId != eventId) {
                continue;
            }
            if (CollectionUtils.isEmpty(entry.timeIntersections)) {
                LogUtil.w("DictionaryDataSyncCache", "time intersections is null");
                return false;
            }
            for (long[] timeInterval : entry.timeIntersections) {
                // An interval must hold exactly a start and an end; any other length is skipped
                // and the next interval is tried.
                if (timeInterval.length != 2) {
                    LogUtil.w("DictionaryDataSyncCache", "time intersections invalid");
                    continue;
                }
                if (queryTime == -1) {
                    LogUtil.w("DictionaryDataSyncCache", "point time invalid");
                    continue;
                }
                // Both bounds are inclusive, so 200 matches [100,200].
                if (queryTime >= timeInterval[0] && queryTime <= timeInterval[1]) {
                    return true;
                }
            }
            // Only the first entry with this event id is examined; later entries with the same id
            // are never reached.
            return false;
        }
        }
        // Reached when no entry carries this event id.
        return false;
    }

    /**
     * 移除指定设备下的eventId缓存
     *
     * @param deviceId 设备id
     * @param eventId  eventId
     */
    public void removeEvent(String deviceId, int eventId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.w(DIC_CACHE_TAG, "device id is empty.");
            return;
        }
        if (eventId == 0) {
            LogUtil.w(DIC_CACHE_TAG, "event id is invalid.");
            return;
        }
        List<CacheEntry> cacheList = cache.get(deviceId);
        if (CollectionUtils.isEmpty(cacheList)) {
            LogUtil.w(DIC_CACHE_TAG, "can not get data from cache");
            return;
        }
        // Removing through the iterator avoids ConcurrentModificationException and clears every
        // entry with this id, including duplicates added by addCache; the emptied list stays in
        // the map.
        synchronized (cacheList) {
        Iterator<CacheEntry> it = cacheList.iterator();
        while (it.hasNext()) {
            CacheEntry entry = it.next();
            if (entry.eventId == eventId) {
                it.remove();
            }
        }
        }
    }

    /**
     * 添加缓存
     *
     * @param deviceId              设备id
     * @param timeIntersectionsList 时间交集列表
     * @param eventId               事件id
     * @return true：添加缓存成功。反之添加失败。
     */
    public boolean addCache(String deviceId, List<long[]> timeIntersectionsList, int eventId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.w(DIC_CACHE_TAG, "device id is empty.");
            return false;
        }
        if (CollectionUtils.isEmpty(timeIntersectionsList)) {
            LogUtil.w(DIC_CACHE_TAG, "time timeIntersectionsList invalid");
            return false;
        }
        if (eventId == 0) {
            LogUtil.w(DIC_CACHE_TAG, "eventId invalid");
            return false;
        }
        // The caller's list is stored by reference, so the caller's later changes to it show up in
        // the cache.
        CacheEntry entry = new CacheEntry();
        entry.eventId = eventId;
        entry.timeIntersections = timeIntersectionsList;
        synchronized (LOCK) {
            List<CacheEntry> list = cache.get(deviceId);
            // A Vector synchronises its own methods on itself, the same monitor the other methods
            // lock on; 16 is its initial capacity.
            if (list == null) {
                list = new Vector<>(16);
            }
            // Appends even if an entry for this event already exists, so repeated adds create
            // duplicates.
            list.add(entry);
            cache.put(deviceId, list);
        }
        return true;
    }
}
