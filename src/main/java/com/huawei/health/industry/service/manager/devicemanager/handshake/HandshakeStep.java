package com.huawei.health.industry.service.manager.devicemanager.handshake;

import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.unitedevice.entity.UniteDevice;

/**
 * 设备握手的抽象类，每一轮握手都是一个独立的HandshakeStep实现
 *
 */
public abstract class HandshakeStep {

    // 当前步骤名称
    public String name;

    // 下一个握手步骤
    public HandshakeStep nextStep = null;

    /**
     * 某一个握手方式在这个方法中实现自己的逻辑
     *
     * @param unitedevice 具体设备
     * @return handshake的结果
     */
    public abstract int execute(UniteDevice unitedevice, String data);

    /**
     * 接收到设备消息后，做相应的处理
     *
     * @param unitedevice 具体设备
     * @param message     蓝牙消息
     */
    public abstract void handleMessage(UniteDevice unitedevice, CommandMessage message);
}
