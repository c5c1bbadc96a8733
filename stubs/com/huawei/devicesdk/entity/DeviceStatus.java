/** Stand-in for the Huawei device SDK link status record (com.huawei.devicesdk.entity.DeviceStatus), not served. */
package com.huawei.devicesdk.entity;

public class DeviceStatus {
    private ConnectMode connectMode = ConnectMode.GENERAL;
    private int connectState = 3;

    public ConnectMode getConnectMode() {
        return connectMode;
    }

    public void setConnectMode(ConnectMode connectMode) {
        this.connectMode = connectMode;
    }

    public int getConnectState() {
        return connectState;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }
}
