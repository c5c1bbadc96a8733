/*
 * Broadcast receiver that reads an integer connection state into the shared
 * ArchitectureApplication.mHwWearConfig and marks the device connected only for state 2. It logs a
 * status message and calls every listener in its static map. Unlike HwIndustryServiceReceiver, it
 * reads no device name and posts no notification.
 */
package com.sydevex.baseframework.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.CLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理华为穿戴设置广播接收器
 *
 */
public class HwWearServiceReceiver extends BroadcastReceiver {

    private static Map<String, IDeviceState> mMaps = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        CLog.e("穿戴服务广播 ----------------onReceive---------------");

        if (intent == null) {
            return;
        }

        // A missing extra gives -1, which matches no case, so the message keeps its unknown-status
        // text and isDeviceConnect stays false.
        int state = intent.getIntExtra("state", -1);
        ArchitectureApplication.mHwWearConfig.state = state;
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

    }

    /**
     * 注册设备状态改变通知
     */
    public static void registerNotify(String clazz, IDeviceState iDeviceState) {
        // Keyed by string, so a second registration under the same key replaces the first
        // listener.
        mMaps.put(clazz, iDeviceState);
    }

    /**
     * 移除
     */
    public static void removeNotify(String clazz) {
        mMaps.remove(clazz);
    }

    public interface IDeviceState {
        void onReceive();
    }

}
