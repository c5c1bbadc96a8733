/** Stand-in for the industry service pace result (com.huawei.health.industry.service.entity.workout.WorkoutRecordPaceResult), not served. */
package com.huawei.health.industry.service.entity.workout;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutRecordPaceResult {
    public int mDistance;
    public int mPace;
    public int mUnitType;
    public int mPointIndex;
    public int mLastLessDistance;

    public JSONObject generateWorkoutRecordJsonResult() {
        JSONObject json = new JSONObject();
        try {
            json.put("distance", mDistance);
            json.put("pace", mPace);
            json.put("unitType", mUnitType);
            json.put("pointIndex", mPointIndex);
            json.put("lastLessDistance", mLastLessDistance);
        } catch (JSONException e) {
            return new JSONObject();
        }
        return json;
    }
}
