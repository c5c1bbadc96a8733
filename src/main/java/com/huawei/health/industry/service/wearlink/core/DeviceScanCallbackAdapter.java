/*
 * Hands devicesdk scan results to the callback reached through a ScanCallbackWrapper, passing
 * device, raw bytes, path and channel unchanged.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.devicesdk.callback.DeviceScanCallback;
import com.huawei.health.industry.service.wearlink.aidladaptation.DeviceScanAdapter;
import com.huawei.unitedevice.entity.UniteDevice;

/**
 * 扫描结果回调的适配类
 */
public class DeviceScanCallbackAdapter implements DeviceScanCallback {
    public final DeviceScanAdapter scanCallback;

    public DeviceScanCallbackAdapter(WearLinkDmsAdapter deviceMgrAdapter, DeviceScanAdapter callback) {
        this.scanCallback = callback;
    }

    @Override
    public void scanResult(UniteDevice device, byte[] bytes, String localPath, int bleChannel) {
        // The DeviceScanAdapter given to the constructor must be a ScanCallbackWrapper, or this
        // cast throws on the first scan result.
        ScanCallbackWrapper callbackWrapper = (ScanCallbackWrapper) scanCallback;
        callbackWrapper.getOuter().getCallback().scanResult(device, bytes, localPath, bleChannel);
    }
}
