/*
 * Lets a devicesdk ConnectFilter stand in where an AdapterConnectFilter is expected. filterConnect
 * maps to onFilter and preProcess maps to preProcess, with arguments and results passed through
 * unchanged.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.devicesdk.callback.ConnectFilter;
import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.health.industry.service.wearlink.aidladaptation.AdapterConnectFilter;
import com.huawei.unitedevice.entity.UniteDevice;

/**
 * 连接拦截回调的适配类
 */
public class ConnectFilterDelegate implements AdapterConnectFilter {
    // ConnectFilter 代理类
    public final ConnectFilter connectFilter;

    public ConnectFilterDelegate(WearLinkOperatorProxy deviceMgrAdapter, ConnectFilter connectFilter) {
        this.connectFilter = connectFilter;
    }

    @Override
    public int filterConnect(UniteDevice connectedDevice, String packageName, CommandMessage appInfo) {
        // Returns the wrapped filter's verdict as is. connectFilter must be non-null, since both
        // methods call it without a check.
        return connectFilter.onFilter(connectedDevice, packageName, appInfo);
    }

    @Override
    public String preProcess(UniteDevice connectedDevice, String packageName) {
        return connectFilter.preProcess(connectedDevice,  packageName);
    }
}
