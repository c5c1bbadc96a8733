/*
 * Routes connection filtering to whichever ConnectFilter the proxy holds at call time, with fixed
 * fallback results when none is set.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.devicesdk.callback.ConnectFilter;
import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.health.industry.service.wearlink.aidladaptation.AdapterConnectFilter;
import com.huawei.unitedevice.entity.UniteDevice;

/**
 * 设备连接的拦截器类
 */
public class DeviceFilterAdapter implements AdapterConnectFilter {
    public final WearLinkOperatorProxy manager;

    public DeviceFilterAdapter(WearLinkOperatorProxy manager) {
        this.manager = manager;
    }

    @Override
    public int filterConnect(UniteDevice connectedDevice, String appPackageName, CommandMessage appInfo) {
        // Copying the field into a local keeps the null check and the call on the same reference.
        // Looking it up on every call means a filter installed later takes effect.
        ConnectFilter connectFilter = manager.connectFilter;
        if (connectFilter != null) {
            return connectFilter.onFilter(connectedDevice, appPackageName, appInfo);
        }
        return -1;
    }

    @Override
    public String preProcess(UniteDevice connectedDevice, String packageName) {
        ConnectFilter connectFilter = manager.connectFilter;
        if (connectFilter != null) {
            return connectFilter.preProcess(connectedDevice, packageName);
        }
        // With no filter, preProcess returns an empty string, just as filterConnect returns -1.
        return "";
    }
}
