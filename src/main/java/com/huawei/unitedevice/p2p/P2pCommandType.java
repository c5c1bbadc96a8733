/*
 * Maps each point-to-point command to a fixed integer code, which callers read through the public
 * value field or through getValue.
 */
package com.huawei.unitedevice.p2p;

public enum P2pCommandType {
    POINT_TO_POINT_PING_AND_SEND_BYTES_ENUM(0x02),
    POINT_TO_POINT_SEND_FILES_TO_WATCH_ENUM(0x03),
    QUERY_DEVICE_APP_INSTALL_INFO_ENUM(0x0E);

    public int value;

    P2pCommandType(int commandType) {
        this.value = commandType;
    }

    /**
     * gets enum type value.
     *
     * @return int value
     */
    public int getValue() {
        return this.value;
    }
}
