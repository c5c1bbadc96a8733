/*
 * Holds one blood-oxygen sample, an SpO2 value paired with the startTime inherited from
 * BaseSamplePoint, and renders both as an org.json object.
 */
package com.huawei.health.industry.service.entity.dailyhealthdata;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 血氧起始时间、值
 */
public class BloodOxygenSamplePoint extends BaseSamplePoint {
    public static final String TAG = "BloodOxygenSamplePoint";
    public int spo2;

    /**
     * getSpo2
     *
     * @return int
     */
    public int getSpo2() {
        return spo2;
    }

    /**
     * setSpo2
     *
     * @param oxygenRate oxygenRate
     */
    public void setSpo2(int oxygenRate) {
        this.spo2 = oxygenRate;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject bloodJson = new JSONObject();
        // If a put fails, the error is only logged and the object is still returned, holding
        // whatever keys were added before the failure.
        try {
            bloodJson.put("startTime", startTime);
            bloodJson.put("spo2", spo2);
        } catch (JSONException e) {
            LogUtil.e(TAG, "put data in json failed.");
        }
        return bloodJson;
    }
}
