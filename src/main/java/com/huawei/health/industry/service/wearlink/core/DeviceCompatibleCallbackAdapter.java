/*
 * Fans one adapterOperate notification out to each DeviceCompatibleCallback held in the proxy's
 * deviceCompatibleCallbacks map.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.devicesdk.callback.DeviceCompatibleCallback;
import com.huawei.health.industry.service.wearlink.aidladaptation.AdapterHost;

/**
 * 设备兼容回调的适配器类，将回调分发给已注册的设备兼容回调
 */
public class DeviceCompatibleCallbackAdapter implements DeviceCompatibleCallback {
    public final AdapterHost adapterHost;

    public DeviceCompatibleCallbackAdapter(WearLinkDmsAdapter aMsAdapter, AdapterHost callback) {
        this.adapterHost = callback;
    }

    @Override
    public void adapterOperate() {
        // The host must be an AdapterHostImpl, because this cast is the only way to reach the
        // proxy and its callback map.
        AdapterHostImpl adapterHostImpl = (AdapterHostImpl)adapterHost;
        for (DeviceCompatibleCallback item : adapterHostImpl.manager.deviceCompatibleCallbacks.values()) {
            item.adapterOperate();
        }
    }
}
