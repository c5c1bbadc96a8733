/*
 * Holds reconnect bookkeeping for one device: the device, a retry counter starting at zero, and a
 * retry cap chosen once at construction from the connect mode that DeviceInfoManage records for
 * the device's MAC.
 */
package com.huawei.devicesdk.reconnect;

import com.huawei.devicesdk.entity.ConnectMode;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.DeviceStatus;
import com.huawei.devicesdk.manage.DeviceInfoManage;
import com.huawei.haf.common.log.LogUtil;

/**
 * Reconnect device.
 */
public class ReconnectDevice {
    private static final long TRANSPARENT_MAX_RETRY_TIME = 30L;

    private static final long GENERAL_MAX_RETRY_TIME = 300L;

    /**
     * The max reconnect time.
     */
    public long maxRetryTime;

    /**
     * The reconnect time.
     */
    public long retryTimes;

    /**
     * The device info.
     */
    public DeviceInfo deviceInfo;

    /**
     * Reconnect device.
     *
     * @param deviceInfo Device info.
     */
    public ReconnectDevice(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        retryTimes = 0;
        // If no status is recorded for this MAC, the lookup yields null and the else branch gives
        // the general cap of 300.
        DeviceStatus deviceStatus = DeviceInfoManage.getInstance().getDeviceStatus(deviceInfo.getDeviceMac());
        // Any mode other than GENERAL gets the smaller cap of 30; only GENERAL or a missing status
        // gets 300.
        if (deviceStatus != null && deviceStatus.getConnectMode() != ConnectMode.GENERAL) {
            LogUtil.info("ReconnectDevice", "ReconnectDevice TRANSPARENT_MAX_RETRY_TIME");
            maxRetryTime = TRANSPARENT_MAX_RETRY_TIME;
        } else {
            LogUtil.info("ReconnectDevice", "ReconnectDevice GENERAL_MAX_RETRY_TIME");
            maxRetryTime = GENERAL_MAX_RETRY_TIME;
        }
    }
}
