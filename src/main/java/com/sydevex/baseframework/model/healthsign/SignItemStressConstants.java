/*
 * Item keys for stress readings: average, maximum, minimum and the data itself, each equal to its
 * constant name.
 */
package com.sydevex.baseframework.model.healthsign;

public interface SignItemStressConstants {
    // 压力平均值
    String STRESS_AVG = "STRESS_AVG";
    // 压力最大值
    String STRESS_MAX = "STRESS_MAX";
    // 压力最小值
    String STRESS_MIN = "STRESS_MIN";
    // 压力数据
    String STRESS_DATA = "STRESS_DATA";
}
