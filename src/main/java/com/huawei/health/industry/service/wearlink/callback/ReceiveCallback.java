package com.huawei.health.industry.service.wearlink.callback;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.wearengine.p2p.Message;

/**
 * 消息接收回调
 */
public interface ReceiveCallback {
    /**
     * 收到消息通知
     *
     * @param device 设备信息
     * @param message 收到的消息
     */
    void onReceiveMessage(DeviceInfo device, Message message);
}
