/**
 * Stand-in for the industry service system notification receiver (com.huawei.health.industry.service.manager.servicemanager.SystemNotificationMgr),
 * not served: receives system broadcasts (e.g. SMS received) and hands each to a SystemNotificationTask; the
 * simulated watch shows no notifications, so handled events are only logged.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.haf.threadpool.ThreadPoolManager;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

public class SystemNotificationMgr extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        ThreadPoolManager.getInstance().execute(new SystemNotificationTask(this, intent.getAction(), intent.getExtras()));
    }

    public static void handleNotification(SystemNotificationMgr manager, String eventName, Bundle extras) {
        LogUtil.i("SystemNotificationMgr", "notification event ", eventName, ", extras ",
                extras == null ? 0 : extras.size());
    }
}
