/**
 * Stand-in for the TD Tech iWear watch SDK (com.tdtech.iwearkit), not served: the SDK reaches the
 * watch through the com.tdtech.wear companion app, which the stand-in cannot talk to, so every
 * call answers on the main thread with resultCode 1 and data "no_device_connect" (no watch
 * connected).
 */
package com.tdtech.iwearkit.data.store;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tdtech.iwear.HiHealthDataQuery;
import com.tdtech.iwear.listener.ResultCallback;

public class HiHealthDataStore {

    private static final int RESULT_FAILED = 1;
    private static final String NO_DEVICE = "no_device_connect";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HiHealthDataStore() {
    }

    public static void connectDevice(Context context, String deviceName, String extra, ResultCallback callback) {
        noDevice(callback);
    }

    public static void disconnectDevice(Context context, String extra, ResultCallback callback) {
        noDevice(callback);
    }

    public static void getDeviceList(Context context, ResultCallback callback) {
        noDevice(callback);
    }

    public static void setContinueMeasureHeartRateEnable(Context context, int enable, ResultCallback callback) {
        noDevice(callback);
    }

    public static void setHeartRateRemind(Context context, String flag, boolean enable, int threshold, ResultCallback callback) {
        noDevice(callback);
    }

    public static void setCoreSleepEnable(Context context, int enable, ResultCallback callback) {
        noDevice(callback);
    }

    public static void setDeviceSwitchEnable(Context context, String key, boolean enable, ResultCallback callback) {
        noDevice(callback);
    }

    public static void execQuery(Context context, HiHealthDataQuery query, int timeout, ResultCallback callback) {
        noDevice(callback);
    }

    public static void execQueryCoreSleepResult(Context context, long startTime, long endTime, int age, int gender,
                                                ResultCallback callback) {
        noDevice(callback);
    }

    public static void getWorkoutRecord(Context context, long startTime, long endTime, ResultCallback callback) {
        noDevice(callback);
    }

    public static void sendNotificationToDevice(Context context, Bundle notification, ResultCallback callback) {
        noDevice(callback);
    }

    public static void setNotificationWhiteList(Context context, String list, ResultCallback callback) {
        noDevice(callback);
    }

    public static void queryNotificationWhiteList(Context context, ResultCallback callback) {
        noDevice(callback);
    }

    private static void noDevice(final ResultCallback callback) {
        if (callback == null) return;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(RESULT_FAILED, NO_DEVICE);
            }
        });
    }
}
