/*
 * Receives a verification code together with its transaction id during pairing.
 */
package com.huawei.health.industry.industryconnectionui;

public interface PairListener {
    void onPairValue(String verifyCode, String transId);
}
