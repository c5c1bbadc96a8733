package com.huawei.hwcommonmodel.datatypes;

/**
 * DeviceActiveState describe whether a device is active
 *
 */
public class DeviceActiveState {
    /**
     * state of device inactive.
     */
    public static final int DEVICE_ACTIVE_DISABLE = 0;

    /**
     * state of device active.
     */
    public static final int DEVICE_ACTIVE_ENABLE = 1;
}
