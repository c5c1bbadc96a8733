/*
 * Turns one finished workout record into an org.json object with converted units. Callers fill it
 * with loadStatisticData for the summary figures and loadPaceListData for the per-segment pace
 * entries, then call generateJsonResult. That method converts times to seconds, scales MET, builds
 * an average-speed string in km/h through loadAvgSpeed and appends the pace entries. Any field
 * left unloaded is written as zero.
 */
package com.huawei.health.industry.service.entity.workout;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.utils.WorkoutTypeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运动/训练记录完成实体类
 */
public class WorkoutRecordResult {
    public static final String TAG = "WorkoutRecordResult";
    public static final String DEFAULT_SPEED = "0";
    public static final int DEFAULT_RESULT_ROUND_NUM = 2;
    public static final int DEFAULT_DIVIDE_ROUND_NUM = 4;
    public static final int VO2MAX_65536 = 65536;
    public static final float VO2MAX_3_5F = 3.5f;
    public static final BigDecimal DEFAULT_AVG_SPEED_TRANS = new BigDecimal("3.6");

    /**
     * Only loadPaceListData appends here and nothing clears the list, so loading pace data twice
     * on the same instance writes every segment twice.
     */
    public final List<WorkoutRecordPaceResult> paceInfo = new ArrayList<>();

    public int workoutRecordId;

    public long workoutStartTime;

    public long workoutEndTime;

    public int workoutType;

    public int workoutSpeed;

    public long highestAltitude;

    public long lowestAltitude;

    public long accumulativeDropHeight;

    public int hrAbsPeakMax;

    public int hrAbsPeakMin;

    public long workoutClimb;

    public long workoutTe;

    public long workoutMaxMet;

    public int workoutRecoveryTime;

    public long workoutExerciseDuration;

    public long workoutLoadPeak;

    public long workoutCalorie;

    public long workoutDistance;

    public long workoutTotalTime;

    public long workoutStep;

    /**
     * 平均速度
     *
     * @return String
     */
    private String loadAvgSpeed() {
        BigDecimal speed = new BigDecimal(DEFAULT_SPEED);
        // A distance of zero or less returns "0" at once. Both early exits give "0", not "0.00",
        // so the string's scale differs from the computed path.
        if (workoutDistance <= 0) {
            return speed.toString();
        }
        BigDecimal distance = new BigDecimal(workoutDistance);
        // Integer division drops the remainder, so 1999 becomes 1 second and anything under 1000
        // becomes 0. The next check turns a zero duration into a "0" result instead of a division
        // by zero.
        BigDecimal duration = new BigDecimal(workoutExerciseDuration / 1000);
        if (duration.intValue() == 0) {
            return speed.toString();
        }
        // Worked example: a distance of 5000 and a duration of 1800000 give 5000/1800 = 2.7778 at
        // four places; times 3.6 that is 10.00008, which rounds to "10.00".
        LogUtil.i(TAG, "Speed: " + workoutSpeed);
        // 将m/s转换为km/h, 即乘上3.6
        speed = DEFAULT_AVG_SPEED_TRANS.multiply(distance.divide(duration, DEFAULT_DIVIDE_ROUND_NUM, RoundingMode.HALF_UP));

        // 取2位小数
        speed = speed.setScale(DEFAULT_RESULT_ROUND_NUM, RoundingMode.HALF_UP);
        return speed.toString();
    }

    /**
     * 生成JsonResult
     *
     * @return JSONObject
     */
    public JSONObject generateJsonResult() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("workoutRecordId", workoutRecordId);
            // 如果time位数大于10，则为毫秒级，换算成秒级
            // 如果time位数小于等于10，则为秒级，保持不变
            jsonObject.put("startTime", String.valueOf(workoutStartTime).length() > 10 ? (workoutStartTime / 1000) : workoutStartTime);
            // As with startTime, the digit count of the decimal string decides the unit.
            // 1234567890123 has 13 digits and becomes 1234567890, while a value of 10 digits or
            // fewer passes unchanged. A minus sign counts toward the length.
            jsonObject.put("endTime", String.valueOf(workoutEndTime).length() > 10 ? (workoutEndTime / 1000) : workoutEndTime);
            // The raw type code is translated by WorkoutTypeUtils.mapValue before output.
            jsonObject.put("workoutType", WorkoutTypeUtils.mapValue(workoutType));
            jsonObject.put("accumulativeDropHeight", accumulativeDropHeight);
            jsonObject.put("highestAltitude", highestAltitude);
            jsonObject.put("lowestAltitude", lowestAltitude);
            jsonObject.put("workoutHrABSPeakMax", hrAbsPeakMax);
            jsonObject.put("workoutHrABSPeakMin", hrAbsPeakMin);
            jsonObject.put("workoutClimb", workoutClimb);
            jsonObject.put("workoutEtrainingEffect", workoutTe);
            // The product is truncated to int before the integer division: 1310720 × 3.5 =
            // 4587520, and 4587520 / 65536 = 70.
            jsonObject.put("workoutMaxMET", (int) (workoutMaxMet * VO2MAX_3_5F) / VO2MAX_65536);
            jsonObject.put("workoutRecoveryTime", workoutRecoveryTime);
            // Duration is written in whole seconds by integer division, while the total time below
            // is written raw.
            jsonObject.put("workoutExerciseDuration", (workoutExerciseDuration / 1000));
            jsonObject.put("workoutLoadPeak", workoutLoadPeak);
            jsonObject.put("workoutRecordCalorie", workoutCalorie);
            jsonObject.put("workoutRecordDistance", workoutDistance);

            // Written as a string such as "10.00", not as a JSON number.
            jsonObject.put("workoutRecordSpeed", loadAvgSpeed());

            jsonObject.put("workoutRecordTotalTime", workoutTotalTime);
            jsonObject.put("workoutRecordStep", workoutStep);

            // Pace entries keep the order in which loadPaceListData appended them.
            JSONArray pace = new JSONArray();
            for (WorkoutRecordPaceResult paceResult : paceInfo) {
                pace.put(paceResult.generateWorkoutRecordJsonResult());
            }
            jsonObject.put("pace", pace);
        } catch (JSONException e) {
            LogUtil.e(TAG, "JSON Error.");
        }
        return jsonObject;
    }

    /**
     * 装入用户配速列表信息
     *
     * @param paceRecord 配速列表
     */
    public void loadPaceListData(List<WorkoutRecordPace> paceRecord) {
        // A null or empty list is logged and leaves paceInfo unchanged.
        if (paceRecord == null || paceRecord.size() == 0) {
            LogUtil.e(TAG, "paceList is null.");
            return;
        }
        for (int i = 0; i < paceRecord.size(); i++) {
            WorkoutRecordPace workoutRecordPace = paceRecord.get(i);
            WorkoutRecordPaceResult paceResult = new WorkoutRecordPaceResult();
            paceResult.mDistance = workoutRecordPace.getDistance();
            paceResult.mPace = workoutRecordPace.getPace();
            paceResult.mUnitType = workoutRecordPace.getUnitType();
            paceResult.mPointIndex = workoutRecordPace.getPointIndex();
            // 仅在存在不足整段的剩余距离时填入, 否则置为0
            if (workoutRecordPace.isLastLessDistance()) {
                paceResult.mLastLessDistance = workoutRecordPace.getLastLessDistance();
            } else {
                paceResult.mLastLessDistance = 0;
            }
            paceInfo.add(paceResult);
        }
    }

    /**
     * 装入用户数据
     *
     * @param recordStatistic 用户数据统计列表
     */
    public void loadStatisticData(WorkoutRecordStatistic recordStatistic) {
        // A null statistic is logged and leaves every field at its previous value.
        if (recordStatistic == null) {
            LogUtil.e(TAG, "statistic is null.");
            return;
        }
        workoutRecordId = recordStatistic.getWorkoutRecordId();
        workoutStartTime = recordStatistic.getWorkoutRecordStartTime();
        workoutEndTime = recordStatistic.getWorkoutRecordEndTime();
        workoutType = recordStatistic.getWorkoutType();
        accumulativeDropHeight = recordStatistic.getAccumulativeDropHeight();
        highestAltitude = recordStatistic.getHighestAltitude();
        lowestAltitude = recordStatistic.getLowestAltitude();
        hrAbsPeakMax = recordStatistic.getWorkoutHrPeakMax();
        hrAbsPeakMin = recordStatistic.getWorkoutHrPeakMin();
        workoutClimb = recordStatistic.getWorkoutClimb();
        workoutTe = recordStatistic.getWorkoutEtrainingEffect();
        workoutMaxMet = recordStatistic.getWorkoutMaxMet();
        workoutRecoveryTime = recordStatistic.getWorkoutRecoveryTime();
        // Values are copied raw. The divisions by 1000 and the MET scaling happen only in
        // generateJsonResult, so loading twice never compounds them.
        workoutExerciseDuration = recordStatistic.getWorkoutExerciseDuration();
        workoutLoadPeak = recordStatistic.getWorkoutLoadPeak();
        workoutCalorie = recordStatistic.getWorkoutRecordCalorie();
        workoutDistance = recordStatistic.getWorkoutRecordDistance();
        workoutSpeed = recordStatistic.getWorkoutRecordSpeed();
        workoutTotalTime = recordStatistic.getWorkoutRecordTotalTime();
        workoutStep = recordStatistic.getWorkoutRecordStep();
    }
}
