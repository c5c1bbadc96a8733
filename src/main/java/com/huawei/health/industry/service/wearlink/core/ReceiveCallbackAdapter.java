/*
 * Bridges the engine's P2pReceiver to a ReceiveCallback, passing device and message through
 * unchanged.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.wearlink.callback.ReceiveCallback;
import com.huawei.unitedevice.p2p.P2pReceiver;
import com.huawei.wearengine.p2p.Message;

/**
 * 接收消息回调的代理类
 */
public class ReceiveCallbackAdapter implements P2pReceiver {
    public final ReceiveCallback callback;

    public ReceiveCallbackAdapter(WearLinkDmsAdapter dmsAdapter, ReceiveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveMessage(DeviceInfo device, Message message) {
        // A null callback or a null message ends the call quietly. A null device is still
        // forwarded.
        if (callback == null || message == null) {
            return;
        }
        callback.onReceiveMessage(device, message);
    }
}
