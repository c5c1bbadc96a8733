package com.huawei.hwcommonmodel.datatypes;

/**
 * DeviceConnectState describe the connection state of a device
 *
 */
public class DeviceConnectState {
    /**
     * device unknow.
     */
    public static final int DEVICE_UNKNOWN = 0;

    /**
     * device connecting.
     */
    public static final int DEVICE_CONNECTING = 1;

    /**
     * device connect success.
     */
    public static final int DEVICE_CONNECTED = 2;

    /**
     * device disconnect success.
     */
    public static final int DEVICE_DISCONNECTED = 3;

    /**
     * device connect failed.
     */
    public static final int DEVICE_CONNECT_FAILED = 4;

    /**
     * device unavailable.
     */
    public static final int DEVICE_UNAVAILABLE = 5;

    /**
     * device work mode conflict.
     */
    public static final int DEVICE_WORK_MODE_CONFLICT = 6;

    /**
     * need connect wear OS.
     */
    public static final int NEED_CONNECT_WEAR_OS = 8;

    /**
     * account state inconsistent.
     */
    public static final int DEVICE_CONNECTING_ACCOUNT_INCONSISTENT = 9;

    /**
     * connecting, select restore.
     */
    public static final int DEVICE_CONNECTING_SELECT_RESTORE = 10;

    /**
     * user setting.
     */
    public static final int DEVICE_CONNECTING_USER_SETTING = 11;
}
