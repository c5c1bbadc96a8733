/*
 * Runs monitor work on the monitor thread's looper, calling execute for each MonitorTask posted as
 * the obj of a message whose what is 100.
 */
package com.huawei.haf.common.dfx;

import android.os.Handler;
import android.os.Message;

/**
 * The separate handler for monitor.
 *
 */
public class MonitorHandler extends Handler {
    private static final int MSG_TASK = 100;

    public static final MonitorHandler instance = new MonitorHandler();

    public MonitorHandler() {
        super(MonitorThread.getLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_TASK) {
            // Messages with what 100 but some other obj are dropped silently.
            if (msg.obj instanceof MonitorTask) {
                ((MonitorTask) msg.obj).execute();
            }
        } else {
            super.handleMessage(msg);
        }
    }
}
