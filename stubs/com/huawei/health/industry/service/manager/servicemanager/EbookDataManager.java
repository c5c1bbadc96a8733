/**
 * Stand-in for the industry service e-book transfer (service 46) manager (com.huawei.health.industry.service.manager.servicemanager.EbookDataManager),
 * not served. None of the app's flows use this service; frames that arrive for it are logged.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

public class EbookDataManager implements RawDataListener {
    public static final int SERVICE_ID = 46;

    public static class SingletonHolder {
        public static final EbookDataManager INSTANCE = new EbookDataManager();
    }

    @Override
    public void onData(DeviceInfo deviceInfo, byte[] dataInfo) {
        LogUtil.i("EbookDataManager", "frame for service ", SERVICE_ID, ", length ", dataInfo == null ? 0 : dataInfo.length);
    }
}
