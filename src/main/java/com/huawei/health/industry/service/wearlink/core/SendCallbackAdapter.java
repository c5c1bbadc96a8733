/*
 * Relays the wear engine's SendCallback progress and result notifications one to one onto a
 * SendProgressCallback.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.wearlink.callback.SendProgressCallback;
import com.huawei.wearengine.p2p.SendCallback;

/**
 * 发送消息的代理类
 */
public class SendCallbackAdapter implements SendCallback {
    public final SendProgressCallback callback;

    public SendCallbackAdapter(WearLinkDmsAdapter dmsAdapter, SendProgressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSendProgress(long progress) {
        // Progress is passed as the same long value and the result code unchanged. callback must
        // be non-null.
        callback.onSendProgress(progress);
    }

    @Override
    public void onSendResult(int resultCode) {
        callback.onSendResult(resultCode);
    }
}
