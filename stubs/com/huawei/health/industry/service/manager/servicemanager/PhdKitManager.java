/**
 * Stand-in for the industry service sensor kit manager (com.huawei.health.industry.service.manager.servicemanager.PhdKitManager),
 * not served: sensor engine frames (service 48) go to the listener registered per device; requests are sent
 * as command 2 (control). The simulated watch has no sensor engine, so it answers these with "unsupported".
 */
package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.api.ResultCallback2;
import com.huawei.health.industry.service.entity.sensor.Sensor;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ByteArrayUtils;
import com.huawei.hwcommonmodel.HEXUtils;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PhdKitManager implements RawDataListener {
    public static final int SERVICE_ID = 48;

    private final Map<String, ResultCallback2> listeners = new ConcurrentHashMap<>();

    public static class SingletonHolder {
        public static final PhdKitManager INSTANCE = new PhdKitManager();
    }

    public static PhdKitManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void registerEngineDataListener(String deviceId, ResultCallback2 listener) {
        if (deviceId != null && listener != null) {
            listeners.put(deviceId, listener);
        }
    }

    public boolean requestSensorList(String deviceId) {
        return ByteArrayUtils.sendDeviceCommand("GET /sensors".getBytes(StandardCharsets.UTF_8), deviceId,
                SERVICE_ID, 2);
    }

    public boolean sendHeartBeat(String deviceId, byte[] data) {
        return ByteArrayUtils.sendDeviceCommand(data, deviceId, SERVICE_ID, 1);
    }

    public boolean setSensorState(String deviceId, Sensor sensor, int callbackId, String state) {
        String request = "PUT /sensors/" + (sensor == null ? -1 : sensor.getId()) + " " + state + "\nreq: "
                + callbackId;
        return ByteArrayUtils.sendDeviceCommand(request.getBytes(StandardCharsets.UTF_8), deviceId, SERVICE_ID, 2);
    }

    @Override
    public void onData(DeviceInfo deviceInfo, byte[] dataInfo) {
        if (deviceInfo == null || dataInfo == null || dataInfo.length < 3) {
            return;
        }
        ResultCallback2 listener = listeners.get(deviceInfo.getWearEngineDeviceId());
        if (listener != null) {
            byte[] body = new byte[dataInfo.length - 2];
            System.arraycopy(dataInfo, 2, body, 0, body.length);
            listener.onResult(dataInfo[1], HEXUtils.byteToHex(body));
        }
    }
}
