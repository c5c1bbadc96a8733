/*
 * Event carrying a single boolean result flag.
 */
package com.sydevex.eventbusevent;

/**
 * 微动力设备数据处理结果
 */

public class WalklogicDeviceDataSyncResultEvent {
    public boolean result;
}
