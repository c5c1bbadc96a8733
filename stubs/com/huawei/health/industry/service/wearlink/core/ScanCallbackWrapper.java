/**
 * Stand-in for the Huawei WearLink scan callback wrapper (com.huawei.health.industry.service.wearlink.core.ScanCallbackWrapper),
 * not served: ties a scan request to the engine task that carries the caller's callback.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.wearlink.aidladaptation.DeviceScanAdapter;

public class ScanCallbackWrapper implements DeviceScanAdapter {
    private final WearLinkEngine.ScanTask outer;

    public ScanCallbackWrapper(WearLinkEngine.ScanTask outer) {
        this.outer = outer;
    }

    public WearLinkEngine.ScanTask getOuter() {
        return outer;
    }
}
