/** Stand-in for the Huawei device plugin registry (com.huawei.pluginmgr.PluginManager), not served: no plugins are installed unless added. */
package com.huawei.pluginmgr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();

    private final Map<Integer, PluginDevice> devices = new ConcurrentHashMap<>();

    private PluginManager() {
    }

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public PluginDevice getPluginDevice(int deviceType) {
        return devices.get(deviceType);
    }

    public void addPluginDevice(PluginDevice device) {
        if (device != null) {
            devices.put(device.getDeviceType(), device);
        }
    }
}
