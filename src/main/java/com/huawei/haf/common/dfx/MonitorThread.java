/*
 * Starts one named HandlerThread when the class loads and exposes its looper, on which
 * MonitorHandler handles all of its messages.
 */
package com.huawei.haf.common.dfx;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * The separate thread for monitor.
 */
public class MonitorThread {
    public static final MonitorThread instance = new MonitorThread();

    public final HandlerThread thread;

    public MonitorThread() {
        thread = new HandlerThread("DfxMonitorThread");
        thread.start();
    }

    public static Looper getLooper() {
        return instance.thread.getLooper();
    }
}
