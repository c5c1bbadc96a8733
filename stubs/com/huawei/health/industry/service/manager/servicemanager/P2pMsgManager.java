/**
 * Stand-in for the industry service P2P message manager (com.huawei.health.industry.service.manager.servicemanager.P2pMsgManager),
 * not served: pings a watch app and reads its version through the project's PingTask / GetAppVersionTask.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.devicemanager.DeviceInfoMgr;
import com.huawei.health.industry.service.wearlink.core.GetAppVersionTask;
import com.huawei.health.industry.service.wearlink.core.PingTask;
import com.huawei.health.industry.service.wearlink.core.WearLinkEngine;
import com.huawei.unitedevice.entity.UniteDevice;

public class P2pMsgManager implements RawDataListener {
    public static final int SERVICE_ID = 44;
    private static final P2pMsgManager INSTANCE = new P2pMsgManager();

    public static P2pMsgManager getInstance() {
        return INSTANCE;
    }

    public void ping(String deviceId, String packageName, IServiceCallback callback) {
        UniteDevice device = DeviceInfoMgr.getInstance().getDevice(deviceId);
        WearLinkEngine engine = WearLinkEngine.getInstance();
        engine.executor.execute(new PingTask(engine, device, packageName, new PingResultCallback(this, callback)));
    }

    public void getAppVersionCode(String deviceId, String packageName, IServiceCallback callback) {
        UniteDevice device = DeviceInfoMgr.getInstance().getDevice(deviceId);
        WearLinkEngine engine = WearLinkEngine.getInstance();
        engine.executor.execute(new GetAppVersionTask(engine, device, packageName,
                new AppVersionCodeCallback(this, callback)));
    }

    @Override
    public void onData(DeviceInfo deviceInfo, byte[] dataInfo) {
        LogUtil.i("P2pMsgMgr", "frame for service ", SERVICE_ID);
    }
}
