/*
 * Delivers the engine's ping result code unchanged to a WearLinkResultCallback.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.wearlink.callback.WearLinkResultCallback;
import com.huawei.wearengine.p2p.PingCallback;

/**
 * 带有回调的连通测试回调的代理类
 */
public class PingCallbackAdapter implements PingCallback {
    public final WearLinkResultCallback callback;

    public PingCallbackAdapter(WearLinkDmsAdapter dmsAdapter, WearLinkResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPingResult(int resultCode) {
        // callback must be non-null, since the result is handed over without a check.
        callback.onResult(resultCode);
    }
}
