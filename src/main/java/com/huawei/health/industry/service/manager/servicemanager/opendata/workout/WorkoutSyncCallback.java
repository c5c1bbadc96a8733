/*
 * Delivers a finished or failed workout query to a WorkoutResultCallback, reading results from
 * WorkoutSyncCacheMgr and clearing that device's cache afterwards in both cases.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.workout;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncThread;

import java.util.List;

/**
 * OpenApi QueryWorkout function callback.
 *
 */
public class WorkoutSyncCallback implements SyncThread.SyncCallback {

    /**
     * Result callBack, use for report Error or Data
     */
    public final WorkoutResultCallback callback;


    public final long[] timeRange;

    public final String deviceId;

    @Override
    public void onSyncFinished() {
        LogUtil.i("WorkoutSyncMgr", "Sync finished.");
        List<String> workoutRecordResult;
        // A two-element range reads every cached result; a four-element one passes elements 1 and
        // 2 as bounds, so {a, b, c, d} filters by b and c.
        if (timeRange.length == 2) {
            workoutRecordResult = WorkoutSyncCacheMgr.getInstance().getWorkoutRecordResult(deviceId);
        } else {
            workoutRecordResult = WorkoutSyncCacheMgr.getInstance().getWorkoutRecordResult(deviceId,
                    timeRange[1], timeRange[2]);
        }
        // An empty result still answers once, with a zero total count, so the caller always gets a
        // reply.
        if (workoutRecordResult.isEmpty()) {
            callback.onResultData("{\"totalCount\":0}");
        } else {
            for (String result : workoutRecordResult) {
                callback.onResultData(result);
            }
        }
        WorkoutSyncCacheMgr.getInstance().removeCache(deviceId);
    }

    @Override
    public void onSyncError() {
        LogUtil.e("WorkoutSyncMgr", "Occur error in sync");
        // The callback field must be non-null; error code 1 is sent without checking it.
        callback.onErrorCode(1);
        WorkoutSyncCacheMgr.getInstance().removeCache(deviceId);
    }

    public WorkoutSyncCallback(WorkoutSyncMgr workoutSyncMgr, WorkoutResultCallback callback, String deviceId,
                               long[] timeRange) {
        this.callback = callback;
        this.deviceId = deviceId;
        this.timeRange = timeRange;
    }
}
