package com.huawei.hwcommonmodel.datatypes;

/**
 * BluetoothSwitchState states of the bluetooth switch .
 *
 */

public class BluetoothSwitchState {
    /**
     * bluetooth state unknow .
     */
    public static final int BLUETOOTH_STATE_UNKNOWN = 0;

    /**
     * bluetooth state off .
     */
    public static final int BLUETOOTH_STATE_OFF = 1;

    /**
     * bluetooth state turning off .
     */
    public static final int BLUETOOTH_STATE_TURNING_OFF = 2;

    /**
     * bluetooth state on .
     */
    public static final int BLUETOOTH_STATE_ON = 3;

    /**
     * bluetooth state turning on .
     */
    public static final int BLUETOOTH_STATE_TURNING_ON = 4;
}
