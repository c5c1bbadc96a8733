/*
 * Estimates walking distance, calories and exercise time from a step count using fixed constants.
 * The methods are meant to be chained: steps to kilometres, kilometres to kilocalories, then
 * kilocalories to minutes.
 */
package com.sydevex.baseframework.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 计步换算：步数 -> 距离 -> 消耗 -> 运动时长
 */
public class PedometerUtil {
    /**
     * 平均步长（米）
     */
    private static final double STEP_LENGTH_M = 0.7;
    /**
     * 计算消耗用的参考体重（公斤）
     */
    private static final double REFERENCE_WEIGHT_KG = 60;
    /**
     * 步行每公里每公斤消耗的千卡
     */
    private static final double KCAL_PER_KG_KM = 1.036;
    /**
     * 步行每分钟消耗的千卡
     */
    private static final double KCAL_PER_MINUTE = 4;

    /**
     * 设备是否有计步传感器（4.4以上）
     */
    public static boolean isKitkatWithStepSensor(Context context) {
        PackageManager pm = context.getPackageManager();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
                && pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR);
    }

    /**
     * 步数换算公里数（四舍五入取整），如 10000步 -> 7
     */
    public static int getDistanceBySteps(int steps) {
        // Fewer than 715 steps round to 0 km, since 714 × 0.7 is 499.8 m. 715 steps give 500.5 m,
        // which rounds to 1.
        return (int) Math.round(steps * STEP_LENGTH_M / 1000);
    }

    /**
     * 公里数换算消耗（千卡）
     */
    public static double getCaloriByDistance(int distanceKm) {
        // Continuing from 10000 steps: 7 km gives 60 × 7 × 1.036 = 435.12 kcal, and
        // getTimeByCalorie turns that into round(108.78) = 109 minutes.
        return REFERENCE_WEIGHT_KG * distanceKm * KCAL_PER_KG_KM;
    }

    /**
     * 消耗换算运动时长（分钟）
     */
    public static int getTimeByCalorie(double calorie) {
        return (int) Math.round(calorie / KCAL_PER_MINUTE);
    }
}
