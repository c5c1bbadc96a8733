/**
 * Stand-in for the TD Tech iWear watch SDK (com.tdtech.iwearkit), not served. The SDK reaches the
 * watch through the com.tdtech.wear companion app; here the companion's watches are the simulated
 * ones of com.tdtech.sim.TdTechWatch. Each call is answered on one thread, in order: resultCode 0 and
 * the data in the shape the app parses, or 1 and the error text ("no_device_connect" when no watch
 * is connected). Times asked for are in seconds; sleep and workout times come back in milliseconds.
 * A query with nothing in its range answers 0 with empty data.
 */
package com.tdtech.iwearkit.data.store;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.devicesdk.sim.SimulatedWearable.HealthSample;
import com.huawei.devicesdk.sim.SimulatedWearable.Workout;
import com.tdtech.iwear.HiHealthDataQuery;
import com.tdtech.iwear.listener.ResultCallback;
import com.tdtech.sim.TdTechWatch;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each public call queues a task on the single COMPANION thread, so the answer always reaches the
 * callback on that thread and never during the call itself. withWatch looks up the connected
 * TdTechWatch when the task runs and answers NO_DEVICE without running the job when there is none.
 * connectDevice and getDeviceList skip that check: connectDevice looks the watch up by name and
 * needs it in range, and getDeviceList lists every paired watch with a connect state of 2 or 3.
 * The setters store values through set in the watch's settings, and queryNotificationWhiteList
 * reads the white list back from there. The queries keep the samples, sleeps and workouts whose
 * time falls within the range, bounds included, and turn seconds into milliseconds by multiplying
 * by 1000.
 */
public class HiHealthDataStore {

    private static final int RESULT_OK = 0;
    private static final int RESULT_FAILED = 1;
    private static final String NO_DEVICE = "no_device_connect";
    /** DeviceConnectState of a connected and of a disconnected watch. */
    private static final int STATE_CONNECTED = 2;
    private static final int STATE_DISCONNECTED = 3;

    private static final ExecutorService COMPANION = Executors.newSingleThreadExecutor();

    private HiHealthDataStore() {
    }

    /** What a call does with the connected watch; answers the call's result. */
    private interface Job {
        void run(TdTechWatch watch, ResultCallback callback);
    }

    private static void withWatch(final ResultCallback callback, final Job job) {
        COMPANION.execute(new Runnable() {
            @Override
            public void run() {
                TdTechWatch watch = TdTechWatch.connected();
                if (watch == null) {
                    answer(callback, RESULT_FAILED, NO_DEVICE);
                } else {
                    job.run(watch, callback);
                }
            }
        });
    }

    private static void answer(ResultCallback callback, int code, Object data) {
        if (callback != null) {
            callback.onResult(code, data);
        }
    }

    public static void connectDevice(Context context, final String deviceName, String extra, final ResultCallback callback) {
        COMPANION.execute(new Runnable() {
            @Override
            public void run() {
                TdTechWatch watch = TdTechWatch.find(deviceName);
                if (watch == null || !watch.isInRange()) {
                    answer(callback, RESULT_FAILED, "device_not_found");
                    return;
                }
                watch.onConnected(null);
                answer(callback, RESULT_OK, deviceName);
            }
        });
    }

    public static void disconnectDevice(Context context, String extra, ResultCallback callback) {
        withWatch(callback, new Job() {
            @Override
            public void run(TdTechWatch watch, ResultCallback callback) {
                watch.disconnect();
                answer(callback, RESULT_OK, watch.getName());
            }
        });
    }

    public static void getDeviceList(Context context, final ResultCallback callback) {
        COMPANION.execute(new Runnable() {
            @Override
            public void run() {
                JsonArray list = new JsonArray();
                for (TdTechWatch watch : TdTechWatch.paired()) {
                    JsonObject device = new JsonObject();
                    device.addProperty("DeviceName", watch.getName());
                    device.addProperty("DeviceConnectState", watch.isConnected() ? STATE_CONNECTED : STATE_DISCONNECTED);
                    device.addProperty("ProductType", watch.getProductType());
                    device.addProperty("SoftVersion", watch.getSoftwareVersion());
                    device.addProperty("Uuid", watch.getMac());
                    device.addProperty("DeviceCapability", "");
                    list.add(device);
                }
                answer(callback, RESULT_OK, list.toString());
            }
        });
    }

    /** Keeps a setting on the watch and answers success. */
    private static void set(final String key, final String value, ResultCallback callback) {
        withWatch(callback, new Job() {
            @Override
            public void run(TdTechWatch watch, ResultCallback callback) {
                watch.putSetting(key, value);
                answer(callback, RESULT_OK, key);
            }
        });
    }

    public static void setContinueMeasureHeartRateEnable(Context context, int enable, ResultCallback callback) {
        set("continue_measure_heart_rate", String.valueOf(enable), callback);
    }

    /** A remind switched off keeps no threshold: "off". */
    public static void setHeartRateRemind(Context context, String flag, boolean enable, int threshold, ResultCallback callback) {
        set("heart_rate_remind_" + flag, enable ? String.valueOf(threshold) : "off", callback);
    }

    public static void setCoreSleepEnable(Context context, int enable, ResultCallback callback) {
        set("core_sleep", String.valueOf(enable), callback);
    }

    public static void setDeviceSwitchEnable(Context context, String key, boolean enable, ResultCallback callback) {
        set(key, String.valueOf(enable), callback);
    }

    public static void setNotificationWhiteList(Context context, String list, ResultCallback callback) {
        set(TdTechWatch.WHITE_LIST, list, callback);
    }

    public static void queryNotificationWhiteList(Context context, ResultCallback callback) {
        withWatch(callback, new Job() {
            @Override
            public void run(TdTechWatch watch, ResultCallback callback) {
                String list = watch.getSetting(TdTechWatch.WHITE_LIST);
                answer(callback, RESULT_OK, list == null ? "[]" : list);
            }
        });
    }

    public static void sendNotificationToDevice(Context context, final Bundle notification, ResultCallback callback) {
        withWatch(callback, new Job() {
            @Override
            public void run(TdTechWatch watch, ResultCallback callback) {
                watch.receive(notification.getString("title"), notification.getString("text"));
                answer(callback, RESULT_OK, "");
            }
        });
    }

    /**
     * Daily activity and heart rate: one answer a sample, each {"funcName", "value": {"data_frame_list":
     * [one frame]}}, the last with funcName "finished". Point types: 1 steps, 2 calorie, 3 distance,
     * 4 active time (s, from the sample's exercise minutes), 5 height, 6 resting heart rate, 7 heart
     * rate, 8 SpO2.
     */
    public static void execQuery(Context context, final HiHealthDataQuery query, int timeout, ResultCallback callback) {
        withWatch(callback, new Job() {
            @Override
            public void run(TdTechWatch watch, ResultCallback callback) {
                List<HealthSample> samples = watch.getSamples();
                for (int i = samples.size() - 1; i >= 0; i--) {
                    long time = samples.get(i).time;
                    if (time < query.getStartTime() || time > query.getEndTime()) {
                        samples.remove(i);
                    }
                }
                if (samples.isEmpty()) {
                    answer(callback, RESULT_OK, "");
                }
                for (int i = 0; i < samples.size(); i++) {
                    HealthSample sample = samples.get(i);
                    JsonArray points = new JsonArray();
                    point(points, sample.time, 1, sample.steps);
                    point(points, sample.time, 2, sample.calorie);
                    point(points, sample.time, 3, sample.distance);
                    point(points, sample.time, 4, sample.exerciseIntensity == null ? null : sample.exerciseIntensity * 60);
                    point(points, sample.time, 5, sample.height);
                    point(points, sample.time, 6, sample.restingHeartRate);
                    point(points, sample.time, 7, sample.heartRate);
                    point(points, sample.time, 8, sample.spo2);
                    JsonObject frame = new JsonObject();
                    frame.addProperty("data_frame_time_stamp", sample.time);
                    frame.add("data_point_list", points);
                    JsonArray frames = new JsonArray();
                    frames.add(frame);
                    JsonObject value = new JsonObject();
                    value.add("data_frame_list", frames);
                    JsonObject data = new JsonObject();
                    data.addProperty("funcName", i == samples.size() - 1 ? "finished" : "onResult");
                    data.add("value", value);
                    answer(callback, RESULT_OK, data.toString());
                }
            }
        });
    }

    private static void point(JsonArray points, long time, int type, Integer value) {
        if (value == null) {
            return;
        }
        JsonObject point = new JsonObject();
        point.addProperty("data_point_start_time", time);
        point.addProperty("data_point_duration", 0);
        point.addProperty("data_point_type", type);
        point.addProperty("data_point_value", value);
        point.addProperty("data_point_intentsive", 0);
        points.add(point);
    }

    /**
     * The nights that ended in the range, as errCode, errCodeArr (each night, errCode 0),
     * statusInDayArr (the night's summary) and statusInMinuteArr (its stage a minute). Age and gender
     * don't change what the watch measured.
     */
    public static void execQueryCoreSleepResult(Context context, final long startTime, final long endTime, int age, int gender,
                                                ResultCallback callback) {
        withWatch(callback, new Job() {
            @Override
            public void run(TdTechWatch watch, ResultCallback callback) {
                JsonArray errCodes = new JsonArray();
                JsonArray days = new JsonArray();
                JsonArray minutes = new JsonArray();
                for (TdTechWatch.Sleep sleep : watch.getSleeps()) {
                    long wakeUp = sleep.wakeUpTime();
                    if (wakeUp < startTime || wakeUp > endTime) {
                        continue;
                    }
                    String status = sleep.minutes();
                    JsonObject night = new JsonObject();
                    night.addProperty("startTime", sleep.fallAsleepTime * 1000);
                    night.addProperty("endTime", wakeUp * 1000);
                    night.addProperty("errCode", 0);
                    errCodes.add(night);
                    long inBed = Math.max(60, wakeUp - sleep.goBedTime);
                    JsonObject day = new JsonObject();
                    day.addProperty("startTime", sleep.goBedTime * 1000);
                    day.addProperty("goBedTime", sleep.goBedTime * 1000);
                    day.addProperty("fallAsleepTime", sleep.fallAsleepTime * 1000);
                    day.addProperty("wakeUpTime", wakeUp * 1000);
                    day.addProperty("sleepLatency", (sleep.fallAsleepTime - sleep.goBedTime) / 60);
                    day.addProperty("sleepEfficiency", status.replace("4", "").length() * 6000 / inBed);
                    day.addProperty("sleepScore", sleep.score);
                    day.addProperty("sleepScoreOrign", sleep.score);
                    day.addProperty("deepSleepPartCnt", sleep.deepSleepPartCnt);
                    day.addProperty("snoreFreq", sleep.snoreFreq);
                    day.addProperty("validData", 1);
                    days.add(day);
                    JsonObject minute = new JsonObject();
                    minute.addProperty("startTime", sleep.fallAsleepTime * 1000);
                    minute.addProperty("endTime", wakeUp * 1000);
                    minute.addProperty("status", status);
                    minutes.add(minute);
                }
                JsonObject data = new JsonObject();
                data.addProperty("errCode", 0);
                data.add("errCodeArr", errCodes);
                data.add("statusInDayArr", days);
                data.add("statusInMinuteArr", minutes);
                answer(callback, RESULT_OK, data.toString());
            }
        });
    }

    /**
     * The workouts begun in the range: {"value": {"data_workout_list": "[...]", "data_pace_list": "[]"}},
     * the lists as JSON text; times and durations in milliseconds.
     */
    public static void getWorkoutRecord(Context context, final long startTime, final long endTime, ResultCallback callback) {
        withWatch(callback, new Job() {
            @Override
            public void run(TdTechWatch watch, ResultCallback callback) {
                JsonArray list = new JsonArray();
                for (Workout workout : watch.getWorkouts()) {
                    if (workout.startTime < startTime || workout.startTime > endTime) {
                        continue;
                    }
                    long duration = (workout.endTime - workout.startTime) * 1000;
                    JsonObject record = new JsonObject();
                    record.addProperty("workoutRecordId", workout.id);
                    record.addProperty("workoutType", workout.type);
                    record.addProperty("workoutRecordStartTime", workout.startTime * 1000);
                    record.addProperty("workoutRecordEndTime", workout.endTime * 1000);
                    record.addProperty("workoutExerciseDuration", duration);
                    record.addProperty("workoutRecordTotalTime", duration);
                    record.addProperty("workoutRecordCalorie", workout.calorie);
                    record.addProperty("workoutRecordDistance", workout.distance);
                    record.addProperty("workoutRecordStep", workout.steps);
                    record.addProperty("workoutRecordSpeed", workout.speed);
                    list.add(record);
                }
                JsonObject value = new JsonObject();
                value.addProperty("data_workout_list", list.toString());
                value.addProperty("data_pace_list", "[]");
                JsonObject data = new JsonObject();
                data.add("value", value);
                answer(callback, RESULT_OK, data.toString());
            }
        });
    }
}
