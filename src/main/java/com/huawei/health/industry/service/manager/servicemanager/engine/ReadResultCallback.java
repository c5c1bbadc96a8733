/*
 * Turns an asynchronous read result into calls on the listener, which it casts to
 * HrLinkageCallback. Errors report a sensor state through onSensorEnable, and a successful read
 * forwards the first float value through onSensorDataChanged.
 */
package com.huawei.health.industry.service.manager.servicemanager.engine;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.servicemanager.HrLinkageCallback;

/**
 * 数据读取回调
 *
 */
public class ReadResultCallback implements AsyncReadCallback {
    public final EngineChannel channel;

    public final ReadListener listener;

    public ReadResultCallback(EngineChannel engineChannel, ReadListener listener) {
        this.channel = engineChannel;
        this.listener = listener;
    }

    @Override
    public void onReadResult(int code, DataResult readResult) {
        LogUtil.i(channel.tag, "AsyncReadCallback onReadResult status: " + code);
        // With no listener, the result is only logged.
        if (listener == null) {
            return;
        }
        // A null result is treated as an error even when the code is 0.
        if (code != 0 || readResult == null) {
            LogUtil.w(channel.tag, "AsyncReadCallback onReadResult error.");
            // 300：设备未佩戴
            if (code == 300) {
                LogUtil.w(channel.tag, "AsyncReadCallback onReadResult not wear.");
                ((HrLinkageCallback) listener).onSensorEnable(6);
            } else {
                ((HrLinkageCallback) listener).onSensorEnable(1);
            }
            return;
        }
        // Only the first float is forwarded; an empty array produces no callback.
        if (readResult.asFloats().length > 0) {
            ((HrLinkageCallback) listener).onSensorDataChanged(readResult.asFloats()[0]);
        }
    }
}
