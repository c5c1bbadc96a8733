/*
 * Keeps a background service running that, at a configured interval in seconds, asks the device
 * sync module to sync sport data, while it holds a foreground notification and loops a silent
 * audio clip. onCreate reads the interval and, only when it is non-zero, builds the repeating
 * Handler loop, the media player and the task that starts the player. onStartCommand posts the
 * notification, registers the device listeners and runs that task on the thread pool. onDestroy
 * stops the loop and releases the player, and the loop checks the handler field so it ends once
 * that field is null.
 */
package com.sydevex.healthdevices.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import com.sydevex.baseframework.common.ThreadPool.BFWRunnable;
import com.sydevex.baseframework.common.ThreadPool.BFWThreadPool;
import com.sydevex.baseframework.receiver.HwIndustryServiceReceiver;
import com.sydevex.baseframework.service.pedometer.KeepliveService;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.NotificationUtils;
import com.sydevex.baseframework.util.UIUtils;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.viewmodel.industry.HwIndustryDevice;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class LoopDeviceDataService extends KeepliveService {

    private Handler handler;
    private Runnable runnable;
    private IDeviceBindCB deviceBindCB;

    @Override
    public void onCreate() {
        super.onCreate();
        // Looked up by route; it may be null, which startLoopHwIndustryData checks on every tick.
        deviceBindCB = (IDeviceBindCB) RTCModuleTool.service("/healthdevices/devicesync");

        // The cached interval is in seconds, so 30 gives a 30000 ms period; 0 turns looping off
        // and skips all setup below, leaving handler, runnable and the player null.
        int DELAY = APPCache.getInstance().getAutoLoopTime() * 1000;
        if (DELAY == 0) {
            return;
        }

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                CLog.e("后台服务循环执行");

                startLoopHwIndustryData();
                // Returning false also passes the message to the Handler's own handleMessage; the
                // sync has already run here.
                return false;
            }
        });
        runnable = new Runnable() {
            @Override
            public void run() {
                // onDestroy nulls the handler, so a run already underway stops instead of posting
                // again.
                if (handler == null) {
                    return;
                }
                handler.sendEmptyMessage(0);
                // The tick is sent before the re-post, so the first sync fires at once and later
                // ones every DELAY ms.
                handler.postDelayed(this, DELAY);
            }
        };
        handler.post(runnable);

        // Looping keeps the clip playing until onDestroy stops it; playback is started from
        // onStartCommand on the thread pool.
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.silent);
        mMediaPlayer.setLooping(true);
        musicRun = new BFWRunnable() {
            @Override
            public void IRun() {
                startPlayMusic();
            }
        };
    }


    private MediaPlayer mMediaPlayer;

    private BFWRunnable musicRun;

    private void startPlayMusic() {
        if (mMediaPlayer != null) {
            CLog.e("启动后台播放音乐");
            mMediaPlayer.start();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service goes foreground first; with a zero interval the lines below drop the
        // foreground state again.
        updateNotice();

        int DELAY = APPCache.getInstance().getAutoLoopTime() * 1000;
        if (DELAY == 0) {
            cancelNotification();
        }

        // Registration waits three seconds on the UI thread instead of running during the start
        // call.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                HwIndustryDevice.registerConnectionStatusListener();
            }
        }, 3000);

        HwIndustryServiceReceiver.registerNotify(this.getClass().getName(), new HwIndustryServiceReceiver.IDeviceState() {

            @Override
            public void onReceive() {
                HwIndustryDevice.realtimeHeartRateData();
            }
        });

        BFWThreadPool.execute(musicRun);


        return super.onStartCommand(intent, flags, startId);
    }

    private void startLoopHwIndustryData() {
        if (deviceBindCB != null) {
            deviceBindCB.syncSportData();
        }

        CLog.e("后台服务循环执行 syncSportData");
    }

    private Notification.Builder mBuilder;

    private void updateNotice() {
        try {
            // Built once and reused, so repeated starts re-post the same notification.
            if (mBuilder == null) {
                Class<?> clz = Class.forName("com.sydevex.application.view.MainActivity");

                mBuilder = new NotificationUtils(LoopDeviceDataService.this, 2).getAndroidChannelNotification(clz, getString(R.string.app_name_cy), "穿戴设备服务");
            }
            startForeground(1007, mBuilder.build());
        } catch (ClassNotFoundException e) {
            // If the main activity class cannot be found, the error is only printed and the
            // service does not enter the foreground.
            e.printStackTrace();
        }
    }

    /**
     * 关闭通知和前端服务
     */
    private void cancelNotification() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            mNotificationManager.cancel(1017);
            stopForeground(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing the pending callback stops the loop; nulling the handler covers a run that
            // is already executing.
            handler.removeCallbacks(runnable);
            handler = null;
        }
        if (runnable != null) {
            runnable = null;
        }

        if (deviceBindCB != null) {
            deviceBindCB = null;
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
