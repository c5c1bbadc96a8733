package com.huawei.devicesdk.connect.retry;

/**
 * Retry status listener interface.
 */
public interface RetryStatus {
    /**
     * Ask whether should retry.
     *
     * @return true if the caller should try again
     */
    boolean isRetryable();

    /**
     * Get the reason of retry.
     *
     * @return reason
     */
    String getRetryReason();

}
