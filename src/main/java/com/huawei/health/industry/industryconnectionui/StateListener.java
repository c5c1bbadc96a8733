package com.huawei.health.industry.industryconnectionui;

/**
 * The state strings in use include connecting, connectFailed, bluetoothEnable, bluetoothDisable,
 * needRescan and sendPersonalInfoSuccess.
 */
public interface StateListener {
    /**
     * 配对连接状态变化回调
     *
     * @param state 配对连接状态
     */
    void onStateChanged(String state);
}
