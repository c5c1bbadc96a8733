/**
 * Stand-in for the industry service workout list sync task (com.huawei.health.industry.service.manager.servicemanager.opendata.workout.TimeRange),
 * not served: asks the device for the workout records in a time range and waits for the record list.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata.workout;

import android.text.TextUtils;

import com.huawei.health.industry.service.entity.workout.WorkoutRecordList;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.servicemanager.WorkoutServiceMgr;
import com.huawei.health.industry.service.manager.servicemanager.opendata.OpenDataSyncTask;

public class TimeRange extends OpenDataSyncTask {
    public final String deviceId;
    public final long startTime;
    public final long endTime;

    public TimeRange(String deviceId, long startTime, long endTime) {
        this.deviceId = deviceId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void processStartSync() {
        LogUtil.i(getLogTag(), "Enter processStartSync().");
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        WorkoutServiceMgr.getInstance().requestWorkoutRecords(deviceId, startTime, endTime);
    }

    @Override
    public String getLogTag() {
        return "WorkoutRecordListSyncTask";
    }

    @Override
    public boolean confirmData(Object data) {
        return data instanceof WorkoutRecordList;
    }
}
