/*
 * Item keys for heart-rate readings. Every value equals its constant name, so the name can be read
 * as the key string.
 */
package com.sydevex.baseframework.model.healthsign;

public interface SignItemHrConstants {
    String HR_STARTTIME = "HR_STARTTIME";
    String HR_ENDTIME = "HR_ENDTIME";
    String HR_LATEST = "HR_LATEST";
    String HR_LATESTTIME = "HR_LATESTTIME";
    String HR_MAX = "HR_MAX";
    String HR_MIN = "HR_MIN";
    /**
     * The resting-high and resting-low keys below match by name hrRestingHigh and hrRestingLow in
     * SignEntity.SignError.
     */
    String HR_RESTING = "HR_RESTING";
    String HR_CONTINUOUS = "HR_CONTINUOUS";
    // 静息心率最高值
    String HR_RESTING_MAX = "HR_RESTING_MAX";
    // 静息心率最低值
    String HR_RESTING_MIN = "HR_RESTING_MIN";
    // 静息心率列表
    String HR_RESTING_LIST = "HR_RESTING_LIST";
    // 心率异常
    String HR_ERROR = "HR_ERROR";
    // 静息心率偏高
    String HR_RESTING_HIGH = "HR_RESTING_HIGH";
    // 静息心率偏低
    String HR_RESTING_LOW = "HR_RESTING_LOW";
    // 运动心率偏高
    String HR_SPORT_HIGH = "HR_SPORT_HIGH";
}
