/** Stand-in for the industry service workout pace point (com.huawei.health.industry.service.entity.workout.WorkoutRecordPace), not served. */
package com.huawei.health.industry.service.entity.workout;

public class WorkoutRecordPace {
    private int distance;
    private int pace;
    private int unitType;
    private int pointIndex;
    private int lastLessDistance = -1;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getPace() {
        return pace;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public int getPointIndex() {
        return pointIndex;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    public boolean isLastLessDistance() {
        return lastLessDistance >= 0;
    }

    public int getLastLessDistance() {
        return lastLessDistance;
    }

    public void setLastLessDistance(int lastLessDistance) {
        this.lastLessDistance = lastLessDistance;
    }
}
