/**
 * Stand-in for the industry service tagged health events (service 11) manager (com.huawei.health.industry.service.manager.servicemanager.EventTagHealthDataManager),
 * not served. None of the app's flows use this service; frames that arrive for it are logged.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

public class EventTagHealthDataManager implements RawDataListener {
    public static final int SERVICE_ID = 11;

    public static class SingletonHolder {
        public static final EventTagHealthDataManager INSTANCE = new EventTagHealthDataManager();
    }

    @Override
    public void onData(DeviceInfo deviceInfo, byte[] dataInfo) {
        LogUtil.i("EventTagHealthDataManager", "frame for service ", SERVICE_ID, ", length ", dataInfo == null ? 0 : dataInfo.length);
    }
}
