/** Stand-in for the industry service sensor description (com.huawei.health.industry.service.entity.sensor.Sensor), not served. */
package com.huawei.health.industry.service.entity.sensor;

public class Sensor {
    private final int id;
    private final int type;
    private final int accuracy;
    private final float resolution;
    private final String supportFrequencyList;

    public Sensor(int id, int type, int accuracy, float resolution, String supportFrequencyList) {
        this.id = id;
        this.type = type;
        this.accuracy = accuracy;
        this.resolution = resolution;
        this.supportFrequencyList = supportFrequencyList;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public float getResolution() {
        return resolution;
    }

    public String getSupportFrequencyList() {
        return supportFrequencyList;
    }
}
