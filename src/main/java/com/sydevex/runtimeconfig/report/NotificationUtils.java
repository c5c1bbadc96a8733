/*
 * Posts the upload notifications, all under id 1011, so a progress update, a plain message and the
 * next document's notification each replace the previous entry. An instance renders one
 * VellaTorNotification's title, text and icon; the static helpers post a plain message or clear
 * everything. Builders come from the base framework's NotificationUtils, with target activities
 * looked up by class name.
 */
package com.sydevex.runtimeconfig.report;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.sydevex.baseframework.R;

public class NotificationUtils {
    private Context context;//上下文对象
    private Notification.Builder builder;//notification构建器
    private VellaTorNotification notification;

    public NotificationUtils(Context context, VellaTorNotification notification) {
        this.context = context;
        this.notification = notification;
    }
    public void progressNotification() {

        // If MainActivity can't be loaded, builder keeps its earlier value, which is null on a
        // first call, and the setContentTitle chain below runs on it.
        Class activity = null;
        try {
            activity = Class.forName("com.sydevex.application.view.MainActivity");
            builder =  new com.sydevex.baseframework.util.NotificationUtils(context, 5).getAndroidChannelNotification(activity,notification.getContentTitle(), notification.getContentText());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        NotificationManager systemService =  (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //设置notification基本信息
        builder.setContentTitle(notification.getContentTitle()) //标题内容，显示在拉开通知后的第一行
                .setContentText(notification.getContentText()) //通知窗口中内容的显示，在纯文字类型的通知中显示在第二行
                .setSmallIcon(notification.getSmallIcon());  //设置状态栏中的小图标显示
        //通知notification显示
        systemService.notify(1011, builder.build());//状态栏ID相同，进度显示在同一个状态栏条目中
    }


    //普通简单的Notification

    public static void sendNotify(Context context,String msg) {
        // When SplashActivity can't be loaded, the exception is printed and no notification is
        // posted.
        Class activity = null;
        Notification build;
        try {
            activity = Class.forName("com.sydevex.application.view.SplashActivity")    ;
            // The title is always the app name string; only the message varies.
            build = new com.sydevex.baseframework.util.NotificationUtils(context, 5).getAndroidChannelNotification(activity, context.getString(R.string.app_name_cy), msg).build();
            //创建通知管理对象
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            //显示通知(第一个参数：通知ID；第二个参数：创建好的通知)
            manager.notify(1011, build);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    //删除在状态栏中的通知

    public static void cancelAll(Context context) {
        //得到NotificationManager对象
        NotificationManager manager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        //删除所有Notification
        manager.cancelAll();
    }
}
