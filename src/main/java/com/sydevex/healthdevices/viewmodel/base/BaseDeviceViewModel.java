/*
 * Defines the operations a device view model offers. Two abstract checks must be supplied by every
 * subclass, several device steps return true by default, and one concrete method records today's
 * date in the shared user cache.
 */
package com.sydevex.healthdevices.viewmodel.base;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.DateUtils;

import java.util.Date;

public abstract class BaseDeviceViewModel {
    /**
     * 获取是否配置数据源
     */
    public abstract boolean dataFromService();

    /**
     * 绑定设备
     */
    public abstract boolean bindDevice();

    /**
     * 查找设备
     */
    public boolean findDevice() {
        // The default does nothing and reports success, so a subclass that lacks this step still
        // returns true.
        return true;
    }

    /**
     * 连接设备
     */
    public boolean connectDevice() {
        return true;
    }

    /**
     * 同步设备中的数据到APP
     */
    public boolean synDeviceData() {
        return true;
    }

    /**
     * 获取当天的各项数据信息
     **/
    public boolean getDeviceTodayData() {
        return true;
    }

    /**
     * 获取指定天数的各项数据信息
     **/
    public boolean getDeviceData(Date date) {
        return true;
    }

    /**
     * 记录最新计步数据的同步日期
     **/
    public void competedSportData() {
        String currentDate = DateUtils.getCurrentDate();
        // The cache is written only when the stored date differs, so repeated calls on the same
        // day leave it as it is.
        if (!currentDate.equals(ArchitectureApplication.mUserCache.getLastPedometerSyncDate())) {
            ArchitectureApplication.mUserCache.setLastPedometerSyncDate(currentDate);
        }
    }

}
