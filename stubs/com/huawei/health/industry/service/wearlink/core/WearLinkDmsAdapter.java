/**
 * Stand-in for the Huawei WearLink device-management adapter (com.huawei.health.industry.service.wearlink.core.WearLinkDmsAdapter),
 * not served. In the SDK it talks to the device-management service over AIDL; here it is the phone end of
 * the Bluetooth link to the simulated wearables (com.huawei.devicesdk.sim): it scans them, connects and pairs
 * them, carries command frames to a watch and its reply and event frames back. State changes and frames go
 * to the listeners kept in ListenerRegistry.
 */
package com.huawei.health.industry.service.wearlink.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.devicesdk.callback.ConnectFilter;
import com.huawei.devicesdk.callback.DeviceCompatibleCallback;
import com.huawei.devicesdk.callback.DeviceDiscoveryProcessor;
import com.huawei.devicesdk.callback.DeviceScanCallback;
import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.devicesdk.entity.ConnectMode;
import com.huawei.devicesdk.entity.DataFrame;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.DeviceStatus;
import com.huawei.devicesdk.entity.ScanFilter;
import com.huawei.devicesdk.entity.ScanMode;
import com.huawei.devicesdk.entity.ScanResultAddition;
import com.huawei.devicesdk.manage.DeviceInfoManage;
import com.huawei.devicesdk.sim.SimulatedWearable;
import com.huawei.devicesdk.sim.WearableAir;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.wearlink.aidladaptation.AdapterConnectFilter;
import com.huawei.health.industry.service.wearlink.aidladaptation.AdapterHost;
import com.huawei.health.industry.service.wearlink.aidladaptation.ChannelListener;
import com.huawei.health.industry.service.wearlink.aidladaptation.DeviceStateListener;
import com.huawei.health.industry.service.wearlink.callback.WearLinkResultCallback;
import com.huawei.unitedevice.entity.UniteDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WearLinkDmsAdapter {
    private static final String TAG = "WearLinkDMSAdapter";
    private static final int DEVICE_TYPE_WATCH = 0x3C;

    /**
     * Paired devices by identify (MAC), in pairing order.
     */
    private final Map<String, UniteDevice> pairedDevices = new LinkedHashMap<>();

    private ConnectFilter handshakeFilter;
    private DeviceCompatibleCallback compatibleCallback;
    private boolean initialized;

    public void registerDeviceStateListener(DeviceStateListener listener) {
        if (listener != null) {
            ListenerRegistry.getInstance().deviceStateListeners.add(listener);
        }
    }

    public void registerDataFrameListener(ChannelListener listener) {
        if (listener != null) {
            ListenerRegistry.getInstance().dataFrameListeners.add(listener);
        }
    }

    public synchronized void initUniteService(AdapterConnectFilter connectFilter, AdapterHost host) {
        handshakeFilter = connectFilter == null ? null : new ConnectFilterProxy(this, connectFilter);
        compatibleCallback = host == null ? null : new DeviceCompatibleCallbackAdapter(this, host);
        initialized = true;
        LogUtil.i(TAG, "initUniteService done");
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public boolean isParameterValid(String packageName, String connectId, WearLinkResultCallback callback) {
        return !TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(connectId) && callback != null;
    }

    // ------------------------------------------------------------------------------------ scan

    /**
     * Reports each watch in range that passes the filters with code 20, then 22 when the scan is over,
     * or only 23 when Bluetooth is off.
     */
    public void scanDevice(ScanMode scanMode, List<ScanFilter> filters, final DeviceScanCallback callback) {
        if (callback == null) {
            return;
        }
        WearableAir air = WearableAir.getInstance();
        if (!air.isBluetoothEnabled()) {
            callback.scanResult(null, null, "", 23);
            return;
        }
        DeviceScanCallback additionAdapter = new DeviceScanCallback() {
            @Override
            public void scanResult(UniteDevice device, byte[] scanRecord, String productId, int code) {
                SimulatedWearable wearable = device == null ? null : air.find(device.getIdentify());
                int rssi = wearable == null ? 0 : wearable.getRssi();
                String addition = new Gson().toJson(new ScanResultAddition(rssi, productId));
                if (device != null && device.getDeviceInfo() != null) {
                    device.getDeviceInfo().setDeviceBtType(1);
                }
                callback.scanResult(device, scanRecord, addition, code);
            }
        };
        DeviceDiscoveryProcessor processor = new DeviceDiscoveryProcessor(filters, additionAdapter);
        for (SimulatedWearable wearable : air.getWearables()) {
            if (wearable.isInRange()) {
                processor.onDeviceFound(null, wearable.getAdvertisingData(), wearable.getMac(), DEVICE_TYPE_WATCH, 1);
            }
        }
        callback.scanResult(null, null, "", 22);
    }

    // ------------------------------------------------------------------------------------ link

    public static String toWearEngineDeviceId(String mac) {
        if (mac == null) {
            return "";
        }
        return "WE" + mac.replace(":", "").toUpperCase(Locale.ENGLISH);
    }

    public void connect(final UniteDevice device, ConnectMode connectMode, ConnectFilter connectFilter) {
        if (device == null || TextUtils.isEmpty(device.getIdentify())) {
            LogUtil.e(TAG, "connect: device invalid");
            return;
        }
        DeviceInfo info = ensureInfo(device);
        final WearableAir air = WearableAir.getInstance();
        final SimulatedWearable wearable = air.find(device.getIdentify());
        if (wearable != null && wearable.isConnected()) {
            notifyState(device, 2, 0);
            return;
        }
        notifyState(device, 1, 0);
        if (!air.isBluetoothEnabled() || wearable == null || !wearable.isInRange()) {
            LogUtil.w(TAG, "connect failed, device not reachable");
            notifyState(device, 4, air.isBluetoothEnabled() ? 1 : 23);
            return;
        }
        info.setDeviceName(wearable.getName());
        info.setSoftVersion(wearable.getSoftwareVersion());
        info.setWearEngineDeviceId(toWearEngineDeviceId(wearable.getMac()));
        if (info.getDeviceBtType() <= 0) {
            info.setDeviceBtType(1);
        }
        ConnectFilter filter = connectFilter != null ? connectFilter : currentHandshakeFilter();
        if (filter != null) {
            String appInfo = filter.preProcess(device, info.getDeviceName());
            CommandMessage appInfoMessage = new CommandMessage();
            appInfoMessage.setCommand(appInfo == null ? new byte[0] : appInfo.getBytes());
            int result = filter.onFilter(device, info.getDeviceName(), appInfoMessage);
            LogUtil.i(TAG, "handshake filter result ", result);
        }
        wearable.onConnected(new LinkUplink(device));
        synchronized (this) {
            pairedDevices.put(device.getIdentify(), device);
        }
        DeviceStatus status = new DeviceStatus();
        status.setConnectMode(connectMode == null ? ConnectMode.GENERAL : connectMode);
        status.setConnectState(2);
        DeviceInfoManage.getInstance().setDeviceStatus(info.getDeviceMac(), status);
        notifyState(device, 2, 0);
        DeviceCompatibleCallback compatible;
        synchronized (this) {
            compatible = compatibleCallback;
        }
        if (compatible != null) {
            compatible.adapterOperate();
        }
    }

    private synchronized ConnectFilter currentHandshakeFilter() {
        return handshakeFilter;
    }

    public synchronized void createBond(UniteDevice device) {
        if (device != null && !TextUtils.isEmpty(device.getIdentify())) {
            ensureInfo(device);
            pairedDevices.put(device.getIdentify(), device);
        }
    }

    public void disconnect(UniteDevice device) {
        if (device == null) {
            return;
        }
        SimulatedWearable wearable = WearableAir.getInstance().find(device.getIdentify());
        if (wearable != null && wearable.isConnected()) {
            wearable.disconnect();
        } else {
            notifyState(device, 3, 0);
        }
    }

    public void unPair(UniteDevice device) {
        if (device == null) {
            return;
        }
        disconnect(device);
        synchronized (this) {
            pairedDevices.remove(device.getIdentify());
        }
    }

    /**
     * Forgets every pairing (the phone side of WearableAir.reset, for tests that start over).
     */
    public synchronized void reset() {
        pairedDevices.clear();
    }

    public synchronized Map<String, UniteDevice> getDeviceList() {
        return new LinkedHashMap<>(pairedDevices);
    }

    public boolean isConnected(UniteDevice device) {
        if (device == null) {
            return false;
        }
        SimulatedWearable wearable = WearableAir.getInstance().find(device.getIdentify());
        return wearable != null && wearable.isConnected();
    }

    /**
     * Carries one command frame to the watch and its replies back to the frame listeners.
     */
    public void send(UniteDevice device, CommandMessage message) {
        if (device == null || message == null) {
            return;
        }
        SimulatedWearable wearable = WearableAir.getInstance().find(device.getIdentify());
        if (wearable == null || !wearable.isConnected()) {
            LogUtil.w(TAG, "send: device not connected");
            for (ChannelListener listener : ListenerRegistry.getInstance().dataFrameListeners) {
                listener.onChannelResult(message.getSocketChanne(), device, "not connected");
            }
            return;
        }
        List<byte[]> replies = wearable.handleCommand(message.getCommand());
        for (byte[] reply : replies) {
            deliver(device, message.getSocketChanne(), reply);
        }
    }

    private void deliver(UniteDevice device, int channel, byte[] bytes) {
        DataFrame frame = new DataFrame();
        frame.setFrames(bytes);
        frame.setSockectChannel(channel);
        for (ChannelListener listener : ListenerRegistry.getInstance().dataFrameListeners) {
            listener.onDataFrame(channel, device, frame);
        }
    }

    private DeviceInfo ensureInfo(UniteDevice device) {
        DeviceInfo info = device.getDeviceInfo();
        if (info == null) {
            info = new DeviceInfo();
            device.setDeviceInfo(info);
        }
        if (TextUtils.isEmpty(info.getDeviceMac())) {
            info.setDeviceMac(device.getIdentify());
        }
        return info;
    }

    private void notifyState(UniteDevice device, int state, int errorCode) {
        DeviceInfo info = ensureInfo(device);
        info.setDeviceConnectState(state);
        List<DeviceStateListener> listeners = new ArrayList<>(ListenerRegistry.getInstance().deviceStateListeners);
        for (DeviceStateListener listener : listeners) {
            listener.onDeviceStateChanged(device, state, errorCode);
        }
    }

    /**
     * Frames the watch sends on its own, and its side of a dropped link.
     */
    private final class LinkUplink implements SimulatedWearable.Uplink, SimulatedWearable.DisconnectAware {
        private final UniteDevice device;

        LinkUplink(UniteDevice device) {
            this.device = device;
        }

        @Override
        public void send(byte[] frame) {
            deliver(device, 0, frame);
        }

        @Override
        public void onWearableDisconnected(SimulatedWearable wearable) {
            notifyState(device, 3, 0);
        }
    }
}
