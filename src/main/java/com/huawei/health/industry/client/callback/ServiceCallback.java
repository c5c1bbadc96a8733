/*
 * Declares the single callback through which client calls return a result code and payload.
 */
package com.huawei.health.industry.client.callback;

public interface ServiceCallback {
    void onResult(int resultCode, String payload);
}
