/**
 * Stand-in for the industry middleware device manager (com.huawei.health.industry.service.middleware.DeviceManager),
 * not served. It scans, pairs ("adds"), connects, disconnects and deletes wearables through the project's
 * WearLinkOperatorProxy, reports connection changes to the registered connection-status callback as JSON
 * {"connectionStatus", "deviceId", "deviceName", "mac"} (1 connecting, 2 connected, 3 disconnected, 4 failed),
 * and hands every frame a device sends to the service manager registered for its service id (ServiceRegistry).
 * Result codes: 0 success, 2 bad parameter, 7 device not found, 23 Bluetooth off, 25 device must be scanned again.
 */
package com.huawei.health.industry.service.middleware;

import android.text.TextUtils;

import com.huawei.devicesdk.callback.DeviceScanCallback;
import com.huawei.devicesdk.callback.DeviceStatusChangeCallback;
import com.huawei.devicesdk.callback.MessageReceiveCallback;
import com.huawei.devicesdk.entity.ConnectMode;
import com.huawei.devicesdk.entity.DataFrame;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.ScanFilter;
import com.huawei.devicesdk.entity.ScanMode;
import com.huawei.devicesdk.sim.WearableAir;
import com.huawei.health.industry.service.api.ResultCallback2;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.servicemanager.RawDataListener;
import com.huawei.health.industry.service.wearlink.WearLinkOperatorProxy;
import com.huawei.unitedevice.entity.UniteDevice;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceManager {
    private static final String TAG = "MiddleWareImpl";

    /**
     * Holds the channel the manager drives.
     */
    public static class UniteDeviceHelper {
        public final WearLinkOperatorProxy uniteDeviceManager = WearLinkOperatorProxy.getInstance();
    }

    public final UniteDeviceHelper uniteDeviceHelper = new UniteDeviceHelper();

    public final AtomicBoolean isScanStopped = new AtomicBoolean(true);

    /**
     * Paired devices when the current scan started; they are not offered again.
     */
    public final Map<String, UniteDevice> knownDevices = new ConcurrentHashMap<>();

    /**
     * Devices found by the current scan, by MAC.
     */
    public final Map<String, UniteDevice> scannedDevices = new ConcurrentHashMap<>();

    public volatile ResultCallback2 connectStatusCallback;

    private final Map<String, ResultCallback2> pendingAdds = new ConcurrentHashMap<>();

    public DeviceManager() {
        WearLinkOperatorProxy proxy = uniteDeviceHelper.uniteDeviceManager;
        proxy.init();
        new ServiceRegistry().registerServices();
        proxy.registerDeviceStateListener(TAG, new DeviceStatusChangeCallback() {
            @Override
            public void onConnectStatusChanged(DeviceInfo deviceInfo, int status, int code) {
                onDeviceState(deviceInfo, status, code);
            }
        });
        proxy.registerDeviceMessageListener(TAG, new MessageReceiveCallback() {
            @Override
            public void onDataReceived(DeviceInfo deviceInfo, DataFrame dataFrame, int commandId) {
                dispatchFrame(deviceInfo, dataFrame);
            }

            @Override
            public void onChannelEnable(DeviceInfo deviceInfo, String channel, int state) {
                LogUtil.i(TAG, "channel ", channel, " state ", state);
            }
        });
    }

    private Map<String, UniteDevice> pairedDevices() {
        Map<String, UniteDevice> devices = uniteDeviceHelper.uniteDeviceManager.getDeviceList();
        return devices == null ? Collections.<String, UniteDevice>emptyMap() : devices;
    }

    private UniteDevice findPaired(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        for (UniteDevice device : pairedDevices().values()) {
            DeviceInfo info = device.getDeviceInfo();
            if (deviceId.equals(device.getIdentify())
                    || (info != null && deviceId.equals(info.getWearEngineDeviceId()))) {
                return device;
            }
        }
        return null;
    }

    public void scanDevice(ScanFilter scanFilter, final ResultCallback2 callback) {
        LogUtil.i(TAG, "Enter scanDevice()");
        knownDevices.clear();
        knownDevices.putAll(pairedDevices());
        scannedDevices.clear();
        isScanStopped.set(false);
        final DeviceScanCallbackImpl impl = new DeviceScanCallbackImpl(this, callback);
        uniteDeviceHelper.uniteDeviceManager.scanDevice(ScanMode.BLE_AND_BR, Collections.singletonList(scanFilter),
                new DeviceScanCallback() {
                    @Override
                    public void scanResult(UniteDevice device, byte[] scanRecord, String addition, int code) {
                        if (code == 22) {
                            // scan over: later results are dropped and the caller is told once
                            if (!isScanStopped.getAndSet(true)) {
                                callback.onResult(22, "");
                            }
                            return;
                        }
                        impl.scanResult(device, scanRecord, addition, code);
                    }
                });
    }

    public void addDevice(String mac, int bleType, ResultCallback2 callback) {
        LogUtil.i(TAG, "Enter addDevice()");
        if (TextUtils.isEmpty(mac)) {
            callback.onResult(2, "");
            return;
        }
        if (!WearableAir.getInstance().isBluetoothEnabled()) {
            callback.onResult(23, "");
            return;
        }
        UniteDevice device = scannedDevices.get(mac);
        if (device == null) {
            device = findPaired(mac);
        }
        if (device == null) {
            LogUtil.w(TAG, "device was not found by the last scan");
            callback.onResult(25, "");
            return;
        }
        pendingAdds.put(mac, callback);
        uniteDeviceHelper.uniteDeviceManager.connectDevice(device, false, ConnectMode.GENERAL);
    }

    public void cancelAddDevice(String mac, int bleType, ResultCallback2 callback) {
        LogUtil.i(TAG, "Enter cancelAddDevice()");
        ResultCallback2 pending = TextUtils.isEmpty(mac) ? null : pendingAdds.remove(mac);
        if (pending != null) {
            UniteDevice device = scannedDevices.get(mac);
            if (device != null) {
                uniteDeviceHelper.uniteDeviceManager.unPairDevice(device);
            }
        }
        callback.onResult(0, "");
    }

    public void connectDevice(String deviceId, ResultCallback2 callback) {
        LogUtil.i(TAG, "Enter connectDevice()");
        UniteDevice device = findPaired(deviceId);
        if (device == null) {
            callback.onResult(7, "");
            return;
        }
        if (!WearableAir.getInstance().isBluetoothEnabled()) {
            callback.onResult(23, "");
            return;
        }
        uniteDeviceHelper.uniteDeviceManager.connectDevice(device, true, ConnectMode.GENERAL);
        callback.onResult(0, "");
    }

    public void disconnectDevice(String deviceId, ResultCallback2 callback) {
        LogUtil.i(TAG, "Enter disconnectDevice()");
        UniteDevice device = findPaired(deviceId);
        if (device == null) {
            callback.onResult(7, "");
            return;
        }
        uniteDeviceHelper.uniteDeviceManager.disconnect(device);
        callback.onResult(0, "");
    }

    public void deleteDevice(String deviceId, ResultCallback2 callback) {
        LogUtil.i(TAG, "Enter deleteDevice()");
        UniteDevice device = findPaired(deviceId);
        if (device == null) {
            callback.onResult(7, "");
            return;
        }
        uniteDeviceHelper.uniteDeviceManager.unPairDevice(device);
        callback.onResult(0, "");
    }

    private void onDeviceState(DeviceInfo deviceInfo, int status, int code) {
        if (deviceInfo == null) {
            return;
        }
        String mac = deviceInfo.getDeviceMac();
        LogUtil.i(TAG, "device state changed: ", status, " code ", code);
        ResultCallback2 listener = connectStatusCallback;
        if (listener != null) {
            JSONObject json = new JSONObject();
            try {
                json.put("connectionStatus", status);
                json.put("deviceId", deviceInfo.getWearEngineDeviceId());
                json.put("deviceName", deviceInfo.getDeviceName());
                json.put("mac", mac);
            } catch (JSONException e) {
                LogUtil.e(TAG, "build status json failed");
            }
            listener.onResult(0, json.toString());
        }
        if (status == 2 || status == 4) {
            ResultCallback2 pending = TextUtils.isEmpty(mac) ? null : pendingAdds.remove(mac);
            if (pending != null) {
                pending.onResult(status == 2 ? 0 : (code == 23 ? 23 : 1), "");
            }
        }
    }

    private void dispatchFrame(DeviceInfo deviceInfo, DataFrame dataFrame) {
        byte[] data = dataFrame == null ? null : dataFrame.getFrames();
        if (deviceInfo == null || data == null || data.length < 2) {
            LogUtil.w(TAG, "invalid frame");
            return;
        }
        RawDataListener listener = ServiceRegistry.serviceMap.get(data[0] & 0xFF);
        if (listener == null) {
            LogUtil.w(TAG, "no service for ", data[0] & 0xFF);
            return;
        }
        listener.onData(deviceInfo, data);
    }
}
