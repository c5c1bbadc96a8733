/*
 * Wraps the wearable SDK's HiHealthDataStore calls in one process-wide singleton. It covers
 * connecting, listing devices, pushing watch switches, sending notifications and querying activity
 * history, sleep, workout and white-list data. Each query sets its own loading flag, starts an
 * asynchronous SDK call, parses the JSON reply with Gson, JsonUtil or org.json, and reports
 * through the matching post overload, which hands the outcome to a listener on the main looper and
 * clears that flag. Connection state, device name and uuid live in the shared
 * ArchitectureApplication.mHwWearConfig, while switch values and the white list are mirrored in
 * mAPPCache. A successful device lookup pushes the cached switches back to the watch, and some
 * failures can open the launch screen once per enableLaunch flag.
 */
package com.sydevex.healthdevices.viewmodel.hw;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.common.HwWearConfig;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tdtech.iwear.HiHealthDataQuery;
import com.tdtech.iwear.listener.ResultCallback;
import com.tdtech.iwearkit.data.store.HiHealthDataStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 华为手表
 */
public class HwWearableImpl {

    // 华为第三方广播
    public static final String WEAR_STATE_FILTER = "com.tdtech.wear.action.CONNECTION_STATE_CHANGED";
    /**
     * getDeviceList treats a device as connected only when DeviceConnectState equals this value;
     * any other value counts as not connected.
     */
    public static final int WEAR_STATE_CONNECT = 2;//华为手表连接状态：2
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile HwWearableImpl sInst = null;
    /**
     * There is one busy flag per query kind. A second call while its flag is set returns at once
     * without calling its listener, and only the post overloads of the same query clear it.
     */
    private boolean isLoadingDevice = false;
    private boolean isLoadingSport = false;
    private boolean isLoadingSleep = false;
    private boolean isLoadingWorkout = false;

    /**
     * Reads the volatile field once into a local and takes the class lock only when it is null,
     * re-checking inside the lock so that just one instance is ever created.
     */
    public static HwWearableImpl getInstance() {
        HwWearableImpl inst = sInst;
        if (inst == null) {
            synchronized (HwWearableImpl.class) {
                inst = sInst;
                if (inst == null) {
                    inst = new HwWearableImpl();
                    sInst = inst;
                }
            }
        }
        return inst;
    }

    private HwWearableImpl() {
    }

    /**
     * 弹窗提示打开手表设备
     */
    private void showLaunchDialog() {
        // enableLaunch makes the prompt one-shot: it is cleared before launching, so later
        // failures stay silent until it is set true again. A successful device lookup clears it
        // too.
        if (ArchitectureApplication.mHwWearConfig.enableLaunch) {
            ArchitectureApplication.mHwWearConfig.enableLaunch = false;
            RTCModuleTool.launchNormal(ArchitectureApplication.getContext(), "/healthdevices/device_hw_wear_launch");
        }
    }

    /**
     * 使用原生方式拉起华为健康
     */
    public void launch(Context context) {
        try {
            // Uses an explicit component, so only that package's activity can start. If the
            // package is not installed, startActivity throws and the exception is only printed.
            ComponentName componentName = new ComponentName("com.tdtech.wear", "com.tdtech.wear.MainActivity");// 包名和要跳转的类名
            Intent intent = new Intent();
            intent.setComponent(componentName);
            // NEW_TASK is required when the context is not an Activity, for example the
            // application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 连接手表
     */
    public void connectDevice() {
        String deviceName = ArchitectureApplication.mHwWearConfig.deviceName;
        // An empty name is only logged; the connect call still runs with it.
        if (TextUtils.isEmpty(deviceName)) {
            CLog.e("deviceName:" + deviceName);
        }
        // The result is only logged and mHwWearConfig is left unchanged; getDeviceList is what
        // updates isDeviceConnect.
        HiHealthDataStore.connectDevice(ArchitectureApplication.getContext(), deviceName, "", new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                //resultCode为0时表示成功，其他为失败。失败时，data是失败的错误信息
                CLog.w("connectDevice onResult:" + resultCode);
            }
        });
    }

    /**
     * 断开手表
     */
    public void disconnectDevice() {
        HiHealthDataStore.disconnectDevice(ArchitectureApplication.getContext(), "", new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                //resultCode为0时表示成功，其他为失败。失败时，data是失败的错误信息
                CLog.w("disconnectDevice" + resultCode);
            }
        });
    }

    /**
     * Callbacks arrive on the main thread through the post overloads, and onFinish always follows
     * onSuccess or onFail.
     */
    public interface IHwWearDeviceListener {
        void onSuccess();

        void onFail(String msg);

        void onFinish();
    }

    /**
     * 查询手表连接的设备列表
     */
    public void getDeviceList(final IHwWearDeviceListener listener) {
        String appName = ArchitectureApplication.getAppName();
        // The query runs only when the app name equals this fixed value. Otherwise it returns
        // without setting the loading flag or calling the listener.
        if (!"民警健康管家".equals(appName)) {
            return;
        }
        if (isLoadingDevice) {
            return;
        }
        isLoadingDevice = true;
        HiHealthDataStore.getDeviceList(ArchitectureApplication.getContext(), new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                CLog.d(resultCode + ", data:" + data);
                //resultCode为0时表示成功，其他为失败。失败时，data是失败的错误信息
                if (resultCode == 0 && data != null && !TextUtils.isEmpty(data.toString())) {
                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<HwWearDevice>>() {
                        }.getType();
                        List<HwWearDevice> hwWearDeviceList = gson.fromJson(data.toString(), type);
                        // An empty or null list clears the stored device name and uuid as well as
                        // the connection flag, so later calls see no device.
                        if (hwWearDeviceList == null || hwWearDeviceList.isEmpty()) {
                            ArchitectureApplication.mHwWearConfig.isDeviceConnect = false;
                            ArchitectureApplication.mHwWearConfig.deviceName = "";
                            ArchitectureApplication.mHwWearConfig.uuid = "";
                            post(listener, "返回无设备");
                            return;
                        }
                        CLog.e(hwWearDeviceList.toString());
                        // Defaults to the first device, then prefers the first one whose state
                        // equals WEAR_STATE_CONNECT. For example, states [1, 2, 2] pick index 1,
                        // while [1, 0] keep index 0 and report it as not connected.
                        HwWearDevice hwWearDevice = hwWearDeviceList.get(0);
                        for (int i = 0; i < hwWearDeviceList.size(); i++) {
                            HwWearDevice device = hwWearDeviceList.get(i);
                            if (device.DeviceConnectState == WEAR_STATE_CONNECT) {
                                hwWearDevice = device;
                                break;
                            }
                        }
                        // deviceName is stored even for a disconnected device, so a later
                        // connectDevice call can use it.
                        ArchitectureApplication.mHwWearConfig.deviceName = hwWearDevice.DeviceName;
                        if (hwWearDevice.DeviceConnectState == WEAR_STATE_CONNECT) {
                            post(listener, hwWearDevice);
                        } else {
                            post(listener, "设备未连接：" + hwWearDevice.DeviceName);
                        }
                    } catch (Exception e) {
                        // Gson parse errors and any other exception thrown above end here as a
                        // failure with the exception message appended.
                        post(listener, "解析错误" + e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    post(listener, "请求设备信息返回非0");
                }
            }
        });

    }

    /**
     * 获取设备信息成功
     */
    private void post(final IHwWearDeviceListener listener, final HwWearDevice device) {
        // Posting to the main looper runs the listener and the config writes on the UI thread,
        // whatever thread the SDK callback used.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The flag is cleared inside the runnable, so another getDeviceList call is
                // rejected until this posted task has run.
                isLoadingDevice = false;
                ArchitectureApplication.mUserCache.getOtherUserInfo().setHwWearDeviceName(device.DeviceName);
                HwWearConfig hwWearConfig = ArchitectureApplication.mHwWearConfig;
                hwWearConfig.isDeviceConnect = true;
                hwWearConfig.deviceName = device.DeviceName;
                hwWearConfig.uuid = device.Uuid;
                CLog.e("获取设备信息成功" + device.toString());
                //拉起过了
                hwWearConfig.enableLaunch = false;
                if (listener != null) {
                    listener.onSuccess();
                    listener.onFinish();
                }
                //恢复所有配置选项
                //科学睡眠设置
                boolean coreSleep = ArchitectureApplication.mAPPCache.getCoreSleep();
                setCoreSleepEnable(coreSleep);
                //深夜心率检测
                boolean continueMeasureHeartRate = ArchitectureApplication.mAPPCache.getContinueMeasureHeartRate();
                setContinueMeasureHeartRateEnable(continueMeasureHeartRate);
                //断连报警
                boolean btLostState = ArchitectureApplication.mAPPCache.getBtLostState();
                setDeviceBtLostEnable(btLostState);
                //抬腕亮屏
                boolean autoLightScreen = ArchitectureApplication.mAPPCache.getAutoLightScreen();
                setAutoLightScreen(autoLightScreen);
                //每日步数达标提醒
                boolean activityReminder = ArchitectureApplication.mAPPCache.getActivityReminder();
                setActivityReminder(activityReminder);
                //夜间血氧自动测量
                boolean autoSpo2Measure = ArchitectureApplication.mAPPCache.getAutoSpo2Measure();
                setAutoSpo2Measure(autoSpo2Measure);
            }
        });
    }

    /**
     * 获取设备信息失败
     */
    private void post(final IHwWearDeviceListener listener, final String log) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                isLoadingDevice = false;
                // Marks the device disconnected on every failure, including parse errors, and then
                // may show the one-shot launch prompt.
                ArchitectureApplication.mHwWearConfig.isDeviceConnect = false;
                CLog.e("获取设备信息失败：" + log);
                showLaunchDialog();
                if (listener != null) {
                    listener.onFail(log);
                    listener.onFinish();
                }
            }
        });
    }

    /**
     * 静息心率检查
     */
    public void setContinueMeasureHeartRateEnable(final boolean enable) {
        // The boolean is mapped to 1 or 0 for the SDK. The cache is written in the callback
        // whatever resultCode is, so it holds the requested value even when the device rejected
        // it.
        HiHealthDataStore.setContinueMeasureHeartRateEnable(ArchitectureApplication.getContext(), enable ? 1 : 0, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                //resultCode为0时表示成功，其他为失败。失败时，data是失败的错误信息
                CLog.i("setContinueMeasureHeartRateEnable onResult:" + resultCode);
                ArchitectureApplication.mAPPCache.setContinueMeasureHeartRate(enable);
            }
        });
    }

    /**
     * 静息心率报警设置
     *
     * @param isRaise        1 为 raise，其他为 down
     * @param enable         是否开启门限
     * @param heartThreshold 阈值
     */
    public void setHeartRateRemind(int isRaise, boolean enable, int heartThreshold) {
        // Any isRaise other than 1, including 0 or negative values, selects "down".
        String flag = "";
        if (isRaise == 1) {
            flag = "raise";
        } else {
            flag = "down";
        }
        HiHealthDataStore.setHeartRateRemind(ArchitectureApplication.getContext(), flag, enable, heartThreshold, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                CLog.i("setHeartRateRemind onResult: " + resultCode + " message: " + data);
                //resultCode为0时表示成功，其他为失败。失败时，data是失败的错误信息
                if (resultCode == 0) {
                    CLog.e("设置静态心率提醒门限成功");
                }
            }
        });
    }

    /**
     * 科学睡眠（核心睡眠检测，在夜间佩戴时自动检测）
     */
    public void setCoreSleepEnable(final boolean enable) {
        HiHealthDataStore.setCoreSleepEnable(ArchitectureApplication.getContext(), enable ? 1 : 0, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                //resultCode为0时表示成功，其他为失败。失败时，data是失败的错误信息
                CLog.i("setCoreSleepEnable onResult:" + resultCode);
                ArchitectureApplication.mAPPCache.setCoreSleep(enable);
            }
        });

    }

    /**
     * 断连报警
     */
    public void setDeviceBtLostEnable(final boolean enable) {
        // The four switch setters share setDeviceSwitchEnable and differ only in the key string.
        // Like the other setters, each writes the cached value in its callback regardless of
        // resultCode.
        HiHealthDataStore.setDeviceSwitchEnable(ArchitectureApplication.getContext(), "bt_lost_remind_enable", enable, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                //resultCode为0时表示成功，其他为失败。失败时，data是失败的错误信息
                CLog.i("lostRemind onResult:" + resultCode);
                ArchitectureApplication.mAPPCache.setBtLostState(enable);
            }
        });
    }

    /**
     * 抬腕亮屏
     */
    public void setAutoLightScreen(final boolean enable) {
        HiHealthDataStore.setDeviceSwitchEnable(ArchitectureApplication.getContext(), "auto_light_screen_enable", enable, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                CLog.i("screen_enable onResult:" + resultCode);
                ArchitectureApplication.mAPPCache.setAutoLightScreen(enable);
            }
        });
    }

    // 手表每日步数达标提醒
    public void setActivityReminder(final boolean enable) {
        HiHealthDataStore.setDeviceSwitchEnable(ArchitectureApplication.getContext(), "activity_reminder_enable", enable, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                CLog.i("activity_reminder_enable onResult:" + resultCode);
                ArchitectureApplication.mAPPCache.setActivityReminder(enable);
            }
        });
    }

    // 手表 夜间血氧自动测量
    public void setAutoSpo2Measure(final boolean enable) {
        HiHealthDataStore.setDeviceSwitchEnable(ArchitectureApplication.getContext(), "auto_spo2_measure_enable", enable, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                CLog.i("spo2_measure onResult:" + resultCode);
                ArchitectureApplication.mAPPCache.setAutoSpo2Measure(enable);
            }
        });
    }

    public interface IHwWearHistoryListener {
        void onSuccess(List<HealthDataHistory> result);

        void onFail(String msg);

        void onFinish();
    }

    /**
     * 获取连接设备，历史运动数据、静止心率数据
     */
    public void getSportAndHeartData(int day, final IHwWearHistoryListener listener) {
        if (isLoadingSport) {
            return;
        }
        isLoadingSport = true;
        // Times are epoch seconds; getStartTime converts to milliseconds only for the DateUtils
        // call.
        long endTime = System.currentTimeMillis() / 1000;//当前时间秒
        long startTime = getStartTime(day, endTime);
        CLog.e("查询历史活动数据" + "  startTime:" + startTime + " , endTime:" + endTime);
        HiHealthDataQuery query = new HiHealthDataQuery();
        query.setSampleType(4000);
        query.setStartTime(startTime);
        query.setEndTime(endTime);
        // This list is shared across callbacks. The SDK may call onResult several times, each call
        // appending one parsed "value" object, and only the call whose funcName is "finished"
        // converts the whole list and reports success.
        final List<HwWearDataHistory> results = new ArrayList<>();
        HiHealthDataStore.execQuery(ArchitectureApplication.getContext(), query, 1 * 1000, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                CLog.e("" + resultCode + data);
                //resultCode为0时表示成功，其他为失败。失败时，data是失败的错误信息
                if (resultCode == 0 && data != null && !TextUtils.isEmpty(data.toString())) {
                    String json = data.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // JSONObject.get throws when a key is missing, and the casts throw when
                        // the types differ. The catch below reports either case as a parse error.
                        JSONObject value = (JSONObject) jsonObject.get("value");
                        CLog.i(value.toString());
                        HwWearDataHistory parse = JsonUtil.parse(value.toString(), HwWearDataHistory.class);
                        results.add(parse);
                        String funcName = (String) jsonObject.get("funcName");
                        // A callback with any other funcName only adds to results. It reports
                        // nothing and leaves isLoadingSport set.
                        if ("finished".equals(funcName)) {
                            CLog.d(parse.toString());
                            List<HealthDataHistory> historyData = HwWearDataUtil.historyData(results);
                            post(historyData, listener);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        post(listener, "数据解析错误");
                    }
                } else {
                    // The failure is posted first. A "no_device_connect" message then also marks
                    // the device disconnected and may show the launch prompt.
                    post(listener, "resultCode不为0或者data为空");
                    if (data != null && !TextUtils.isEmpty(data.toString())) {
                        String message = data.toString();
                        CLog.e(message);
                        if (message.equals("no_device_connect")) {
                            ArchitectureApplication.mHwWearConfig.isDeviceConnect = false;
                            showLaunchDialog();
                        }
                    }
                }
            }
        });
    }

    /**
     * 运动与心率数据返回
     */
    private void post(final List<HealthDataHistory> data, final IHwWearHistoryListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(data);
                listener.onFinish();
            }
        });
        // Cleared on the SDK callback thread right after posting, before the listener has run, so
        // a new query can start while this result is still queued.
        isLoadingSport = false;
    }

    /**
     * 运动与心率数据返回失败
     */
    private void post(final IHwWearHistoryListener listener, final String msg) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFail(msg);
                listener.onFinish();
            }
        });
        isLoadingSport = false;
    }

    /**
     * Unlike the other listener interfaces this one has no onFinish, so callers only ever get
     * onSuccess or onFail.
     */
    public interface IHwWearSleepListener {
        void onSuccess(List<HealthDataSleep> result);

        void onFail(String msg);
    }

    /**
     * 查询科学睡眠数据
     */
    public void getSleepData(final int day, final int age, final int sex, final IHwWearSleepListener listener) {
        if (isLoadingSleep) {
            CLog.e("true");
            return;
        }
        isLoadingSleep = true;
        long endTime = System.currentTimeMillis() / 1000;//当前时间秒
        long startTime = getStartTime(day, endTime);
        CLog.e("查询科学睡眠数据" + "startTime:" + startTime + " , endTime:" + endTime
                + " , age:" + age + " gender(0-男，1-女):" + sex);
        HiHealthDataStore.execQueryCoreSleepResult(ArchitectureApplication.getContext(), startTime, endTime, age, sex, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                CLog.e(resultCode + "," + data);
                if (resultCode == 0 && data != null && !TextUtils.isEmpty(data.toString())) {
                    try {
                        CLog.e(data.toString());
                        HwWearDataSleep hwWearDataSleep = JsonUtil.parse(data.toString(), HwWearDataSleep.class);
                        CLog.i(hwWearDataSleep.toString());
                        // errCode inside the parsed payload is checked separately from resultCode,
                        // and any non-zero value is a failure.
                        if (hwWearDataSleep.errCode != 0) {
                            post("睡眠结果不为0", listener);
                            return;
                        }
                        List<HealthDataSleep> sleepData = HwWearDataUtil.sleepData(hwWearDataSleep);
                        // Only a null list is a failure; an empty list is still passed to
                        // onSuccess.
                        if (sleepData == null) {
                            post("数据列表为空", listener);
                        } else {
                            postSuccess(sleepData, listener);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        post("数据解析出错" + data.toString(), listener);
                    }
                } else {
                    post("resultCode不为0或者data为空", listener);
                }
            }
        });
    }

    /**
     * 数据返回
     */
    private void postSuccess(final List<HealthDataSleep> data, final IHwWearSleepListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(data);
            }
        });
        // As with the sport query, the sleep flag is reset on the callback thread before the
        // posted listener runs.
        isLoadingSleep = false;
    }

    /**
     * 数据返回失败异常
     */
    private void post(final String msg, final IHwWearSleepListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFail(msg);
            }
        });
        isLoadingSleep = false;
    }

    public interface IHwWearWorkoutListener {
        void onSuccess(List<HwWearDataWorkout> results);

        void onFail(String msg);

        void onFinish();
    }

    /**
     * 查询运动记录
     * 没有已保存的时间时查询最近7天
     */
    public void getWorkoutRecord(final IHwWearWorkoutListener listener) {
        if (isLoadingWorkout) {
            return;
        }
        isLoadingWorkout = true;
        long endTime = System.currentTimeMillis() / 1000;//当前时间秒
        long startTime;
        //没有时间就查询7天
        Long workout = ArchitectureApplication.mUserCache.getOtherUserInfo().getHwWearWorkout();
        // A saved millisecond timestamp replaces the 7-day default and is not aligned by
        // getStartTime. For example, 1,700,000,000,123 ms becomes 1,700,000,000 s because integer
        // division drops the remainder.
        if (workout == null) {
            startTime = getStartTime(7, endTime);
        } else {
            startTime = workout / 1000;//毫秒转化成秒。
        }
        CLog.e("查询设备运动记录" + " startTime:" + startTime + " , endTime:" + endTime);
        // The outer try catches exceptions thrown synchronously by the SDK call, while errors
        // raised inside the callback are handled by the inner try.
        try {
            HiHealthDataStore.getWorkoutRecord(ArchitectureApplication.getContext(), startTime, endTime, new ResultCallback() {
                @Override
                public void onResult(int resultCode, Object data) {
                    CLog.w("getWorkoutRecord onResult: " + resultCode + " message = " + data);
                    if (resultCode == 0 && data != null && !TextUtils.isEmpty(data.toString())) {
                        try {
                            JSONObject jo = new JSONObject(data.toString());
                            JSONObject value = (JSONObject) jo.get("value");
                            // The workout list arrives as a JSON-encoded string nested in "value",
                            // so it is parsed a second time with Gson.
                            String data_workout_list = (String) value.get("data_workout_list");
                            String data_pace_list = (String) value.get("data_pace_list");
                            Gson gson = new Gson();
                            Type queueType = new TypeToken<List<HwWearDataWorkout>>() {
                            }.getType();
                            List<HwWearDataWorkout> workouts = gson.fromJson(data_workout_list, queueType);
                            // If Gson returns null, toString throws and the catch reports the
                            // exception message as the failure.
                            CLog.e(workouts.toString());
                            postSuccess(workouts, listener);
                        } catch (Exception e) {
                            e.printStackTrace();
                            post(e.getMessage(), listener);
                        }
                    } else {
                        post("resultCode不为0或者data为空", listener);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            post(e.getMessage(), listener);
        }
    }

    /**
     * 数据返回
     */
    private void postSuccess(final List<HwWearDataWorkout> results, final IHwWearWorkoutListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(results);
                listener.onFinish();
            }
        });
        isLoadingWorkout = false;
    }

    /**
     * 返回错误
     */
    private void post(final String msg, final IHwWearWorkoutListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFail(msg);
                listener.onFinish();
            }
        });
        isLoadingWorkout = false;
    }

    /**
     * 发送信息到手表
     */
    public void sendMsgToDevice(String title, String text) {
        // Does nothing unless the send-to-device setting stored in mAPPCache is on.
        if (!ArchitectureApplication.mAPPCache.getSendMsg2Device()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("text", text);
        HiHealthDataStore.sendNotificationToDevice(ArchitectureApplication.getContext(), bundle, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                //resultCode为0时表示成功，其他为失败。失败时，data是失败的错误信息
                CLog.e(resultCode + ", data:" + data);
            }
        });
    }

    /**
     * 设置消息提醒白名单
     */
    public void setNotificationWhiteList(final String list) {
        CLog.e(list);
        // The cache is updated in the callback regardless of resultCode, and
        // queryNotificationWhiteList reads it back as its fallback.
        HiHealthDataStore.setNotificationWhiteList(ArchitectureApplication.getContext(), list, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                CLog.e(resultCode + ", data:" + data);
                //resultCode为0时表示成功，其他为失败。失败时，data是失败的错误信息
                ArchitectureApplication.mAPPCache.setWhiteList(list);

            }
        });
    }

    public interface IWhiteListener {
        void onSuccess(List<HwWhiteListModel> data);

        void onFail(String msg);

        void onFinish();
    }

    /**
     * 返回手表白名单列表
     */
    public void queryNotificationWhiteList(final IWhiteListener listener) {
        // Unlike the other queries, this one has no loading flag and calls the listener directly
        // on the SDK callback thread instead of posting to the main looper.
        HiHealthDataStore.queryNotificationWhiteList(ArchitectureApplication.getContext(), new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                CLog.e(resultCode + ", data:" + data);
                if (resultCode == 0 && data != null) {
                    Gson gson = new Gson();
                    Type queueType = new TypeToken<List<HwWhiteListModel>>() {
                    }.getType();
                    List<HwWhiteListModel> list = null;
                    // A parse failure leaves list null, which is then treated like an empty
                    // result.
                    try {
                        list = gson.fromJson(data.toString(), queueType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // When the device returns nothing usable, the last cached list is parsed
                    // instead. A non-empty reply replaces the cache with the raw data text. For
                    // example, a device reply of "[]" with one cached entry gives the listener
                    // that one entry.
                    if (list.isEmpty()) {
                        String lastList = ArchitectureApplication.mAPPCache.getWhiteList();
                        if (!TextUtils.isEmpty(lastList)) {
                            list = gson.fromJson(lastList, queueType);
                        }
                    } else {
                        ArchitectureApplication.mAPPCache.setWhiteList(data.toString());
                    }
                    CLog.e("white list:" + list.toString());
                    if (listener != null) {
                        listener.onSuccess(list);
                        listener.onFinish();
                    }
                } else {
                    if (listener != null) {
                        listener.onFail("返回结果不为0，或者数据为空");
                        listener.onFinish();
                    }
                }
            }
        });
    }

    /**
     * 获取开始时间
     */
    private long getStartTime(int day, long endTime) {
        //开始时间
        long startTime;
        // Example in seconds: day 7 with endTime E gives E - 6 × 86400, six days earlier, while
        // day 1 keeps E. The value then passes through DateUtils.getDateStart in milliseconds and
        // is divided back to seconds.
        if (day == 1) {
            startTime = endTime;
        } else {
            startTime = endTime - (day - 1) * 86400;//获取开始时间
        }
        startTime = DateUtils.getDateStart(startTime * 1000) / 1000;
        return startTime;
    }

}
