/*
 * Decides how a fired alarm broadcast reaches the user. The clock JSON in the "item" extra counts
 * only for a logged-in user, only if a clock with the same id is still in the cached clock list,
 * and only when its day and time match the current date and time. If AppUtil reports the app not
 * in the background and SplashActivity not visible, AlarmActivity opens with the same JSON.
 * Otherwise the receiver posts a notification that opens AlarmActivity, plays the ring once and
 * vibrates. The context field keeps the broadcast context for updateNotice.
 */
package com.sydevex.application.common.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Vibrator;

import com.sydevex.application.R;
import com.sydevex.application.view.SplashActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.common.MyAlarmClockModel;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.NotificationUtils;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "playAlarmMusic";
    private Notification.Builder mBuilder;

    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        String clockStr = intent.getStringExtra("item");

        if (ArchitectureApplication.mUserCache.isLogined()) {
            MyAlarmClockModel.MyAlarmClockRspModel localData =
                    CacheUtils.getInstance().read(MyAlarmClockModel.MyAlarmClockRspModel.class);
            if (localData != null && localData.data != null && localData.data.clocks != null) {
                // The extra is parsed again for every cached clock, and a duplicated id in the
                // cache would fire the alarm once per copy.
                for (MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData item : localData.data.clocks) {
                    MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData intentItem =
                            JsonUtil.parse(clockStr, MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData.class);
                    if (item.id.equals(intentItem.id)) {
                        // 只有日期和时间都与当前相同的，才触发闹钟
                        if (DateUtils.compareDateWithCurrentDate(intentItem.day)
                                && DateUtils.compareTimeWithCurrentTime(intentItem.clockTime)) {
                            // 如果存在前台，那么弹出闹铃页面
                            if (!AppUtil.isBackground(context) && !AppUtil.isActivityVisible
                                    (context, SplashActivity.class.getName())) {
                                Intent alarmActivity = new Intent(context, AlarmActivity.class);
                                // NEW_TASK is needed to start an activity from a receiver context;
                                // with MULTIPLE_TASK each alarm opens in a task of its own instead
                                // of reusing an existing one.
                                alarmActivity.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                alarmActivity.putExtra("item", clockStr);
                                context.startActivity(alarmActivity);
                            } else {
                                updateNotice(clockStr);
                                playAlarmMusic(context);
                                vibratorControl(context);
                            }
                        }
                    }
                }
            }
        }
    }

    private void playAlarmMusic(Context context) {
        // AsyncPlayer plays the raw ring once (looping false) on the alarm stream on its own
        // thread, so the receiver does not wait for playback.
        AsyncPlayer mPlayer = new AsyncPlayer(TAG);
        String pgkName = context.getPackageName();
        Uri uri = Uri.parse("android.resource://" + pgkName + "/" + R.raw.in_call_alarm);
        mPlayer.play(context, uri, false, AudioManager.STREAM_ALARM);
    }

    private void vibratorControl(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Ten entries of 1000 ms alternate off and on starting with a delay, which gives five
        // one-second vibrations over ten seconds; -1 means no repeat.
        long[] pattern = new long[10];
        for (int i = 0; i < 10; i++) {
            pattern[i] = 1000;
        }
        vibrator.vibrate(pattern, -1);
    }

    private void updateNotice(String clockStr) {
        MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData item =
                JsonUtil.parse(clockStr, MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData.class);
        String title = item.title;
        String content = item.day + " " + item.clockTime;
        // A random request code in 0..9999 keeps separate alarms' PendingIntents from matching, so
        // each keeps its own "item" extra, though two alarms can still draw the same code.
        int notifyId = (int) (Math.random() * 10000);
        try {

            Intent intent = new Intent(context, AlarmActivity.class);
            intent.putExtra("item", clockStr);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent,
                    PendingIntent.FLAG_IMMUTABLE);

            NotificationUtils notifyUtils = new NotificationUtils(context, NotificationManager.IMPORTANCE_MAX);
            Notification notify = notifyUtils.getAndroidChannelNotification(title, content, pendingIntent).build();

            NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // With the fixed id 1007 a later alarm notification replaces an earlier one still on
            // screen.
            notifyManager.notify(1007, notify);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
