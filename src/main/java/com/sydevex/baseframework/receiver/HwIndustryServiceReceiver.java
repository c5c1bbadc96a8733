/*
 * Broadcast receiver that reads a wearable's connection status and device name from the intent,
 * records them in the shared ArchitectureApplication.mHwWearConfig, and derives a status message.
 * It then calls every listener in its static map, posts a notification with that message, and
 * cancels the notification again when the state is 2. Listeners are keyed by a string, so
 * registering again under the same key replaces the earlier listener.
 */
package com.sydevex.baseframework.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.NotificationUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理华为穿戴设置广播接收器
 *
 */
public class HwIndustryServiceReceiver extends BroadcastReceiver {

    /**
     * Static, so listeners stay registered across receiver instances until removeNotify drops
     * them.
     */
    private static final Map<String, IDeviceState> mMaps = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        CLog.d("穿戴服务广播 ----------------onReceive---------------");

        if (intent == null) {
            return;
        }

        // connectionStatus arrives as a string. A missing or non-numeric value makes parseInt
        // throw NumberFormatException before any state is stored.
        int state = Integer.parseInt(intent.getStringExtra("connectionStatus"));
        String name = intent.getStringExtra("deviceName");
        if(!TextUtils.isEmpty(name)){
            ArchitectureApplication.mHwWearConfig.deviceName = name;
        }
        ArchitectureApplication.mHwWearConfig.state = state;
        // Reset before the switch so only state 2 leaves isDeviceConnect true; for example, state
        // 3 marks the device disconnected.
        ArchitectureApplication.mHwWearConfig.isDeviceConnect = false;
        String msg = "未知状态";
        switch (state) {
            case 1:
                msg = "正在连接中";
                break;
            case 2:
                ArchitectureApplication.mHwWearConfig.isDeviceConnect = true;
                msg = "连接成功";
                break;
            case 3:
                msg = "连接断开";
                break;
            case 4:
                msg = "连接失败";
                break;
            case 5:
                msg = "SPP 已经被占用";
                break;
        }
        CLog.e(state + "-----穿戴设备：" + msg);

        for (IDeviceState deviceState : mMaps.values()) {
            deviceState.onReceive();
        }

        sendNotify(context, msg);
        // On a successful connection the notification just posted is removed at once, so only the
        // other states stay visible.
        if (state == 2) {
            cancelNotify(context);
        }
    }

    /**
     * 注册设备状态改变通知
     */
    public static void registerNotify(String clazz, IDeviceState iDeviceState) {
        mMaps.put(clazz, iDeviceState);
    }

    /**
     * 移除
     */
    public static void removeNotify(String clazz) {
        mMaps.remove(clazz);
    }

    /**
     * 设备状态变更，提醒
     */
    private void sendNotify(Context context, String content) {
        Class<?> clazz = null;
        try {
            // The target activity is looked up by name. If that class is absent, the
            // ClassNotFoundException is printed and no notification is shown.
            clazz = Class.forName("com.sydevex.healthdevices.view.hw.HwWearDetailActivity");

            NotificationUtils notificationUtils = new NotificationUtils(context, 5);
            Notification notification = notificationUtils.getAndroidChannelNotification(clazz, "设备状态", content).build();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // ID 1019 is shared with cancelNotify, so each new status replaces the previous
            // notification, and the cancel removes it.
            manager.notify(1019, notification);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消通知
     */
    private void cancelNotify(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(1019);
    }

    public interface IDeviceState {
        void onReceive();
    }

}
