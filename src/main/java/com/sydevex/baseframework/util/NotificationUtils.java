/*
 * Creates Notification.Builder objects preset with the app icon, auto-cancel and the current time,
 * and tied to a channel derived from the importance passed in. The constructor creates the channel
 * on Android O and above before any builder is made, and every builder uses that channel's id.
 * Callers finish the builder and post it themselves.
 */
package com.sydevex.baseframework.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

/**
 * 通知构建：按重要程度（NotificationManager.IMPORTANCE_*）建立通知渠道，返回可继续设置的Builder
 */
public class NotificationUtils extends ContextWrapper {
    private static final String CHANNEL_PREFIX = "vellator_channel_";

    private final int importance;
    private final String channelId;

    /**
     * @param importance 渠道重要程度，取NotificationManager.IMPORTANCE_*（1最低-5最高）
     */
    public NotificationUtils(Context context, int importance) {
        super(context);
        this.importance = importance;
        // There is one channel per importance: importance 4 uses the id vellator_channel_4, and
        // all instances with equal importance share it.
        this.channelId = CHANNEL_PREFIX + importance;
        createChannel();
    }

    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Creation is skipped when the id already exists. An existing channel keeps the
            // importance it was created with in any case, since the app cannot raise it
            // afterwards.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                CharSequence name = getApplicationInfo().loadLabel(getPackageManager());
                NotificationChannel channel = new NotificationChannel(channelId, name, importance);
                manager.createNotificationChannel(channel);
            }
        }
    }

    private Notification.Builder newBuilder() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        int icon = getApplicationInfo().icon;
        // An application without an icon leaves 0, which is not a usable small icon, so the
        // platform default icon is used instead.
        if (icon == 0) {
            icon = android.R.drawable.sym_def_app_icon;
        }
        return builder.setSmallIcon(icon).setAutoCancel(true).setWhen(System.currentTimeMillis());
    }

    /**
     * 点击打开指定Activity的通知
     */
    public Notification.Builder getAndroidChannelNotification(Class<?> cls, String title, String content) {
        Intent intent = new Intent(getApplicationContext(), cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With request code 0 and FLAG_UPDATE_CURRENT, intents for the same Activity share one
        // PendingIntent, and the latest one replaces its extras. A mutability flag is mandatory
        // when targeting Android 12 or later.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return getAndroidChannelNotification(title, content, pendingIntent);
    }

    /**
     * 点击执行指定PendingIntent的通知
     */
    public Notification.Builder getAndroidChannelNotification(String title, String content, PendingIntent pendingIntent) {
        return newBuilder()
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent);
    }
}
