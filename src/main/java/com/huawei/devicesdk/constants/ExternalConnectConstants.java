package com.huawei.devicesdk.constants;

/**
 * The callback result of the connector.
 */
public class ExternalConnectConstants {
    /**
     * The status of connecting device.
     */
    public static final int DEVICE_CONNECTING = 1;

    /**
     * The status of device connected.
     */
    public static final int DEVICE_CONNECTED = 2;
    /**
     * The status of device disconnected.
     */
    public static final int DEVICE_DISCONNECTED = 3;

    /**
     * The status of connect device failed.
     */
    public static final int DEVICE_CONNECT_FAILED = 4;

    /**
     * The bind status of device success.
     */
    public static final int BOND_DEVICE_BONDED = 30;
    /**
     * The bind status of device pairing.
     */
    public static final int BOND_DEVICE_BONDING = 31;
    /**
     * The bind status of device none.
     */
    public static final int BOND_DEVICE_NONE = 32;
    /**
     * The remove bind device resr of sucess.
     */
    public static final int BOND_DEVICE_UNBIND_SUCCESS = 33;
    /**
     * The remove bind device resr of failure.
     */
    public static final int BOND_DEVICE_UNBIND_FAILURE = 34;
    /**
     * The result of sending the command successfully.
     */
    public static final int SEND_COMMAND_SUCCESS = 0;
    /**
     * The result of sending command failure.
     */
    public static final int SEND_COMMAND_FAILURE = 1;
    /**
     * The scan device failure.
     */
    public static final int SCAN_DEVICE_FAILURE = 21;
    /**
     * The scan device successful.
     */
    public static final int SCAN_DEVICE_SUCCESS = 20;
    /**
     * Scan device no found,and finished.
     */
    public static final int SCAN_DEVICE_FINISH = 22;
    /**
     * bt open failed.
     */
    public static final int SCAN_DEVICE_FAILURE_BT_OFF = 23;

}
