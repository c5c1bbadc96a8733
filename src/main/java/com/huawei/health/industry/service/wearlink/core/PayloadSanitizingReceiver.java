/*
 * Rebuilds each received message before passing it on, copying only its data into a fresh Message
 * as the payload.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.wearlink.callback.ReceiveCallback;
import com.huawei.wearengine.p2p.Message;

/**
 * 接收消息回调的代理类
 */
public class PayloadSanitizingReceiver implements ReceiveCallback {
    public final ReceiveCallback callback;

    public PayloadSanitizingReceiver(WearLinkOperatorProxy manager, ReceiveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveMessage(DeviceInfo device, Message message) {
        Message.Builder newMessage = new Message.Builder();
        // A null message is not dropped: the callback still receives an empty built Message.
        // Messages of type 2 are also forwarded with no payload, after an error log.
        if (message != null) {
            // 类型为 2 的消息不转发负载
            if (message.getType() == 2) {
                LogUtil.e("WearLinkOperatorProxy", "registerReceiver P2pMessage type is error");
            } else {
                newMessage.setPayload(message.getData());
            }
        }
        // No field other than the data is copied. callback must be non-null, since it is called
        // without a check.
        callback.onReceiveMessage(device, newMessage.build());
    }
}
