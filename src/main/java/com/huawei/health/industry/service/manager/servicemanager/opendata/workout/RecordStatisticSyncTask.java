/*
 * Queued sync task that asks the device, resolved to its MAC, for the statistic of one workout
 * record. It accepts only a WorkoutRecordStatistic carrying that record's ID. SyncThread calls
 * processStartSync once, when the task reaches the head of its queue. Data routed through
 * confirmDataIsWaitingFor reaches confirmData, and a match ends the task's wait.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.workout;

import android.text.TextUtils;

import com.huawei.health.industry.service.entity.workout.WorkoutRecord;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordStatistic;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.devicemanager.DeviceInfoMgr;
import com.huawei.health.industry.service.manager.servicemanager.WorkoutServiceMgr;
import com.huawei.health.industry.service.manager.servicemanager.opendata.OpenDataSyncTask;

/**
 * To avoid a certain sequence of request data,
 * DataRequestTasks are created to sequence the request of data.
 *
 */
public class RecordStatisticSyncTask extends OpenDataSyncTask {

    public final WorkoutRecord workoutRecord;

    public final String deviceId;

    @Override
    public String getLogTag() {
        return "RecordStatisticSyncTask";
    }

    @Override
    public void processStartSync() {
        LogUtil.i(getLogTag(), "Enter processStartSync().");
        String deviceMac = DeviceInfoMgr.getInstance().getDeviceMac(deviceId);
        // With no MAC nothing is requested, so no matching statistic arrives and the task ends
        // only through the 15-second timeout.
        if (TextUtils.isEmpty(deviceMac)) {
            LogUtil.e(getLogTag(), "Invalid device for sync WorkoutRecordStatistic.");
            return;
        }
        WorkoutServiceMgr.getInstance().requestWorkoutRecordStatistic(workoutRecord.getWorkoutRecordId(), deviceMac);
    }

    @Override
    public boolean confirmData(Object data) {
        LogUtil.i(getLogTag(), "Enter confirmData().");
        if (data instanceof WorkoutRecordStatistic) {
            WorkoutRecordStatistic statistic = (WorkoutRecordStatistic) data;
            // Any other type, or a statistic for another record, returns false and leaves the
            // timeout running.
            if (statistic.getWorkoutRecordId() == workoutRecord.getWorkoutRecordId()) {
                LogUtil.i(getLogTag(), "Confirmed that received WorkoutRecordStatistic is which waiting for.");
                return true;
            }
        }
        LogUtil.i(getLogTag(), "Confirmed that received WorkoutRecordStatistic is not which waiting for. ");
        return false;
    }

    /**
     * Both values are kept as given; workoutRecord must be non-null before processStartSync or
     * confirmData run.
     */
    public RecordStatisticSyncTask(String deviceId, WorkoutRecord workoutRecord) {
        this.deviceId = deviceId;
        this.workoutRecord = workoutRecord;
    }
}
