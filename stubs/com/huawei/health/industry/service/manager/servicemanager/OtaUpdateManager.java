/**
 * Stand-in for the industry service firmware update (service 35) manager (com.huawei.health.industry.service.manager.servicemanager.OtaUpdateManager),
 * not served. None of the app's flows use this service; frames that arrive for it are logged.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

public class OtaUpdateManager implements RawDataListener {
    public static final int SERVICE_ID = 35;

    public static class SingletonHolder {
        public static final OtaUpdateManager INSTANCE = new OtaUpdateManager();
    }

    @Override
    public void onData(DeviceInfo deviceInfo, byte[] dataInfo) {
        LogUtil.i("OtaUpdateManager", "frame for service ", SERVICE_ID, ", length ", dataInfo == null ? 0 : dataInfo.length);
    }
}
