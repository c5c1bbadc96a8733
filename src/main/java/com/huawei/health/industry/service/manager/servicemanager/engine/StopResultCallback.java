/*
 * Receives the engine's stop result and, only when it is 0 and a listener is set, casts the
 * listener to CloseLinkageCallback and reports a close result of 0.
 */
package com.huawei.health.industry.service.manager.servicemanager.engine;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.servicemanager.CloseLinkageCallback;

/**
 * 注销结果回调
 *
 */
public class StopResultCallback implements StopCallback {
    public final EngineChannel channel;

    public final StopListener listener;

    public StopResultCallback(EngineChannel engineChannle, StopListener listener) {
        this.channel = engineChannle;
        this.listener = listener;
    }

    @Override
    public void onStop(int stopResultCode) {
        LogUtil.i(channel.tag, "onStop: " + stopResultCode);
        // Non-zero codes are only logged, so the listener gets no call when a stop fails.
        if (stopResultCode == 0 && listener != null) {
            ((CloseLinkageCallback) listener).notifyCloseResult(0);
        }
    }
}
