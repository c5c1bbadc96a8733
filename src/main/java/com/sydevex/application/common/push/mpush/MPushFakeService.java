/*
 * Gives any Service a static helper that briefly raises it to the foreground with the push
 * notification and then takes it down again. The class itself is a service that allows no binding
 * and stops itself as soon as a start command arrives. The helper's steps run in a fixed order:
 * build the notification, call startForeground, then cancel the notification and leave the
 * foreground state.
 */
package com.sydevex.application.common.push.mpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sydevex.baseframework.service.NoticeIdConstant;
import com.sydevex.baseframework.util.NotificationUtils;

/**
 * @Description: 占位服务 匹配PUSH的保活服务形式
 */
public final class MPushFakeService extends Service {
    public static void startForeground(Service service) {
        updateNotice(service);
    }

    private static void updateNotice(Service service) {
        Class<?> c;
        try {
            // The target activity is looked up by name. If it cannot be loaded, the exception is
            // printed and neither the foreground step nor the cancel step runs.
            c = Class.forName("com.sydevex.application.view.MainActivity");

            Notification notification = new NotificationUtils(service, NotificationManager.IMPORTANCE_HIGH).
                    getAndroidChannelNotification(c, "推送服务", "推送消息服务常驻，有消息会及时提示").build();
            service.startForeground(NoticeIdConstant.NOTIFY_ID_PUSH, notification);

            cancelNotice(service);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    private static void cancelNotice(Service service) {
        NotificationManager nm = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(NoticeIdConstant.NOTIFY_ID_PUSH);
            service.stopForeground(true);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }
}
