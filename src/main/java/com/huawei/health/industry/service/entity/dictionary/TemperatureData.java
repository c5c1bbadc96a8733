/*
 * Holds one temperature sample, a start time with body and skin readings, and converts it to a
 * Gson JsonObject.
 */
package com.huawei.health.industry.service.entity.dictionary;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * 体温 Data
 *
 */
public class TemperatureData {
    public long startTime;
    public double bodyTemperature;
    public double skinTemperature;

    /**
     * convert data to JsonObject
     *
     * @return jsonObject
     */
    public JsonObject toJsonObject() {
        JsonObject object = new JsonObject();
        try {
            object.addProperty("startTime", startTime);
            // Only readings above zero are written, so a zero, unset or negative temperature
            // leaves its key out, while startTime is always present.
            if (bodyTemperature > 0) {
                object.addProperty("bodyTemperature", bodyTemperature);
            }
            if (skinTemperature > 0) {
                object.addProperty("skinTemperature", skinTemperature);
            }
        } catch (JsonParseException e) {
            LogUtil.e("TemperatureData", "put data in json failed.");
        }
        return object;
    }
}
