/** Stand-in for the industry service workout statistic (com.huawei.health.industry.service.entity.workout.WorkoutRecordStatistic), not served. */
package com.huawei.health.industry.service.entity.workout;

public class WorkoutRecordStatistic {
    public int workoutRecordId;
    public long workoutRecordStartTime;
    public long workoutRecordEndTime;
    public int workoutType;
    public long accumulativeDropHeight;
    public long highestAltitude;
    public long lowestAltitude;
    public int workoutHrPeakMax;
    public int workoutHrPeakMin;
    public long workoutClimb;
    public long workoutEtrainingEffect;
    public long workoutMaxMet;
    public int workoutRecoveryTime;
    public long workoutExerciseDuration;
    public long workoutLoadPeak;
    public long workoutRecordCalorie;
    public long workoutRecordDistance;
    public int workoutRecordSpeed;
    public long workoutRecordTotalTime;
    public long workoutRecordStep;

    public int getWorkoutRecordId() {
        return workoutRecordId;
    }

    public long getWorkoutRecordStartTime() {
        return workoutRecordStartTime;
    }

    public long getWorkoutRecordEndTime() {
        return workoutRecordEndTime;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public long getAccumulativeDropHeight() {
        return accumulativeDropHeight;
    }

    public long getHighestAltitude() {
        return highestAltitude;
    }

    public long getLowestAltitude() {
        return lowestAltitude;
    }

    public int getWorkoutHrPeakMax() {
        return workoutHrPeakMax;
    }

    public int getWorkoutHrPeakMin() {
        return workoutHrPeakMin;
    }

    public long getWorkoutClimb() {
        return workoutClimb;
    }

    public long getWorkoutEtrainingEffect() {
        return workoutEtrainingEffect;
    }

    public long getWorkoutMaxMet() {
        return workoutMaxMet;
    }

    public int getWorkoutRecoveryTime() {
        return workoutRecoveryTime;
    }

    public long getWorkoutExerciseDuration() {
        return workoutExerciseDuration;
    }

    public long getWorkoutLoadPeak() {
        return workoutLoadPeak;
    }

    public long getWorkoutRecordCalorie() {
        return workoutRecordCalorie;
    }

    public long getWorkoutRecordDistance() {
        return workoutRecordDistance;
    }

    public int getWorkoutRecordSpeed() {
        return workoutRecordSpeed;
    }

    public long getWorkoutRecordTotalTime() {
        return workoutRecordTotalTime;
    }

    public long getWorkoutRecordStep() {
        return workoutRecordStep;
    }
}
