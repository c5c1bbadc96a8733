/*
 * Process-wide holder for two concurrent sets of listeners, one for device state and one for data
 * frames, created lazily as a single instance.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.wearlink.aidladaptation.ChannelListener;
import com.huawei.health.industry.service.wearlink.aidladaptation.DeviceStateListener;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 连接监听注册类
 */
public class ListenerRegistry {
    // 用于双重判定锁
    public static final Object instanceLock = new Object();

    // 单例模式
    public static volatile ListenerRegistry instance;

    // 设备状态监听器
    // 存放全部注册的监听器列表
    public final CopyOnWriteArraySet<DeviceStateListener> deviceStateListeners;

    // 数据接收的监听器列表
    public final CopyOnWriteArraySet<ChannelListener> dataFrameListeners;

    public ListenerRegistry() {
        // CopyOnWriteArraySet ignores duplicate listeners. Callers can iterate while others add or
        // remove, because each iteration sees a snapshot.
        deviceStateListeners = new CopyOnWriteArraySet<>();
        dataFrameListeners = new CopyOnWriteArraySet<>();
    }

    /**
     * 获取单例类
     *
     * @return 注册类对象
     */
    public static ListenerRegistry getInstance() {
        // Double-checked locking. The volatile field lets the unlocked first check see a fully
        // built object, and the second check inside the lock stops two threads from both creating
        // one.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }
}
