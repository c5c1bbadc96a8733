/*
 * Maps an integer connection code to a state: 1 is connecting, 2 is connected, and every other
 * value, including zero and negatives, is disconnected.
 */
package com.huawei.unitedevice.constant;

public enum ConnectState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED;

    /**
     * 其他值均视为未连接
     *
     * @param connectState 连接状态
     * @return 连接状态枚举值
     */
    public static ConnectState getConnectState(int connectState) {
        switch (connectState) {
            case 1:
                return CONNECTING;
            case 2:
                return CONNECTED;
            default:
                return DISCONNECTED;
        }
    }
}
