/*
 * Runnable that pings an app on a device through the wear engine, using the running app's package
 * name. dmsAdapter.isParameterValid checks the parameters first. On failure the callback, if
 * present, gets 2 at once; otherwise the engine reports later through PingCallbackAdapter.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.utils.ContextUtil;
import com.huawei.health.industry.service.wearlink.callback.WearLinkResultCallback;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.p2p.EngineManagement;

/**
 * 连接测试的任务类
 */
public class PingTask implements Runnable {
    public final WearLinkOperatorProxy manager;
    public final UniteDevice device;
    public final String connectId;
    public final WearLinkResultCallback callback;

    public PingTask(WearLinkOperatorProxy manager, UniteDevice device, String connectId,
            WearLinkResultCallback callback) {
        this.manager = manager;
        this.device = device;
        this.connectId = connectId;
        this.callback = callback;
    }

    @Override
    public void run() {
        LogUtil.i("WearLinkOperatorProxy", "enter pingSendForWearEngine");
        String appPackageName = ContextUtil.getAppPackageName();
        WearLinkDmsAdapter dmsAdapter = manager.dmsAdapter;
        LogUtil.i("WearLinkDMSAdapter", "enter ping");
        // Validation covers the package name, connectId and callback. device is passed on as
        // given.
        if (!dmsAdapter.isParameterValid(appPackageName, connectId, callback)) {
            // 参数无效时回调错误码 2
            if (callback != null) {
                // This is the same code 2 that GetAppVersionTask uses for invalid parameters. It
                // is skipped when callback is null, which avoids a null dereference.
                callback.onResult(2);
            }
            LogUtil.e("WearLinkDMSAdapter", "Parameter is invalid");
        } else {
            EngineManagement.getInstance().ping(appPackageName, connectId,
                    new PingCallbackAdapter(dmsAdapter, callback), device);
        }
    }
}
