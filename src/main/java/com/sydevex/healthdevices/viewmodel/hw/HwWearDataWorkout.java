/*
 * Plain holder for one workout record's values, with a toString that prints all ten fields by
 * name.
 */
package com.sydevex.healthdevices.viewmodel.hw;

public class HwWearDataWorkout {
    public int workoutExerciseDuration;
    public int workoutRecordCalorie;
    public int workoutRecordDistance;
    /**
     * Start and end times are long while every other field is an int; their unit is not set here.
     */
    public long workoutRecordEndTime;
    public int workoutRecordId;
    public int workoutRecordSpeed;
    public long workoutRecordStartTime;
    public int workoutRecordStep;
    public int workoutRecordTotalTime;
    public int workoutType;

    @Override
    public String toString() {
        return "HwWearDataWorkout{workoutType=" + this.workoutType + ", workoutRecordId=" + this.workoutRecordId + ", workoutRecordCalorie=" + this.workoutRecordCalorie + ", workoutRecordDistance=" + this.workoutRecordDistance + ", workoutRecordStep=" + this.workoutRecordStep + ", workoutRecordStartTime=" + this.workoutRecordStartTime + ", workoutRecordEndTime=" + this.workoutRecordEndTime + ", workoutExerciseDuration=" + this.workoutExerciseDuration + ", workoutRecordTotalTime=" + this.workoutRecordTotalTime + ", workoutRecordSpeed=" + this.workoutRecordSpeed + '}';
    }
}
