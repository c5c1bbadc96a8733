/**
 * Stand-in for the industry service data-dictionary channel (com.huawei.health.industry.service.manager.servicemanager.HealthDataV2Manager),
 * not served: frames of the dictionary service (55) go to DictionaryServiceManager.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.devicesdk.entity.DeviceInfo;

public class HealthDataV2Manager implements RawDataListener {
    public static class SingletonHolder {
        public static final HealthDataV2Manager INSTANCE = new HealthDataV2Manager();
    }

    @Override
    public void onData(DeviceInfo deviceInfo, byte[] dataInfo) {
        DictionaryServiceManager.getInstance().onData(deviceInfo, dataInfo);
    }
}
