package com.huawei.health.industry.industryconnectionui;

/**
 * 扫描状态监听：rescan、finish 以及蓝牙开关广播 ACTION_STATE_CHANGED
 */
public interface ScanStateListener {
    /**
     * 扫描状态变化回调
     *
     * @param state 扫描状态
     */
    void onScanStateChanged(String state);
}
