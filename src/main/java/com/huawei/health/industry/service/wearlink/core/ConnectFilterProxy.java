/*
 * Turns an AdapterConnectFilter into a devicesdk ConnectFilter, the reverse of
 * ConnectFilterDelegate. onFilter calls filterConnect and preProcess calls preProcess, with the
 * same arguments.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.devicesdk.callback.ConnectFilter;
import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.health.industry.service.wearlink.aidladaptation.AdapterConnectFilter;
import com.huawei.unitedevice.entity.UniteDevice;

/**
 * 连接拦截回调的适配类
 */
public class ConnectFilterProxy implements ConnectFilter {
    // ConnectFilter 代理类
    public final AdapterConnectFilter connectFilter;

    public ConnectFilterProxy(WearLinkDmsAdapter deviceMgrAdapter, AdapterConnectFilter connectFilter) {
        this.connectFilter = connectFilter;
    }

    @Override
    public int onFilter(UniteDevice connectedDevice, String packageName, CommandMessage appInfo) {
        // The int verdict and the preProcess string come back unchanged. A null connectFilter
        // given to the constructor makes both methods throw a NullPointerException.
        return connectFilter.filterConnect(connectedDevice, packageName, appInfo);
    }

    @Override
    public String preProcess(UniteDevice connectedDevice, String packageName) {
        return connectFilter.preProcess(connectedDevice,  packageName);
    }
}
