/*
 * Starts one shared HandlerThread when the class loads, and getLogLooper hands out its Looper so
 * log printing and writing are queued on that single thread.
 */
package com.huawei.health.industry.service.logmodel.common;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * 日志处理的线程信息
 */
public class LogThreadHolder {
    /**
     * 打印日志和写日志的线程
     */
    public static HandlerThread logThread;

    static {
        logThread = new HandlerThread("logfile_thread");
        logThread.start();
    }

    /**
     * 获取日志处理相关的消息队列
     *
     * @return 处理日志处理消息的 Looper
     */
    public static Looper getLogLooper() {
        // HandlerThread.getLooper waits until the started thread has prepared its Looper.
        return logThread.getLooper();
    }
}
