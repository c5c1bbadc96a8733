/** Stand-in for the industry service sensor read result (com.huawei.health.industry.service.manager.servicemanager.engine.DataResult), not served. */
package com.huawei.health.industry.service.manager.servicemanager.engine;

import com.huawei.health.industry.service.entity.sensor.Sensor;

import java.util.LinkedList;
import java.util.List;

public class DataResult {
    private Sensor sensor;
    private long timestamp;
    private float[] values = new float[0];
    private List<float[]> listValues = new LinkedList<>();

    public Sensor getSensor() {
        return sensor;
    }

    public void setSensor(Sensor sensor) {
        this.sensor = sensor;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public float[] asFloats() {
        return values == null ? new float[0] : values.clone();
    }

    public void setValues(float[] values) {
        this.values = values == null ? new float[0] : values.clone();
    }

    public List<float[]> getListValues() {
        return listValues;
    }

    public void setListValues(List<float[]> listValues) {
        this.listValues = listValues == null ? new LinkedList<float[]>() : listValues;
    }
}
