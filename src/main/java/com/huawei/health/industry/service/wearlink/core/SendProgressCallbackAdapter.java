/*
 * Maps SendCallback events from the wear engine onto a SendProgressCallback, one method to one
 * method, in the same way as SendCallbackAdapter.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.wearlink.callback.SendProgressCallback;
import com.huawei.wearengine.p2p.SendCallback;

/**
 * 发送消息回调的代理类
 */
public class SendProgressCallbackAdapter implements SendCallback {
    public final SendProgressCallback callback;

    public SendProgressCallbackAdapter(WearLinkDmsAdapter dmsAdapter, SendProgressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSendProgress(long progress) {
        // Values pass through untouched. callback is used without a null check, so it must be set.
        callback.onSendProgress(progress);
    }

    @Override
    public void onSendResult(int resultCode) {
        callback.onSendResult(resultCode);
    }

}
