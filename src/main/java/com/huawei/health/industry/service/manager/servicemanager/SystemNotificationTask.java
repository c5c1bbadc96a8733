/*
 * Runnable that carries a manager, an event name and extras, and passes them to
 * SystemNotificationMgr.handleNotification when run, so the notification can be queued and handled
 * later on whichever thread runs the task.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.Bundle;

/**
 * 系统通知任务
 *
 */
public class SystemNotificationTask implements Runnable {
    public final Bundle extras;

    public final String eventName;

    public final SystemNotificationMgr manager;

    public SystemNotificationTask(SystemNotificationMgr manager, String eventName, Bundle extras) {
        this.manager = manager;
        this.eventName = eventName;
        this.extras = extras;
    }

    @Override
    public void run() {
        SystemNotificationMgr.handleNotification(manager, eventName, extras);
    }
}
