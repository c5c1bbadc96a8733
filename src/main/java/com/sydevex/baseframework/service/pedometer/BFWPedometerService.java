/*
 * Counts steps with the device's step sensor, forwards each accepted sensor event onto the default
 * EventBus, and keeps an ongoing notification showing today's step total. onStartCommand picks a
 * step counter or step detector sensor and registers one broadcast receiver. That receiver takes
 * step totals from up to six sources out of ACTION_UPDATE_NOTIFICATION_STATUS extras, or resets
 * the local count when the date changes. sendNotify shows the largest of those totals through a
 * notification builder it creates once and then reuses. The receiver and the date check exist only
 * after onStartCommand has found a step sensor.
 */
package com.sydevex.baseframework.service.pedometer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.PedometerUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 计步器
 */
public class BFWPedometerService extends KeepliveService implements SensorEventListener {
    private SensorManager sensorManager;

    /**
     * One id is shared by startForeground and cancel, so the foreground notification and the one
     * that gets cancelled are always the same.
     */
    private final int notifyId_Step = 1001;
    private NotificationCompat.Builder mBuilder;
    /**
     * Step totals per source, each filled only from the update broadcast's extras. sendNotify
     * shows the largest of them, and the local count stepCount is the only one cleared at a new
     * day.
     */
    private long stepCount = 0;
    private long stepCountWx = 0;
    private long stepCountHw = 0;
    private long stepCountCy = 0;
    private long stepCountHwIndustry = 0;//华为B系列智能穿戴设备拿到的步数
    private long stepCountHwWear = 0;//华为定制穿戴设备拿到的步数
    /**
     * Stays empty until onStartCommand finds a step sensor. The first time-tick broadcast then
     * sees a different date, clears stepCount and stores today's date.
     */
    private String currentDate = "";

    public static final String ACTION_UPDATE_NOTIFICATION_STATUS = ArchitectureApplication.getAppName() + ".intent.UPDATE_NOTIFICATION_STATUS";
    public static final String INTENT_EXTRA_STEP_LONG = ArchitectureApplication.getAppName() + ".intent.EXTRA_STEP_LONG";
    public static final String INTENT_EXTRA_STEP_LONG_WX = ArchitectureApplication.getAppName() + ".intent.EXTRA_STEP_LONG_WX";
    public static final String INTENT_EXTRA_STEP_LONG_HW = ArchitectureApplication.getAppName() + ".intent.EXTRA_STEP_LONG_HW";
    public static final String INTENT_EXTRA_STEP_LONG_CY = ArchitectureApplication.getAppName() + ".intent.EXTRA_STEP_LONG_CY";
    public static final String INTENT_EXTRA_STEP_LONG_HW_INDUSTRY = ArchitectureApplication.getAppName() + ".intent.EXTRA_STEP_LONG_HW_INDUSTRY";
    public static final String INTENT_EXTRA_STEP_LONG_HW_WEAR = ArchitectureApplication.getAppName() + ".intent.EXTRA_STEP_LONG_HW_WEAR";

    private BroadcastReceiver mBatInfoReceiver;
    /**
     * NONE when neither sensor exists, and then no events arrive. COUNTER events go through the
     * one-second throttle in onSensorChanged, and DETECTOR events skip it.
     */
    private SensorEventType eventType = SensorEventType.EVENT_TYPE_NONE;
    private static final String PUSH_CHANNEL_ID = ArchitectureApplication.getAppName() + "PUSH_NOTIFY_ID";
    private static final String PUSH_CHANNEL_NAME = "计步器";

    //间隔时间
    private long lastPedometerTime = 0;


    @Override
    public void onCreate() {
        super.onCreate();
        // Posting the notification here lets the service go to the foreground straight away,
        // before any step data has arrived.
        updateNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The sensor, the receiver and currentDate are set up only when PedometerUtil reports a
        // step sensor. Without one, only the notification is refreshed.
        if (PedometerUtil.isKitkatWithStepSensor(this)) {
            startStepDetector();
            currentDate = DateUtils.getCurrentDate();
        }

        updateNotification();

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Step counter events are dropped unless at least 1000 ms have passed since the last
        // accepted one. Forwarded counter events are therefore rate-limited, and counter updates in
        // between are lost rather than queued. Step detector events are always forwarded, since
        // each one is a single step.
        if (eventType != SensorEventType.EVENT_TYPE_DETECTOR && !isTimeLongEnough()) {
            return;
        }

        EventBus.getDefault().post(event);

        if (ArchitectureApplication.mUserCache.getOtherUserInfo().isLogin() &&
                ArchitectureApplication.mAPPCache.isAppStepNotification()) {
        } else {
            cancelNotification();
        }
    }

    private void addCountStepListener() {
        // The step counter is preferred, and the detector is used only when no counter exists.
        // Only one of them is registered, and that choice decides whether events are throttled.
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // 获得传感器的实例
        if (countSensor != null) {
            eventType = SensorEventType.EVENT_TYPE_COUNTER;
            sensorManager.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            // 获得传感器的实例
            if (detectorSensor != null) {
                eventType = SensorEventType.EVENT_TYPE_DETECTOR;
                sensorManager.registerListener(this, detectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    /**
     * 开启计步检测器
     */
    private void startStepDetector() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Get an instance of the SensorManager
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

            addCountStepListener();

            // The receiver is set up after the sensor listener. Its early return means repeated
            // start commands add no second receiver.
            initBroadcastReceiver();
            CLog.d("sensorManager 监听传感器数据");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * The time is measured from the last accepted event, because lastPedometerTime moves only on
     * success. For example, with the last event accepted at 10,000 ms, an event at 10,600 gives a
     * delta of 600 and is rejected. An event at 11,000 is accepted and becomes the new reference.
     * Since the field starts at 0, the first event always passes.
     */
    private boolean isTimeLongEnough() {
        long now = System.currentTimeMillis();
        long deltaTime = now - lastPedometerTime;
        if (deltaTime < 1000) {
            return false;
        }
        lastPedometerTime = now;
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sensor listener registered in addCountStepListener and the receiver are both
        // unregistered here.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (mBatInfoReceiver != null) {
            unregisterReceiver(mBatInfoReceiver);
        }
    }

    /**
     * register BroadcastReceiver
     */
    private void initBroadcastReceiver() {
        // 注册广播
        final IntentFilter filter = new IntentFilter();
        //  服务发出的更新通知来源intent
        filter.addAction(ACTION_UPDATE_NOTIFICATION_STATUS);
        //　监听日期变化的广播
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);

        // The filter is built before this check, but registration happens only once. A later call
        // returns without creating another receiver.
        if (mBatInfoReceiver != null) {
            return;
        }
        mBatInfoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (ACTION_UPDATE_NOTIFICATION_STATUS.equals(action)) {
                    // A missing extra falls back to 0, so an update broadcast that leaves out a
                    // source clears that source's total.
                    stepCount = intent.getLongExtra(INTENT_EXTRA_STEP_LONG, 0);
                    stepCountWx = intent.getLongExtra(INTENT_EXTRA_STEP_LONG_WX, 0);
                    stepCountHw = intent.getLongExtra(INTENT_EXTRA_STEP_LONG_HW, 0);
                    stepCountHwIndustry = intent.getLongExtra(INTENT_EXTRA_STEP_LONG_HW_INDUSTRY, 0);
                    stepCountHwWear = intent.getLongExtra(INTENT_EXTRA_STEP_LONG_HW_WEAR, 0);
                    stepCountCy = intent.getLongExtra(INTENT_EXTRA_STEP_LONG_CY, 0);
                    updateNotification();

                } else if (Intent.ACTION_DATE_CHANGED.equals(action)
                        || Intent.ACTION_TIME_CHANGED.equals(action)
                        || Intent.ACTION_TIME_TICK.equals(action)) {
                    // Time ticks arrive about once a minute. updateNotificationNewDay acts only
                    // when the date string differs, so at most a minute after midnight the local
                    // count starts over.
                    updateNotificationNewDay();
                }
            }
        };
        // From Android 13 a receiver must declare whether it is exported. Not exporting it keeps
        // other apps from sending the update action, while system time broadcasts still arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBatInfoReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBatInfoReceiver, filter);
        }
    }

    /**
     * 取消计步通知栏
     */
    private void cancelNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != nm) {
            nm.cancel(notifyId_Step);
            // stopForeground(true) also removes the notification, which leaves the service as an
            // ordinary background service.
            stopForeground(true);
        }
    }

    /**
     * 发送计步通知栏
     */
    private void sendNotify() {
        try {
            // 启动的activity
            Class<?> cls = Class.forName("com.sydevex.application.view.SplashActivity");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName(this, cls));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            PendingIntent contentIntent = PendingIntent.getActivity(this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE);
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


            // The builder and its channel are created on the first call only. Later calls set new
            // text on the same builder and post it under the same id.
            if (null == mBuilder) {
                //如果版本大于8.0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelId = PUSH_CHANNEL_ID;
                    String channelName = PUSH_CHANNEL_NAME;
                    int importance = NotificationManager.IMPORTANCE_LOW;
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                    notificationChannel.enableVibration(false);
                    notificationChannel.enableLights(true);
                    notificationChannel.setSound(null, null);
                    if (nm != null) {
                        nm.createNotificationChannel(notificationChannel);
                    }
                    mBuilder = new NotificationCompat.Builder(this, channelId);
                } else {
                    mBuilder = new NotificationCompat.Builder(this);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mBuilder.setGroupSummary(false).setGroup("pedometer");
                }
            }

            // The shown total is the maximum over all six sources. For example, local 5000, WeChat
            // 5000 and Huawei 3000 give 5000.
            long usedStep = stepCount;
            usedStep = Math.max(usedStep, stepCountWx);
            usedStep = Math.max(usedStep, stepCountHw);
            usedStep = Math.max(usedStep, stepCountCy);
            usedStep = Math.max(usedStep, stepCountHwIndustry);
            usedStep = Math.max(usedStep, stepCountHwWear);

            CLog.w("今日步数:" + usedStep + "本地计步器" + stepCount + "，微信" + stepCountWx + "，华为" + stepCountHw + "，晨光" + stepCountCy + "，华为B系列穿戴" + stepCountHwIndustry + "，华为鼎桥SDK" + stepCountHwWear);

            String content = "今日步数" + usedStep + " 步";

            // The label goes to the first source in this order whose non-zero value equals the
            // maximum, so ties favour WeChat. In the example above the text is labelled WeChat
            // even though the local count is equal. The local count never gets a label, and when
            // every source is 0 the text is "今日步数0 步" with nothing appended.
            if (0 != stepCountWx && stepCountWx == usedStep) {
                content = content + "（微信）";
            } else if (0 != stepCountHw && stepCountHw == usedStep) {
                content = content + "（华为运动健康服务）";
            } else if (0 != stepCountHwIndustry && stepCountHwIndustry == usedStep) {
                content = content + "（华为B系列穿戴）";
            } else if (0 != stepCountHwWear && stepCountHwWear == usedStep) {
                content = content + "（华为定制穿戴）";
            } else if (0 != stepCountCy && stepCountCy == usedStep) {
                content = content + "（APP计步）";
            }

            CLog.w(content);
            Notification notification = mBuilder
                    .setContentTitle(getResources().getString(R.string.app_name_cy))
                    .setContentText(content)
                    .setContentIntent(contentIntent)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setSound(null)
                    .setOnlyAlertOnce(true)
                    .setSmallIcon(R.mipmap.ic_cy_launcher).build();
            // Calling startForeground again with the same id replaces the content of the existing
            // notification rather than adding a new one.
            startForeground(notifyId_Step, notification);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * remember update Notification when stepCount has changed
     */
    private void updateNotification() {
        CLog.e("计步通知栏" + ArchitectureApplication.mAPPCache.isAppStepNotification());
        // The notification is shown only while the user is logged in and the app's
        // step-notification setting is on.
        if (ArchitectureApplication.mUserCache.getOtherUserInfo().isLogin() &&
                ArchitectureApplication.mAPPCache.isAppStepNotification()) {

            sendNotify();
        } else {
            sendNotify();
            cancelNotification();
        }
    }

    /**
     * 零点更新通知栏
     */
    private void updateNotificationNewDay() {
        // Only stepCount is cleared. The other sources keep their values until the next update
        // broadcast replaces them. The date is stored after the refresh, so the next tick on the
        // same day does nothing.
        if (!currentDate.equals(DateUtils.getCurrentDate())) {

            stepCount = 0;
            updateNotification();
            currentDate = DateUtils.getCurrentDate();
        }
    }

    /**
     * Records which sensor type addCountStepListener registered, which onSensorChanged uses to
     * decide whether to throttle.
     */
    private enum SensorEventType {
        EVENT_TYPE_NONE,
        EVENT_TYPE_COUNTER,
        EVENT_TYPE_DETECTOR,
    }
}
