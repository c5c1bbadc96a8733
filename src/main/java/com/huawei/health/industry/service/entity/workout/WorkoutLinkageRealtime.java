/*
 * Holds one live workout sample, a timestamp with heart rate, calorie and step counts, and renders
 * it as an org.json object whose keys match the Gson @SerializedName names on the fields. The
 * accessors are plain field reads and writes.
 */
package com.huawei.health.industry.service.entity.workout;

import com.google.gson.annotations.SerializedName;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运动实时传输实体类
 */
public class WorkoutLinkageRealtime {
    public static final String TAG = "WorkoutLinkageRealtime";

    /**
     * The Gson name is "timeStamp" with a capital S. generateJsonResult uses the same key, so
     * change both together.
     */
    @SerializedName("timeStamp")
    public long mTimestamp;

    @SerializedName("heartRate")
    public int mHeartRate;

    @SerializedName("calorie")
    public long mCalorie;

    @SerializedName("step")
    public long mStep;

    /**
     * generateJsonResult
     *
     * @return {@link JSONObject}
     */
    public JSONObject generateJsonResult() {
        JSONObject jsonObject = new JSONObject();
        // A failing put is only logged; the caller still gets the object with the keys added
        // before the failure.
        try {
            jsonObject.put("timeStamp", mTimestamp);
            jsonObject.put("heartRate", mHeartRate);
            jsonObject.put("calorie", mCalorie);
            jsonObject.put("step", mStep);
        } catch (JSONException e) {
            LogUtil.e(TAG, "JSON Error.");
        }
        return jsonObject;
    }

    public long getCalorie() {
        return mCalorie;
    }

    public int getHeartRate() {
        return mHeartRate;
    }

    public long getStep() {
        return mStep;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setCalorie(long calorie) {
        this.mCalorie = calorie;
    }

    public void setHeartRate(int heartRate) {
        this.mHeartRate = heartRate;
    }

    public void setStep(long step) {
        this.mStep = step;
    }

    public void setTimestamp(long timestamp) {
        this.mTimestamp = timestamp;
    }
}
