/*
 * Starts and routes per-device workout queries. helpQueryWorkoutData refuses a device whose
 * SyncThread is still running or whose MAC is unknown. Otherwise it starts a new SyncThread on the
 * pool, registers it by device ID, opens a cache entry and queues a TimeRange as the first task.
 * Later tasks reach the same thread through offerTaskToSyncThread. checkSyncTaskCacheFinished ends
 * the thread once WorkoutSyncCacheMgr reports all statistic and pace data cached, which makes
 * WorkoutSyncCallback deliver the results. The instance is a lazily built singleton.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.workout;

import android.text.TextUtils;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.devicemanager.DeviceInfoMgr;
import com.huawei.health.industry.service.manager.servicemanager.opendata.OpenDataSyncTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncThread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Task Manager for Query Workout Data By OpenApi
 *
 * For call method is Block API,By multi access, use Thread to Sync data.
 * <p></p>
 *
 */
public class WorkoutSyncMgr {
    public static final Object INSTANCE_LOCK = new Object();
    /**
     * executor for sync thread
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 4,
            0, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>());
    /**
     * sync threads for sync data,key:deviceId
     */
    public final Map<String,SyncThread> syncThreads = new ConcurrentHashMap<>();

    /**
     * volatile lets the double-checked getInstance publish a fully built instance to other
     * threads.
     */
    public static volatile WorkoutSyncMgr instance;

    /**
     * Run This when received record statistic data, confirm current device sync task data is all finished.
     *
     * @param deviceId WorkoutRecord_belong_DeviceId
     */
    public final void checkSyncTaskCacheFinished(String deviceId) {
        LogUtil.i("WorkoutSyncMgr", "Enter checkSyncTaskDataCachedIsFinish().");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.w("WorkoutSyncMgr", "Device id is empty.");
            return;
        }
        // Only a registered thread is finished; entries are not removed here, so a finished thread
        // stays in the map with running false.
        SyncThread syncThread = syncThreads.get(deviceId);
        if (syncThread == null) {
            LogUtil.w("WorkoutSyncMgr", "Current device no thread waiting for data");
            return;
        }
        // Finishing stops the thread's loop and invokes onSyncFinished on this calling thread,
        // which reads and then clears the cache.
        if (WorkoutSyncCacheMgr.getInstance().checkStatisticAndPaceIsCacheAll(deviceId)) {
            LogUtil.i("WorkoutSyncMgr", "All StatisticAndPace sync finished.");
            syncThread.markDataSyncFinished();
            return;
        }
        LogUtil.i("WorkoutSyncMgr", "Not all StatisticAndPace sync finished.");
    }

    /**
     * query user workout data
     *
     * @param deviceId service uuid
     * @param times    workout query Time
     * @param callback result callback
     */
    public void helpQueryWorkoutData(String deviceId, long[] times, WorkoutResultCallback callback) {
        LogUtil.i("WorkoutSyncMgr", "Enter helpQueryWorkoutData().");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e("WorkoutSyncMgr", "TaskResultCallback or deviceId invalid.");
            return;
        }
        if (times.length != 2 && times.length != 4) {
            LogUtil.e("WorkoutSyncMgr", "times invalid.");
            return;
        }
        // check exist sync thread
        boolean isInSyncing;
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.i("WorkoutSyncMgr", "Invalid param.");
            isInSyncing = false;
        } else {
            SyncThread existThread = syncThreads.get(deviceId);
            // A stopped thread left in the map does not block a new query; only one that is still
            // running does.
            isInSyncing = existThread != null && existThread.running.get();
        }
        if (isInSyncing) {
            LogUtil.e("WorkoutSyncMgr", "Current device is in syncing, try again later.");
            // Error code 11 goes to the caller, which must be non-null, and nothing is started.
            callback.onErrorCode(11);
            return;
        }
        // check device is connecting
        String deviceMac = DeviceInfoMgr.getInstance().getDeviceMac(deviceId);
        if (TextUtils.isEmpty(deviceMac)) {
            LogUtil.e("WorkoutSyncMgr", "Invalid deviceMac.");
            callback.onErrorCode(7);
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e("WorkoutSyncMgr", "TaskResultCallback or deviceId invalid.");
            return;
        }
        if (times.length != 2 && times.length != 4) {
            LogUtil.e("WorkoutSyncMgr", "times invalid.");
            return;
        }
        // times is kept as given and later read by WorkoutSyncCallback to pick cached results.
        SyncThread syncThread = new SyncThread(deviceId, new WorkoutSyncCallback(this,callback, deviceId, times));

        // The thread may start before it is registered or given a task; it spins on an empty queue
        // until the TimeRange below arrives.
        executor.execute(syncThread);
        syncThreads.put(deviceId, syncThread);
        WorkoutSyncCacheMgr.getInstance().addCacheData(deviceId);

        // Only the first and last bounds form the TimeRange; for example, {a, b, c, d} queues a to
        // d, while b and c filter results later.
        if (times.length == 2) {
            syncThread.offerTaskForSync(new TimeRange(deviceId, times[0], times[1]));
        } else {
            syncThread.offerTaskForSync(new TimeRange(deviceId, times[0], times[3]));
        }
    }

    public static WorkoutSyncMgr getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new WorkoutSyncMgr();
                }
            }
        }
        return instance;
    }

    /**
     * offer sync task to thread
     * @param deviceId deviceId
     * @param workoutSyncTask task
     */
    public final void offerTaskToSyncThread(String deviceId, OpenDataSyncTask workoutSyncTask) {
        LogUtil.i("WorkoutSyncMgr", "Enter offerTaskToDeviceSyncThread().");
        // An empty ID or an unregistered device drops the task with only a log; nothing is queued
        // for later.
        if (!TextUtils.isEmpty(deviceId)) {
            SyncThread syncThread = syncThreads.get(deviceId);
            if (syncThread != null) {
                syncThread.offerTaskForSync(workoutSyncTask);
            } else {
                LogUtil.i("WorkoutSyncMgr", "Current device syncThread is null, must create first.");
            }
        }
    }
}
