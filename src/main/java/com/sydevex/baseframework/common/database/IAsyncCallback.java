/*
 * Completion callback for async database work: onSuccess, or onError with a message.
 */
package com.sydevex.baseframework.common.database;

public interface IAsyncCallback {
    void onSuccess();

    void onError(String msg);
}
