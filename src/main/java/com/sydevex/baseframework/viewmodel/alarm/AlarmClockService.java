/*
 * Keeps the next local alarm clock scheduled. Each start command replaces a Timer whose task runs
 * init after one second and then every five minutes. init reads the clock list cached by
 * MyAlarmClockViewModel. It cancels every clock's alarm when reminders are off or no user is
 * logged in. Otherwise it turns each clock into an AlarmEntity, sorts them and arms only the
 * earliest one not yet past. Alarms are broadcast PendingIntents keyed by clock id, so deleteAlarm
 * can cancel what updateAlarms set.
 */
package com.sydevex.baseframework.viewmodel.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.common.MyAlarmClockModel;
import com.sydevex.baseframework.service.pedometer.KeepliveService;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.NotificationUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class AlarmClockService extends KeepliveService {
    private AlarmManager am;
    private Notification.Builder mBuilder;
    private NotificationManager mNM;
    /**
     * Holds the list last read by init. stopForegroundCompat uses it to cancel those alarms when
     * the service is destroyed.
     */
    private MyAlarmClockModel.MyAlarmClockRspModel entity = null;
    private final int notifyId_Alarm = 1003;
    private Timer timer;

    @Override
    public void onCreate() {
        super.onCreate();
        CLog.e("AlarmClockService");
        am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        stopForegroundCompat(0);
    }

    private void stopForegroundCompat(int id) {
        // Alarms are cancelled for every clock in the last list read, so none of them fires after
        // the service is gone.
        if (entity != null && entity.data.clocks != null) {
            for (MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData data : entity.data.clocks) {
                deleteAlarm(Integer.valueOf(data.id));
            }
        }
        mNM.cancel(id);

    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // First run after one second, then every 5 minutes (1000 * 60 * 5 = 300000 ms); each start
        // command replaces the previous timer.
        timer.schedule(new AlarmTask(), 1000, 1000 * 60 * 5);
        // The foreground notification is posted and then removed again at once by
        // cancelNotification.
        sendNotify();
        cancelNotification();
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    private void sendNotify() {
        try {
            Class<?> mainAcitivityClass = null;
            // The builder is created once and reused on later start commands. If MainActivity
            // can't be loaded by name, startForeground is skipped.
            if (mBuilder == null) {
                mainAcitivityClass = Class.forName("com.sydevex.application.view.MainActivity");
                NotificationUtils utils = new NotificationUtils(this, NotificationManager.IMPORTANCE_HIGH);
                mBuilder = utils.getAndroidChannelNotification(mainAcitivityClass, getString(com.sydevex.baseframework.R.string.app_name_cy), " ");
            }
            startForeground(notifyId_Alarm, mBuilder.build());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }


    //取消常驻通知
    private void cancelNotification() {
        mNM.cancel(notifyId_Alarm);
        stopForeground(true);
    }

    /**
     * 初始化闹钟
     */

    private void init() {
        ArrayList<AlarmEntity> calendarArrayList = new ArrayList<>();
        // The cache is read again on every timer run, so a list saved later is picked up on the
        // next run.
        entity = CacheUtils.getInstance().read(MyAlarmClockModel.MyAlarmClockRspModel.class);
        if (entity != null && entity.data != null && entity.data.clocks != null) {
            // Both early exits cancel every cached clock's alarm. Turning reminders off or logging
            // out therefore clears pending alarms within one timer period.
            if (!APPCache.getInstance().getIsAlertHealthTask()) {
                for (MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData data : entity.data.clocks) {
                    deleteAlarm(Integer.valueOf(data.id));
                }
                return;
            }
            if (!ArchitectureApplication.mUserCache.isLogined()) {
                for (MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData data : entity.data.clocks) {
                    deleteAlarm(Integer.valueOf(data.id));
                }
                return;
            }
            // The loop index is stored as position so the chosen entry can be traced back to its
            // clock. A clock whose time fails to parse adds nothing.
            for (int i = 0, size = entity.data.clocks.size(); i < size; i++) {
                ArrayList<AlarmEntity> tmpArrayList;
                tmpArrayList = getCorrectAlarmTime(entity.data.clocks.get(i), i);
                calendarArrayList.addAll(tmpArrayList);
            }

            //从小到大排序
            Collections.sort(calendarArrayList);
            // The first entry at or after now is armed and the loop stops, so only one alarm is
            // pending per run. Example: with clocks at 08:00 and 12:00 and the time now 09:00,
            // 08:00 is skipped and 12:00 is armed.
            for (AlarmEntity entity : calendarArrayList) {
                Calendar currentCalendar = Calendar.getInstance();
                currentCalendar.setTime(new Date());
                if (entity.c.compareTo(currentCalendar) < 0) {
                    continue;
                }
                // this.entity is needed here because the loop variable shadows the field.
                updateAlarms(this.entity, entity);
                break;
            }
        }
    }


    /**
     * 启动或者更新闹钟
     */
    public void updateAlarms(MyAlarmClockModel.MyAlarmClockRspModel clockEntity, AlarmEntity entity) {
        // The action and receiver class must match deleteAlarm's intent so that both resolve to
        // the same PendingIntent.
        Intent intent = new Intent("vellatorAlarmReceiver");
        try {
            intent.setClass(this, Class.forName("com.sydevex.application.common.push.AlarmReceiver"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Bundle mBundle = new Bundle();

        // 传递数据
        Gson gson = new Gson();
        // The whole clock item goes to the receiver as JSON under the "item" key.
        String user = gson.toJson(clockEntity.data.clocks.get(entity.position));
        mBundle.putString("item", user);
        intent.putExtras(mBundle);
        // The clock id, which must parse as an integer, is the request code. Arming the same id
        // again replaces its earlier alarm instead of adding a second one.
        PendingIntent pi = PendingIntent.getBroadcast(this, Integer.valueOf(clockEntity.data.clocks.get(entity.position).id),
                intent, PendingIntent.FLAG_IMMUTABLE);


        // Newer releases use setExact because plain set may be deferred and batched there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, entity.c.getTimeInMillis(), pi);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, entity.c.getTimeInMillis(), pi);
        }


    }


    /**
     * 获取下次提醒间隔列表
     */

    public ArrayList<AlarmEntity> getCorrectAlarmTime(MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData data, int position) {
        ArrayList<AlarmEntity> calendarArrayList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        calendar.clear();
        try {
            // clockTime is read as hour:minute and day as yyyy-MM-dd. For example, clockTime
            // "07:30" moves the parsed day's midnight to 07:30:00 on that day.
            String[] hourAndMin = data.clockTime.split(":");
            int hour = Integer.parseInt(hourAndMin[0]);
            int min = Integer.parseInt(hourAndMin[1]);
            AlarmEntity tmpItem = new AlarmEntity();
            calendar.setTime(Objects.requireNonNull(sdf.parse(data.day)));
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hour, min, 0);
            tmpItem.c = calendar;
            tmpItem.position = position;
            CLog.e("设置闹钟：" + position + "-" + calendar.getTime());
            calendarArrayList.add(tmpItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendarArrayList;
    }

    //删除闹钟
    public void deleteAlarm(int id) {
        Intent intent = new Intent("vellatorAlarmReceiver");
        try {
            intent.setClass(this, Class.forName("com.sydevex.application.common.push.AlarmReceiver"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Extras take no part in PendingIntent matching. An intent with the same action, class and
        // request code therefore finds the alarm that updateAlarms set.
        PendingIntent sender = PendingIntent.getBroadcast(this, id,
                intent, PendingIntent.FLAG_IMMUTABLE);
        am.cancel(sender);

    }

    /**
     * Runs on the Timer's own background thread.
     */
    class AlarmTask extends TimerTask {

        @Override
        public void run() {
            init();
        }
    }
}
