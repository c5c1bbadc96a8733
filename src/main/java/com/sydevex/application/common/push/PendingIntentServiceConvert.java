/*
 * Turns a start command into a navigation: the "key" extra names parameters stored in PushLogic's
 * pendingIntendParms, which go to PushLaunchUtils.toAnyWhere and are then removed, so each key is
 * used once. Each start first enters the foreground with a notification pointing at MainActivity
 * and then leaves it straight away, removing that notification.
 */
package com.sydevex.application.common.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import com.sydevex.application.R;
import com.sydevex.baseframework.util.NotificationUtils;

public class PendingIntentServiceConvert extends Service {
    private Notification.Builder mBuilder;
    private NotificationManager mNM;
    private int notifyIdUpload = 1011;
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sendNotify();
        cancelNotification();
        if (intent != null) {
            String parmString = intent.getStringExtra("key");
            PushLaunchUtils.toAnyWhere(PushLogic.getInstance().pendingIntendParms.get(parmString));
            PushLogic.getInstance().pendingIntendParms.remove(parmString);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void sendNotify() {
        try {
            if (mBuilder == null) {
                Class<?> clazz = Class.forName("com.sydevex.application.view.MainActivity");
                // The builder is made on the first start and reused; if the MainActivity class
                // cannot be loaded, startForeground is skipped for that start.
                mBuilder = new NotificationUtils(this,NotificationManager.IMPORTANCE_MAX).getAndroidChannelNotification(clazz,getString(R.string.app_name_cy)," ");
            }
            Notification notification = mBuilder.build();
            startForeground(notifyIdUpload, notification);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void cancelNotification() {
        if (mNM == null) {
            mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Cancels id 1011, the one sendNotify used, and leaves foreground state, so the
        // notification lasts only for one start.
        mNM.cancel(notifyIdUpload);
        stopForeground(true);
    }
}
