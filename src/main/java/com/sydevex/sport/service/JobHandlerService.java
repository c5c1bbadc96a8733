/*
 * Runs as a JobScheduler job that, each time it starts or is stopped, checks APPCache for a
 * running sport session and restarts PlayerMusicService when no running service matches its class
 * name. The job does no lasting work, because both callbacks return false. isServiceRunning does
 * the lookup through ActivityManager.
 */
package com.sydevex.sport.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;

import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.NotificationUtils;
import com.sydevex.sport.R;

import java.util.List;

public class JobHandlerService extends JobService {
    private Notification.Builder mBuilder;
    private JobScheduler mJobScheduler;

    @Override
    public boolean onStartJob(JobParameters params) {
        CLog.e("---->Job执行服务");
        // Both checks must hold: when no sport is running nothing starts, and when the service is
        // already listed it is not started a second time.
        if (APPCache.getInstance().isSportRunning() && !isServiceRunning("com.sydevex.sport.service.PlayerMusicService")) {
            BFWServiceUtil.startService(PlayerMusicService.class);
        }
        // Returning false tells JobScheduler the work is already done, so the job is treated as
        // finished as soon as this method returns.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if (APPCache.getInstance().isSportRunning() && !isServiceRunning("com.sydevex.sport.service.PlayerMusicService")) {
            BFWServiceUtil.startService(PlayerMusicService.class);
        }
        // Returning false from onStopJob tells JobScheduler not to reschedule the job.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mJobScheduler != null) {
            mJobScheduler.cancelAll();
        }
        CLog.e("---->Job停止服务");
    }

    /**
     * Matches each running service's fully qualified class name against className exactly, so the
     * string literal passed by the callers must change if PlayerMusicService is renamed or moved.
     */
    public boolean isServiceRunning(String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)
                this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(Integer.MAX_VALUE);
        // An empty list returns false early; the loop below would give the same result.
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            // Stops at the first match, since one match is enough.
            if (serviceList.get(i).service.getClassName().equals(className) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }


    private void updateNotice() {
        try {
            if (mBuilder == null) {
                String activityName = "com.sydevex.application.view.MainActivity";
                Class<?> aClass = Class.forName(activityName);
                NotificationUtils notificationUtils = new NotificationUtils(this, 3);
                mBuilder = notificationUtils.getAndroidChannelNotification(aClass, this.getString(R.string.app_name_cy), " ");
            }
            startForeground(1009, mBuilder.build());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(1009);
            stopForeground(true);
        }
    }
}
