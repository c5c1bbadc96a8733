/** Stand-in for the Huawei WearLink scan adapter type (com.huawei.health.industry.service.wearlink.aidladaptation.DeviceScanAdapter), not served. */
package com.huawei.health.industry.service.wearlink.aidladaptation;

public interface DeviceScanAdapter {
}
