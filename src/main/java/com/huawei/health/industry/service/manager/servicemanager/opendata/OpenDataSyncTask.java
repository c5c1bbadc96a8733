package com.huawei.health.industry.service.manager.servicemanager.opendata;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Basic Task For sync data By OpenApi
 *
 */
public abstract class OpenDataSyncTask {
    /**
     * Shared by every task instance, so the timeout check and the finish step of all tasks
     * serialize on one monitor.
     */
    public static final Object LOCK = new Object();
    /**
     * Flag, identify current task is syncing or not.
     */
    public final AtomicBoolean syncing = new AtomicBoolean(false);

    /**
     * Flag, Occur time out when sync data.
     */
    public final AtomicBoolean timedOut = new AtomicBoolean(false);

    /**
     * Timer that runs the timeout check
     */
    public final Timer timer = new Timer();

    /**
     * task for check task is timeout
     */
    public final TimerTask timeoutTask = new TimerTask() {
        @Override
        public void run() {
            // Holding the lock keeps a late timeout from marking a task that confirmSyncedData has
            // just finished.
            synchronized (LOCK) {
                if (syncing.get()) {
                    LogUtil.w(getLogTag(), "Occur timeout!");
                    timedOut.set(true);
                }
            }
        }
    };

    /**
     * begin process data sync
     */
    public abstract void processStartSync();

    /**
     * about tag of sync task
     *
     * @return tag
     */
    public abstract String getLogTag();

    /**
     * confirm that received data is waiting for.
     *
     * @param data Received data.
     * @return true if received data is waiting for, false for not.
     */
    public abstract boolean confirmData(Object data);

    /**
     * stop the timeout check and mark the task finished if the data is the one waited for
     *
     * @param data Received data.
     * @return true if received data is waiting for, false for not.
     */
    public <T> boolean confirmSyncedData(T data) {
        // The timer is stopped only for the data waited for; other data leaves the timeout running.
        boolean isWaitingFor = confirmData(data);
        if (isWaitingFor) {
            timeoutTask.cancel();
            timer.cancel();
            LogUtil.i(getLogTag(), "Synced data confirmed, task goto finish.");
            // Clearing syncing under the same lock as the timeout check decides which of finish
            // and timeout wins.
            synchronized (LOCK) {
                syncing.set(false);
            }
            return true;
        } else {
            return false;
        }
    }
}
