package com.huawei.devicesdk.constants;

/**
 * It is a common constants.
 */
public class CommonConstants {
    /**
     * The product code of wear.
     */
    public static final int PRODUCT_WEAR = 0;
    /**
     * The type of bluetooth is BR.
     */
    public static final int BT_TYPE_BR = 1;
    /**
     * The type of bluetooth is BLE.
     */
    public static final int BT_TYPE_BLE = 2;
    /**
     * The type of bluetooth is AW.
     */
    public static final int BT_AW = 0;
    /**
     * The java map size.
     */
    public static final int DEFAULT_MAP_SIZE = 16;
    /**
     * The constant of three.
     */
    public static final int RECONNECT_TIME = 3;
    /**
     * The version of lite file. -1 means LITE FILE, >=0 means NORMAL FILE.
     */
    public static final int DEVICE_VERSION_TYPE = -1;
    /**
     * The max size of array.
     */
    public static final int ARRAY_MAX_SIZE = 0xFFFF;
    /**
     * The length of socket.
     */
    public static final int DUAL_SOCKET_LENGTH = 5;
    /**
     * The constant of service id.
     */
    public static final int SERVICE_ID_P2P_SERVICE = 0x34;
    /**
     * The constant of service id.
     */
    public static final int SERVICE_ID_FILE_SERVICE = 0x28;

    /**
     *  The start id of scan.
     */
    public static final int START_SCAN_ID = 2;

    /**
     * The stop id of scan.
     */
    public static final int STOP_SCAN_ID = 1;
    /**
     * The value of byte is 0xFF.
     */
    public static final int BYTE_0XFF = 0xFF;
}
