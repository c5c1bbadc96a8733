/** Stand-in for the industry service workout record header (com.huawei.health.industry.service.entity.workout.WorkoutRecord), not served. */
package com.huawei.health.industry.service.entity.workout;

public class WorkoutRecord {
    private int workoutRecordId;
    private long startTime;
    private long endTime;
    private int workoutType;
    private int paceIndexCount;

    public int getWorkoutRecordId() {
        return workoutRecordId;
    }

    public void setWorkoutRecordId(int workoutRecordId) {
        this.workoutRecordId = workoutRecordId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    public int getPaceIndexCount() {
        return paceIndexCount;
    }

    public void setPaceIndexCount(int paceIndexCount) {
        this.paceIndexCount = paceIndexCount;
    }
}
