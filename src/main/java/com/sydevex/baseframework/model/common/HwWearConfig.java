/*
 * Mutable state for a wearable link: feature switches, wear and connection status, the latest
 * heart rate with its time, error flags, device identity and today's heart rate summary.
 */
package com.sydevex.baseframework.model.common;

public class HwWearConfig {
    /**
     * The only flag here that starts true; all the other booleans start false.
     */
    public boolean hwCloud = true;
    public boolean hwLoop;
    public boolean enableLaunch;


    public boolean wearStatus;
    public long hrTime;
    public int hr;
    public int state;
    //是否连接了设备 第三方是否链接了硬件设备
    public boolean isDeviceConnect;


    public String deviceName;
    public String uuid;


    public boolean hrError;
    public boolean boError;

    public TodayHr todayHr;


    /**
     * Keeps each summary value as a string, with no parsing here.
     */
    public static class TodayHr {
        public String hrStartTime;
        public String hrContinues;
        public String hrMax;
        public String hrMin;
        public String hrResting;
    }
}
