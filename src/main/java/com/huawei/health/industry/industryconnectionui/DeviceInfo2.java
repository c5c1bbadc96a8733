/*
 * Plain holder for one scanned device. The three-argument constructor turns a null name or mac
 * into "", so mac comparisons elsewhere can call equals on it.
 */
package com.huawei.health.industry.industryconnectionui;

/**
 * 扫描到的设备：名称和 mac 来自扫描结果，deviceId 在连接成功、查到设备列表后填入
 */
public class DeviceInfo2 {
    public String deviceName = "";

    public String mac = "";

    public int rssi;

    public String deviceId = "";

    public DeviceInfo2() {
    }

    public DeviceInfo2(String deviceName, String mac, int rssi) {
        this.deviceName = deviceName == null ? "" : deviceName;
        this.mac = mac == null ? "" : mac;
        this.rssi = rssi;
    }
}
