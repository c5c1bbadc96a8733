/**
 * Stand-in for the industry service wear state (service 2) manager (com.huawei.health.industry.service.manager.servicemanager.WearStateManager),
 * not served. None of the app's flows use this service; frames that arrive for it are logged.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

public class WearStateManager implements RawDataListener {
    public static final int SERVICE_ID = 2;

    public static class SingletonHolder {
        public static final WearStateManager INSTANCE = new WearStateManager();
    }

    @Override
    public void onData(DeviceInfo deviceInfo, byte[] dataInfo) {
        LogUtil.i("WearStateManager", "frame for service ", SERVICE_ID, ", length ", dataInfo == null ? 0 : dataInfo.length);
    }
}
