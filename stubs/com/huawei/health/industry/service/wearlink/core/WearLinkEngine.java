/**
 * Stand-in for the Huawei WearLink engine (com.huawei.health.industry.service.wearlink.core.WearLinkEngine),
 * not served: the device channel behind the project's WearLinkOperatorProxy. Work runs in order on one
 * executor and goes through WearLinkDmsAdapter; device state changes and received frames come back through
 * deviceStateListener and channelListener and are passed to the registered listeners.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.devicesdk.callback.ConnectFilter;
import com.huawei.devicesdk.callback.DeviceCompatibleCallback;
import com.huawei.devicesdk.callback.DeviceScanCallback;
import com.huawei.devicesdk.callback.DeviceStatusChangeCallback;
import com.huawei.devicesdk.callback.MessageReceiveCallback;
import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.devicesdk.entity.ConnectMode;
import com.huawei.devicesdk.entity.DataFrame;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.ScanFilter;
import com.huawei.devicesdk.entity.ScanMode;
import com.huawei.devicesdk.entity.SendMode;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.wearlink.aidladaptation.ChannelListener;
import com.huawei.health.industry.service.wearlink.aidladaptation.DeviceStateListener;
import com.huawei.unitedevice.entity.UniteDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WearLinkEngine extends WearLinkOperatorProxy {
    private static final String TAG = "WearLinkEngine";

    private static final WearLinkEngine INSTANCE = new WearLinkEngine();

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public volatile ConnectFilter handshakeFilter;

    public final Map<String, DeviceStatusChangeCallback> stateListeners = new ConcurrentHashMap<>();

    public final Map<String, MessageReceiveCallback> messageListeners = new ConcurrentHashMap<>();

    public final DeviceStateListener deviceStateListener = new DeviceStateListener() {
        @Override
        public void onDeviceStateChanged(UniteDevice device, int currentState, int errorCode) {
            DeviceInfo info = device == null ? null : device.getDeviceInfo();
            LogUtil.i(TAG, "device state ", currentState, " error ", errorCode);
            for (DeviceStatusChangeCallback callback : stateListeners.values()) {
                callback.onConnectStatusChanged(info, currentState, errorCode);
            }
        }
    };

    public final ChannelListener channelListener = new ChannelListener() {
        @Override
        public void onChannelResult(int channelId, UniteDevice device, String err) {
            DeviceInfo info = device == null ? null : device.getDeviceInfo();
            for (MessageReceiveCallback callback : messageListeners.values()) {
                callback.onChannelEnable(info, String.valueOf(channelId), err == null ? 0 : 1);
            }
        }

        @Override
        public void onDataFrame(int channelId, UniteDevice device, DataFrame dataFrame) {
            DeviceInfo info = device == null ? null : device.getDeviceInfo();
            byte[] frames = dataFrame == null ? null : dataFrame.getFrames();
            int commandId = frames != null && frames.length > 1 ? frames[1] & 0xFF : 0;
            for (MessageReceiveCallback callback : messageListeners.values()) {
                callback.onDataReceived(info, dataFrame, commandId);
            }
        }
    };

    protected WearLinkEngine() {
    }

    public static WearLinkEngine getInstance() {
        return INSTANCE;
    }

    public void registerDeviceStateListener(String listenerId, DeviceStatusChangeCallback callback) {
        if (listenerId != null && callback != null) {
            stateListeners.put(listenerId, callback);
        }
    }

    public void unregisterDeviceStateListener(String listenerId) {
        if (listenerId != null) {
            stateListeners.remove(listenerId);
        }
    }

    public void registerDeviceMessageListener(String listenerId, MessageReceiveCallback callback) {
        if (listenerId != null && callback != null) {
            messageListeners.put(listenerId, callback);
        }
    }

    public void unregisterDeviceMessageListener(String listenerId) {
        if (listenerId != null) {
            messageListeners.remove(listenerId);
        }
    }

    public void registerDeviceCompatibleListener(String listenerId, DeviceCompatibleCallback callback) {
        if (listenerId != null && callback != null) {
            deviceCompatibleCallbacks.put(listenerId, callback);
        }
    }

    public void unregisterDeviceCompatibleListener(String listenerId) {
        if (listenerId != null) {
            deviceCompatibleCallbacks.remove(listenerId);
        }
    }

    public void registerHandshakeFilter(ConnectFilter filter) {
        if (filter != null) {
            handshakeFilter = filter;
            connectFilter = filter;
        }
    }

    public void connectDevice(final UniteDevice device, boolean isAutoConnect, final ConnectMode connectMode,
            final ConnectFilter filter) {
        if (device == null) {
            LogUtil.e(TAG, "connectDevice: device is null");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dmsAdapter.connect(device, connectMode, filter);
            }
        });
    }

    public void createSystemBond(final UniteDevice device) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dmsAdapter.createBond(device);
            }
        });
    }

    public void disconnect(final UniteDevice device) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dmsAdapter.disconnect(device);
            }
        });
    }

    public void unPairDevice(final UniteDevice device) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dmsAdapter.unPair(device);
            }
        });
    }

    public Map<String, UniteDevice> getDeviceList() {
        return dmsAdapter.getDeviceList();
    }

    public boolean isSupportCharactor(UniteDevice device, String serviceId, String characteristicId) {
        return dmsAdapter.isConnected(device);
    }

    public boolean isSupportService(UniteDevice device, String serviceId) {
        return dmsAdapter.isConnected(device);
    }

    public void scanDevice(ScanMode scanMode, List<ScanFilter> filters, DeviceScanCallback callback) {
        if (callback == null) {
            LogUtil.e(TAG, "scanDevice: callback is null");
            return;
        }
        executor.execute(new ScanTask(this, scanMode, filters, callback));
    }

    public void sendCommand(UniteDevice device, CommandMessage message) {
        if (device == null || message == null) {
            LogUtil.e(TAG, "sendCommand: device or message is null");
            return;
        }
        executor.execute(new SendCommandTask(this, message, device));
    }

    public void setCharacteristicNotify(UniteDevice device, String serviceId, String characteristicId,
            SendMode sendMode, boolean isEnable) {
        LogUtil.i(TAG, "setCharacteristicNotify ", characteristicId, " ", isEnable);
    }

    /**
     * One scan: results come back through ScanCallbackWrapper to the caller's callback.
     */
    public static class ScanTask implements Runnable {
        private final WearLinkEngine engine;
        private final ScanMode scanMode;
        private final List<ScanFilter> filters;
        private final DeviceScanCallback callback;

        public ScanTask(WearLinkEngine engine, ScanMode scanMode, List<ScanFilter> filters,
                DeviceScanCallback callback) {
            this.engine = engine;
            this.scanMode = scanMode;
            this.filters = filters == null ? new ArrayList<ScanFilter>() : new ArrayList<>(filters);
            this.callback = callback;
        }

        public DeviceScanCallback getCallback() {
            return callback;
        }

        @Override
        public void run() {
            ScanCallbackWrapper wrapper = new ScanCallbackWrapper(this);
            engine.dmsAdapter.scanDevice(scanMode, filters, new DeviceScanCallbackAdapter(engine.dmsAdapter, wrapper));
        }
    }

    public static class SendCommandTask implements Runnable {
        private final WearLinkEngine engine;
        private final CommandMessage message;
        private final UniteDevice device;

        public SendCommandTask(WearLinkEngine engine, CommandMessage message, UniteDevice device) {
            this.engine = engine;
            this.message = message;
            this.device = device;
        }

        @Override
        public void run() {
            engine.dmsAdapter.send(device, message);
        }
    }
}
