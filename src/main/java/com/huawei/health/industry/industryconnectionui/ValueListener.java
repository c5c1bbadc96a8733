/*
 * Receives a single value as a string.
 */
package com.huawei.health.industry.industryconnectionui;

public interface ValueListener {
    void onValue(String value);
}
