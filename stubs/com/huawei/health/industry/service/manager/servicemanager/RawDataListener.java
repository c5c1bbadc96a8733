/** Stand-in for the industry service per-service frame listener (com.huawei.health.industry.service.manager.servicemanager.RawDataListener), not served. */
package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.devicesdk.entity.DeviceInfo;

public interface RawDataListener {
    /**
     * One frame from the device: byte 0 service id, byte 1 command id, then TLVs.
     */
    void onData(DeviceInfo deviceInfo, byte[] dataInfo);
}
