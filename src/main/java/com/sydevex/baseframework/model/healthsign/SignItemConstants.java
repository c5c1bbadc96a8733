/*
 * Lists the item keys for sleep data. Most values match their constant names, but several drop the
 * SLEEP_ prefix or an underscore, so compare against the value and not the name.
 */
package com.sydevex.baseframework.model.healthsign;

public interface SignItemConstants {
    String SLEEP_SCORE = "SLEEP_SCORE";
    /**
     * The value has no SLEEP_ prefix.
     */
    String SLEEP_STATUS_EVERY_MINUTE = "STATUS_EVERY_MINUTE";
    /**
     * The value joins NIGHT and TIME without an underscore, and the same holds for the deep,
     * light, total, start, end and wake time keys below.
     */
    String SLEEP_NIGHT_TIME = "SLEEP_NIGHTTIME";
    String SLEEP_DEEP_TIME = "SLEEP_DEEPTIME";
    String SLEEP_LIGHT_TIME = "SLEEP_LIGHTTIME";
    String SLEEP_CONTINUES = "SLEEP_CONTINUES";
    String SLEEP_NAPS = "SLEEP_NAPS";
    String SLEEP_TOTAL_TIME = "SLEEP_TOTALTIME";
    String SLEEP_START_TIME = "SLEEP_STARTTIME";
    String SLEEP_END_TIME = "SLEEP_ENDTIME";
    String SLEEP_WAKE_TIME = "SLEEP_WAKETIME";
    /**
     * The value has no SLEEP_ prefix.
     */
    String SLEEP_BREATHE_QUALITY = "BREATHE_QUALITY";
    String SLEEP_ERROR = "SLEEP_ERROR";
    String SLEEP_BREATH_LOW = "SLEEP_BREATH_LOW";
    String SLEEP_LIGHT_HIGH = "SLEEP_LIGHT_HIGH";
    String SLEEP_DEEP_HIGH = "SLEEP_DEEP_HIGH";
    String SLEEP_REM_HIGH = "SLEEP_REM_HIGH";
    String SLEEP_NIGHT_HIGH = "SLEEP_NIGHT_HIGH";
    String SLEEP_NIGHT_LOW = "SLEEP_NIGHT_LOW";
    String SLEEP_DEEP_LOW = "SLEEP_DEEP_LOW";
    String SLEEP_REM_LOW = "SLEEP_REM_LOW";
    String SLEEP_CONTINUES_LOW = "SLEEP_CONTINUES_LOW";
    // 深睡时间占比
    String SLEEP_DEEP_PERCENT = "SLEEP_DEEP_PERCENT";
    // 快速动眼时间占比
    String SLEEP_REM_PERCENT = "SLEEP_REM_PERCENT";
    // 浅睡时间占比
    String SLEEP_LIGHT_PERCENT = "SLEEP_LIGHT_PERCENT";
    // 快速动眼时间
    String SLEEP_REM_TIME = "SLEEP_REM";
    // 苏醒次数
    String SLEEP_WAKE_UP_TIMES = "WAKE_UP_TIMES";
    /**
     * Matches by name the sleepWakeUpHigh field in SignEntity.SignError.
     */
    String SLEEP_WAKE_UP_HIGH = "SLEEP_WAKE_UP_HIGH";
}
