/*
 * Runs one device's open-data sync tasks strictly one at a time on a pool thread. run takes the
 * head of taskQueue, schedules its 15-second timeout, starts its request, then polls every 15 ms
 * until the task's syncing flag drops or its timedOut flag rises; a finished task is polled out so
 * the next one can start. Incoming data goes through confirmDataIsWaitingFor to the head task
 * only. The loop stops when running is cleared by a timeout, markDataSyncError or
 * markDataSyncFinished, and each of these reports through SyncCallback.
 */
package com.huawei.health.industry.service.manager.servicemanager.opendata;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * To ensure that only the current device can read data,
 * the sync requests must be received sequentially, hence delegate to this thread.
 *
 */
public class SyncThread implements Runnable {
    /**
     * Serializes markDataSyncError and markDataSyncFinished, so clearing running and invoking the
     * callback happen together.
     */
    public static final Object SYNC_LOCK = new Object();
    /**
     * Held while peeking or polling the head task, so a confirmation never runs against a task
     * that run is removing.
     */
    public static final Object QUEUE_LOCK = new Object();
    public final String tag;

    /**
     * sync result CallBack
     */
    public final SyncCallback callback;

    /**
     * flag, true for thread is running, false for finished.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * StatisticData&PaceList sync tasks
     */
    public final BlockingQueue<OpenDataSyncTask> taskQueue = new LinkedBlockingQueue<>();

    public SyncThread(String deviceId, SyncCallback callback) {
        // deviceId must be non-null and at least five characters long; otherwise substring throws
        // before the thread exists.
        tag = "OpenDataSyncThread-" + deviceId.substring(0,5);
        this.callback = callback;
        running.set(true);
    }

    @Override
    public void run() {
        LogUtil.i(tag, "Enter run(), sync thread start.");
        while (running.get()) {
            // peek, not take, so the task stays at the head until it confirms and
            // confirmDataIsWaitingFor can reach it; an empty queue loops straight back.
            OpenDataSyncTask task = taskQueue.peek();
            if (task == null) {
                continue;
            }
            LogUtil.i(tag, task.getLogTag() + " will start sync.");
            // A task already syncing is not scheduled again, since a TimerTask can be scheduled
            // only once; this happens when a wait of 1000 checks ended with neither finish nor
            // timeout.
            if (!task.syncing.get()) {
                task.timer.schedule(task.timeoutTask, 15000L);
                task.syncing.set(true);
                task.processStartSync();
            } else {
                LogUtil.i(task.getLogTag(), "In sync, wait.");
            }
            LogUtil.i(tag, task.getLogTag() + " enter waiting.");
            // 1000 checks of 15 ms span about 15 s, matching the timeout; for example, a finish
            // seen at i = 3 logs 60 ms.
            for (int i = 0; i < 1000; i ++) {
                if (!task.syncing.get()) {
                    LogUtil.i(tag, task.getLogTag() + " finished in: " + (i + 1) * 15 + "ms.");
                    synchronized (QUEUE_LOCK) {
                        taskQueue.poll();
                    }
                    LogUtil.i(tag, "POLL OUT. Remain tasks: " + taskQueue.size());
                    break;
                }
                if (task.timedOut.get()) {
                    LogUtil.i(tag, task.getLogTag() + " raise timeout!");
                    if (callback != null) {
                        callback.onSyncError();
                    }
                    // A timeout reports an error and clears running, so the outer loop ends and
                    // the timed-out task stays in the queue.
                    running.set(false);
                    break;
                }
                try {
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    LogUtil.e(tag, "SyncTask check thread interrupted.");
                    if (callback != null) {
                        callback.onSyncError();
                    }
                }
            }
        }
        LogUtil.i(tag, "Thread will go dead.");
    }

    /**
     * Identify data transfer Error.
     * <p></p>
     */
    public void markDataSyncError() {
        LogUtil.i(tag, "Enter markDataSyncError().");
        synchronized (SYNC_LOCK) {
            running.set(false);
            if (callback != null) {
                callback.onSyncError();
            }
        }
    }

    /**
     * offer Sync Task to Queue.
     * @param task task
     */
    public void offerTaskForSync(OpenDataSyncTask task) {
        LogUtil.i(tag, "Enter offerTaskForSync()");
        boolean result = taskQueue.offer(task);
        LogUtil.i(tag, task.getLogTag() + " offered to TasksQueue: " + result);
    }

    /**
     * receive sync data and confirm who is waiting for this data.
     * @param data synced data
     * @return true for find waiter and data offered, false for without waiter.
     */
    public <T> boolean confirmDataIsWaitingFor(T data) {
        LogUtil.i(tag, "Enter confirmDataIsWaitingFor().");
        synchronized (QUEUE_LOCK) {
            OpenDataSyncTask task = taskQueue.peek();
            if (task == null) {
                return false;
            } else {
                return task.confirmSyncedData(data);
            }
        }
    }

    /**
     * Identify data sync finished.
     * <p></p>
     */
    public void markDataSyncFinished() {
        LogUtil.i(tag, "Enter markDataSyncFinished().");
        synchronized (SYNC_LOCK) {
            running.set(false);
            if (callback != null) {
                callback.onSyncFinished();
            }
        }
    }

    public interface SyncCallback {
        void onSyncFinished();

        void onSyncError();
    }
}
