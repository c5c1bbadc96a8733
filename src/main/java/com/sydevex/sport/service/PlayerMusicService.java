/*
 * Keeps a foreground service alive while a sport session runs by looping a silent audio clip.
 * onCreate prepares the looping MediaPlayer and a task that starts it. Each onStartCommand puts
 * the service in the foreground with notification 1007 and queues that task on BFWThreadPool.
 * onDestroy removes the task and releases the player. If APPCache still reports a running sport,
 * onDestroy starts the service again, so the service only stays stopped once the session has
 * ended.
 */
package com.sydevex.sport.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.sydevex.baseframework.common.ThreadPool.BFWRunnable;
import com.sydevex.baseframework.common.ThreadPool.BFWThreadPool;
import com.sydevex.baseframework.service.pedometer.KeepliveService;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.NotificationUtils;
import com.sydevex.sport.R;

public class PlayerMusicService extends KeepliveService {

    private MediaPlayer mMediaPlayer;
    private BFWRunnable runnable;
    private Notification.Builder mBuilder;


    @Override
    public void onCreate() {
        super.onCreate();
        CLog.e("---->onCreate,启动服务");
        // looping silent audio keeps the process alive in the background
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.silent);
        // With looping on, a single start call keeps playing until stopPlayMusic stops it.
        mMediaPlayer.setLooping(true);
        runnable = new BFWRunnable() {
            @Override
            public void IRun() {
                startPlayMusic();
            }
        };

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The foreground notification is set before playback is queued, and the builder is cached
        // after the first call, so later starts reuse it.
        updateNotice();
        BFWThreadPool.execute(runnable);
        // START_STICKY asks the system to recreate the service if it kills the service.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is only started, never bound.
        return null;
    }

    private void startPlayMusic() {
        if (null != mMediaPlayer) {
            CLog.e("启动后台播放音乐");
            mMediaPlayer.start();
        }
    }

    private void stopPlayMusic() {
        if (null != mMediaPlayer) {
            CLog.d("关闭后台播放音乐");
            mMediaPlayer.stop();
            mMediaPlayer.release();
            // Setting the player to null makes any later startPlayMusic or stopPlayMusic call do
            // nothing, instead of touching a released player.
            mMediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != runnable) {
            // The queued task is removed before the player is released, and startPlayMusic's null
            // check covers a task that has already been taken from the queue.
            BFWThreadPool.remove(runnable);
            runnable = null;
        }
        stopPlayMusic();
        CLog.e("---->onDestroy,停止服务");
        if (APPCache.getInstance().isSportRunning()) {
            BFWServiceUtil.startService(PlayerMusicService.class);
        }
    }

    private void updateNotice() {
        try {
            if (mBuilder == null) {
                String activityName = "com.sydevex.application.view.MainActivity";
                // If the activity class cannot be found, the exception is printed and the service
                // is not put in the foreground.
                Class<?> aClass = Class.forName(activityName);
                NotificationUtils notificationUtils = new NotificationUtils(this, 2);
                mBuilder = notificationUtils.getAndroidChannelNotification(aClass, this.getString(R.string.app_name_cy), " ");
            }
            startForeground(1007, mBuilder.build());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(1007);
            stopForeground(true);
        }
    }

}
