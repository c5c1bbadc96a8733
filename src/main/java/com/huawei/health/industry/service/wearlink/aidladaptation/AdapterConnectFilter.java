package com.huawei.health.industry.service.wearlink.aidladaptation;

import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.unitedevice.entity.UniteDevice;

/**
 * 设备连接拦截器接口
 */
public interface AdapterConnectFilter {
    /**
     * 设备连接过滤
     *
     * @param connectedDevice 待确定的设备信息
     * @param appPackageName 应用程序的包名
     * @param appInfo 连接的应用信息对象
     * @return 过滤结果
     */
    int filterConnect(UniteDevice connectedDevice, String appPackageName, CommandMessage appInfo);

    /**
     * 连接的前置处理
     *
     * @param connectedDevice 插入系统的设备信息
     * @param appPackageName app的包名
     * @return 返回值
     */
    String preProcess(UniteDevice connectedDevice, String appPackageName);
}
