/*
 * Holds the summary figures of one finished workout and writes them out as an org.json object. The
 * @SerializedName annotations let Gson map JSON keys onto the fields, and
 * generateWorkoutFinishedJsonResult emits the same key strings by hand, so renaming a key in one
 * place means renaming it in the other to keep both forms in step. Getters and setters are plain
 * reads and writes with no validation. Several setters take an int for a long field, and the value
 * is widened on assignment.
 */
package com.huawei.health.industry.service.entity.workout;

import com.google.gson.annotations.SerializedName;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运动/训练完成实体类
 */
public class WorkoutLinkageFinished {
    public static final String TAG = "WorkoutLinkageFinished";

    @SerializedName("workoutRecordId")
    public int mWorkoutRecordId;

    @SerializedName("startTime")
    public long mStartTime;

    @SerializedName("endTime")
    public long mEndTime;

    @SerializedName("workoutType")
    public int mWorkoutType;

    /**
     * The key spelling "workoutHrABSpeakMax" differs in letter case from the Min key below. Gson
     * matches names exactly, so copy the key exactly as written.
     */
    @SerializedName("workoutHrABSpeakMax")
    public int mWorkoutHrAbsPeakMax;

    @SerializedName("workoutHrABSPeakMin")
    public int mWorkoutHrAbsPeakMin;

    @SerializedName("workoutClimb")
    public long mWorkoutClimb;

    /**
     * Its setter takes an int, which widens to long, so a value beyond the int range can reach
     * this field only through direct assignment or Gson.
     */
    @SerializedName("workoutEtrainingEffect")
    public long mWorkoutEtrainingEffect;

    @SerializedName("workoutMaxMET")
    public long mWorkoutMaxMet;

    @SerializedName("workoutRecoveryTime")
    public int mWorkoutRecoveryTime;

    @SerializedName("workoutExerciseDuration")
    public long mWorkoutExerciseDuration;

    @SerializedName("workoutLoadPeak")
    public long mWorkoutLoadPeak;

    @SerializedName("workoutRecordCalorie")
    public long mWorkoutRecordCalorie;

    @SerializedName("workoutRecordDistance")
    public long mWorkoutRecordDistance;

    @SerializedName("workoutRecordSpeed")
    public int mWorkoutRecordSpeed;

    @SerializedName("workoutRecordTotalTime")
    public long mWorkoutRecordTotalTime;

    @SerializedName("workoutRecordStep")
    public long mWorkoutRecordStep;

    /**
     * 生成JsonResult
     *
     * @return {@link JSONObject}
     */
    public JSONObject generateWorkoutFinishedJsonResult() {
        // Keys are added in field order. If any put throws, the error is logged and the object is
        // returned holding only the keys added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            // Int and long fields are written as JSON numbers with their raw values. Unlike
            // WorkoutRecordResult, this method does no unit conversion, scaling or rounding.
            jsonObject.put("workoutRecordId", mWorkoutRecordId);
            jsonObject.put("startTime", mStartTime);
            jsonObject.put("endTime", mEndTime);
            jsonObject.put("workoutType", mWorkoutType);
            jsonObject.put("workoutHrABSpeakMax", mWorkoutHrAbsPeakMax);
            jsonObject.put("workoutHrABSPeakMin", mWorkoutHrAbsPeakMin);
            jsonObject.put("workoutClimb", mWorkoutClimb);
            jsonObject.put("workoutEtrainingEffect", mWorkoutEtrainingEffect);
            jsonObject.put("workoutMaxMET", mWorkoutMaxMet);
            jsonObject.put("workoutRecoveryTime", mWorkoutRecoveryTime);
            jsonObject.put("workoutExerciseDuration", mWorkoutExerciseDuration);
            jsonObject.put("workoutLoadPeak", mWorkoutLoadPeak);
            jsonObject.put("workoutRecordCalorie", mWorkoutRecordCalorie);
            jsonObject.put("workoutRecordDistance", mWorkoutRecordDistance);
            jsonObject.put("workoutRecordSpeed", mWorkoutRecordSpeed);
            jsonObject.put("workoutRecordTotalTime", mWorkoutRecordTotalTime);
            jsonObject.put("workoutRecordStep", mWorkoutRecordStep);
        } catch (JSONException e) {
            LogUtil.e(TAG, "JSON Error.");
        }
        return jsonObject;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getWorkoutClimb() {
        return mWorkoutClimb;
    }

    public long getWorkoutEtrainingEffect() {
        return mWorkoutEtrainingEffect;
    }

    public long getWorkoutExerciseDuration() {
        return mWorkoutExerciseDuration;
    }

    public int getWorkoutHrAbsPeakMax() {
        return mWorkoutHrAbsPeakMax;
    }

    public int getWorkoutHrAbsPeakMin() {
        return mWorkoutHrAbsPeakMin;
    }

    public long getWorkoutLoadPeak() {
        return mWorkoutLoadPeak;
    }

    public long getWorkoutMaxMet() {
        return mWorkoutMaxMet;
    }

    public long getWorkoutRecordCalorie() {
        return mWorkoutRecordCalorie;
    }

    public long getWorkoutRecordDistance() {
        return mWorkoutRecordDistance;
    }

    public int getWorkoutRecordId() {
        return mWorkoutRecordId;
    }

    public int getWorkoutRecordSpeed() {
        return mWorkoutRecordSpeed;
    }

    public long getWorkoutRecordStep() {
        return mWorkoutRecordStep;
    }

    public long getWorkoutRecordTotalTime() {
        return mWorkoutRecordTotalTime;
    }

    public int getWorkoutRecoveryTime() {
        return mWorkoutRecoveryTime;
    }

    public int getWorkoutType() {
        return mWorkoutType;
    }

    /**
     * Start and end times are stored as given; no check keeps endTime at or after startTime.
     */
    public void setEndTime(long endTime) {
        this.mEndTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }

    public void setWorkoutClimb(long workoutClimb) {
        this.mWorkoutClimb = workoutClimb;
    }

    /**
     * Takes an int although the field is long. The value is widened, so a caller holding a long
     * above Integer.MAX_VALUE must assign mWorkoutEtrainingEffect directly.
     */
    public void setWorkoutEtrainingEffect(int workoutEtrainingEffect) {
        this.mWorkoutEtrainingEffect = workoutEtrainingEffect;
    }

    /**
     * Stored as given with no conversion, whereas WorkoutRecordResult divides its exercise
     * duration by 1000 when it writes JSON.
     */
    public void setWorkoutExerciseDuration(long workoutExerciseDuration) {
        this.mWorkoutExerciseDuration = workoutExerciseDuration;
    }

    public void setWorkoutHrAbsPeakMax(int workoutHrAbsPeakMax) {
        this.mWorkoutHrAbsPeakMax = workoutHrAbsPeakMax;
    }

    public void setWorkoutHrAbsPeakMin(int workoutHrAbsPeakMin) {
        this.mWorkoutHrAbsPeakMin = workoutHrAbsPeakMin;
    }

    /**
     * The same int-to-long widening as in setWorkoutEtrainingEffect applies here and to the
     * MaxMet, calorie and distance setters below.
     */
    public void setWorkoutLoadPeak(int workoutLoadPeak) {
        this.mWorkoutLoadPeak = workoutLoadPeak;
    }

    public void setWorkoutMaxMet(int workoutMaxMet) {
        this.mWorkoutMaxMet = workoutMaxMet;
    }

    public void setWorkoutRecordCalorie(int workoutRecordCalorie) {
        this.mWorkoutRecordCalorie = workoutRecordCalorie;
    }

    public void setWorkoutRecordDistance(int workoutRecordDistance) {
        this.mWorkoutRecordDistance = workoutRecordDistance;
    }

    public void setWorkoutRecordId(int workoutRecordId) {
        this.mWorkoutRecordId = workoutRecordId;
    }

    public void setWorkoutRecordSpeed(int workoutRecordSpeed) {
        this.mWorkoutRecordSpeed = workoutRecordSpeed;
    }

    /**
     * The step and total-time setters take a long, matching their fields, so no widening happens
     * here.
     */
    public void setWorkoutRecordStep(long workoutRecordStep) {
        this.mWorkoutRecordStep = workoutRecordStep;
    }

    public void setWorkoutRecordTotalTime(long workoutRecordTotalTime) {
        this.mWorkoutRecordTotalTime = workoutRecordTotalTime;
    }

    public void setWorkoutRecoveryTime(int workoutRecoveryTime) {
        this.mWorkoutRecoveryTime = workoutRecoveryTime;
    }

    public void setWorkoutType(int workoutType) {
        this.mWorkoutType = workoutType;
    }
}
