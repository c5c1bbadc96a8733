/*
 * Passes received messages to an inner ReceiveCallback, and drops them silently when that callback
 * is null, so it can wrap a missing callback.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.wearlink.callback.ReceiveCallback;
import com.huawei.wearengine.p2p.Message;

/**
 * 接收消息回调的代理类
 */
public class NullMessageReceiver implements ReceiveCallback {
    public final ReceiveCallback callback;

    public NullMessageReceiver(WearLinkOperatorProxy manager, ReceiveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveMessage(DeviceInfo device, Message message) {
        // With a null callback the call does nothing instead of throwing.
        if (callback != null) {
            callback.onReceiveMessage(device, message);
        }
    }
}
