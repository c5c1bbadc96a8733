package com.sydevex.baseframework.viewmodel.common;

/**
 * Callback when a health data sync has finished.
 */
public interface IHealthDataSyncCB {

    /**
     *
     * @param isBackgroud true：后台运行 false：需要界面进度提示
     */
    void syncFinish(boolean isBackgroud);
}
