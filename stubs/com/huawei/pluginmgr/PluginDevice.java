/** Stand-in for the Huawei plugin device entry (com.huawei.pluginmgr.PluginDevice), not served. */
package com.huawei.pluginmgr;

public class PluginDevice {
    public static class Info {
        public int productType;
        public String brandCode = "";
    }

    private final int deviceType;
    private final Info deviceInfo;

    public PluginDevice(int deviceType, Info deviceInfo) {
        this.deviceType = deviceType;
        this.deviceInfo = deviceInfo;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public Info getDeviceInfo() {
        return deviceInfo;
    }
}
