package com.huawei.devicesdk.connect.retry;

/**
 * Retry controller interface, it can retry a task when previous task is
 * failed.
 */
public interface RetryController {
    /**
     * Start to retry task.
     */
    void startRetry();

    /**
     * Schedule a task to retry after the waitMillis.
     *
     * @param waitMillis wait time.
     */
    void scheduleRetry(int waitMillis);

    /**
     * Cancel retry task.
     */
    void cancelRetry();

}
