/*
 * Runnable that asks the wear engine for the version code of an app on a device. It first checks
 * the package name, connectId and callback with the proxy's dmsAdapter. If the check fails it
 * reports 2; otherwise the engine's answer arrives later through GetVersionCallbackAdapter.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.utils.ContextUtil;
import com.huawei.health.industry.service.wearlink.callback.WearLinkResultCallback;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.p2p.EngineManagement;

/**
 * 获取设备应用版本号的任务类
 */
public class GetAppVersionTask implements Runnable {
    public final WearLinkOperatorProxy manager;
    public final UniteDevice device;
    public final String connectId;
    public final WearLinkResultCallback callback;

    public GetAppVersionTask(WearLinkOperatorProxy manager, UniteDevice device, String connectId,
            WearLinkResultCallback callback) {
        this.manager = manager;
        this.device = device;
        this.connectId = connectId;
        this.callback = callback;
    }

    @Override
    public void run() {
        LogUtil.i("WearLinkOperatorProxy", "enter getDeviceAppVersionCode");
        // The package name is the running app's own, taken from ContextUtil, not one supplied by
        // the caller.
        String appPackageName = ContextUtil.getAppPackageName();
        WearLinkDmsAdapter dmsAdapter = manager.dmsAdapter;
        LogUtil.i("WearLinkDMSAdapter", "enter getDeviceAppVersionCode");
        if (!dmsAdapter.isParameterValid(appPackageName, connectId, callback)) {
            // 参数无效时回调错误码 2
            if (callback != null) {
                // callback may be null here, so the error code is only delivered when there is a
                // receiver. The log line that follows is written either way.
                callback.onResult(2);
            }
            LogUtil.e("WearLinkDMSAdapter", "Parameter is invalid");
        } else {
            // Runs only after validation passes. The engine's result code reaches callback through
            // the adapter's onPingResult.
            EngineManagement.getInstance().getDeviceAppVersionCode(appPackageName, connectId,
                    new GetVersionCallbackAdapter(dmsAdapter, callback), device);
        }
    }
}
