/*
 * Collects workout records in a copy-on-write list, alongside a record count that is set
 * separately, and answers whether a given record has pace data. The count is not tied to the list:
 * adding records leaves it unchanged, and only setRecordCount or clear change it.
 */
package com.huawei.health.industry.service.entity.workout;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * workoutRecord列表
 */
public class WorkoutRecordList {
    public static final String TAG = "WorkoutRecord";

    public final List<WorkoutRecord> recordStructList = new CopyOnWriteArrayList<>();

    public int recordCount;

    /**
     * addWorkoutRecordStruct
     *
     * @param workoutRecordStruct {@link WorkoutRecord}
     */
    public void addWorkoutRecordStruct(WorkoutRecord workoutRecordStruct) {
        recordStructList.add(workoutRecordStruct);
    }

    /**
     * clear
     */
    public void clear() {
        recordCount = 0;
        recordStructList.clear();
    }

    /**
     * containsPaceList 是否包含配速列表
     *
     * @param workoutRecordId workoutRecordId
     * @return boolean
     */
    public boolean containsPaceList(int workoutRecordId) {
        boolean containsPaceList = false;
        for (WorkoutRecord record : recordStructList) {
            // Stops at the first record with the matching id. An unknown id or an empty list gives
            // false, and so does a match whose pace index count is zero.
            if (record.getWorkoutRecordId() == workoutRecordId) {
                containsPaceList = record.getPaceIndexCount() > 0;
                break;
            }
        }
        return containsPaceList;
    }

    public int getRecordCount() {
        return recordCount;
    }

    /**
     * getRecordStructList
     *
     * @return List
     */
    public List<WorkoutRecord> getRecordStructList() {
        // The returned view is read-only, but it stays backed by the live list, so later adds show
        // through it.
        return Collections.unmodifiableList(recordStructList);
    }

    public void setRecordCount(int recordCount) {
        LogUtil.i(TAG, "setRecordCount: " + recordCount);
        this.recordCount = recordCount;
    }
}
