package com.huawei.hwcommonmodel.datatypes;

/**
 * DeviceWorkMode describe the work mode type of a device
 *
 */
public class DeviceWorkMode {
    /**
     * band work mode.
     */
    public static final int BAND_WORK_MODE = 0;

    /**
     * run work mode.
     */
    public static final int RUN_WORK_MODE = 1;
}
