/*
 * Callback contract for device binding that reports the data sync outcome and marks the start and
 * end of a sport data sync.
 */
package com.sydevex.provider.devices;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 设备绑定结果,握个回调
 */
public interface IDeviceBindCB extends IProvider {

    void deviceDataSyncResult(boolean isSuccess);

    /**
     * 开始同步
     */
    void syncSportData();

    /**
     * 完成同步
     */
    void completedSportData();
}
