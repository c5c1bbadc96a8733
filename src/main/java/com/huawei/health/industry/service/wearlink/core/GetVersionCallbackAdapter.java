/*
 * Forwards the engine's version-code result, which arrives via PingCallback.onPingResult, to a
 * WearLinkResultCallback as its onResult code.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.wearlink.callback.WearLinkResultCallback;
import com.huawei.wearengine.p2p.PingCallback;

/**
 * 获取设备应用版本号的回调的代理类
 */
public class GetVersionCallbackAdapter implements PingCallback {
    public final WearLinkResultCallback callback;

    public GetVersionCallbackAdapter(WearLinkDmsAdapter dmsAdapter, WearLinkResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPingResult(int resultCode) {
        // callback must be non-null, because it is used here without a check.
        callback.onResult(resultCode);
    }
}
