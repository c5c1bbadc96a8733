package com.huawei.devicesdk.callback;

import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.unitedevice.entity.UniteDevice;

/**
 * 连接过滤器
 *
 */
public interface ConnectFilter {
    /**
     * 消息预处理
     *
     * @param uniteDevice 连接设备
     * @param msg 消息
     * @return 新的消息
     */
    String preProcess(UniteDevice uniteDevice, String msg);

    /**
     * 消息过滤
     *
     * @param uniteDevice 连接设备
     * @param msg 消息
     * @param commandMessage 命令消息
     * @return 过滤结果
     */
    int onFilter(UniteDevice uniteDevice, String msg, CommandMessage commandMessage);
}
