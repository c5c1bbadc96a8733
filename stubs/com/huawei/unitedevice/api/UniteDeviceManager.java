/**
 * Stand-in for the Huawei unite-device manager (com.huawei.unitedevice.api.UniteDeviceManager), not served.
 * In the SDK it binds to the device-management service; here the "binder" is the same device link the
 * WearLink engine uses (WearLinkDmsAdapter), so UniteChannelImpl reaches the simulated wearables too.
 */
package com.huawei.unitedevice.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.huawei.devicesdk.callback.ConnectFilter;
import com.huawei.devicesdk.callback.DeviceCompatibleCallback;
import com.huawei.devicesdk.callback.DeviceScanCallback;
import com.huawei.devicesdk.callback.DeviceStatusChangeCallback;
import com.huawei.devicesdk.callback.MessageReceiveCallback;
import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.devicesdk.entity.ConnectMode;
import com.huawei.devicesdk.entity.ScanFilter;
import com.huawei.devicesdk.entity.ScanMode;
import com.huawei.devicesdk.entity.SendMode;
import com.huawei.haf.common.log.LogUtil;
import com.huawei.health.industry.service.wearlink.core.WearLinkDmsAdapter;
import com.huawei.health.industry.service.wearlink.core.WearLinkEngine;
import com.huawei.unitedevice.entity.UniteDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class UniteDeviceManager {
    public static final String TAG = "UniteDeviceManager";

    private static final UniteDeviceManager INSTANCE = new UniteDeviceManager();

    public final String tag = TAG;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
    public final Map<String, DeviceCompatibleCallback> compatibleCallbacks = new ConcurrentHashMap<>();
    public volatile MessageReceiveCallback messageReceiveCallback;
    public volatile DeviceStatusChangeCallback deviceStatusChangeCallback;
    public volatile ConnectFilter handshakeFilter;

    /**
     * The service side as this manager sees it once bound.
     */
    public interface DevicesManagementBinder {
        List<UniteDevice> getDeviceList() throws RemoteException;
    }

    public volatile DevicesManagementBinder devicesManagementBinder;
    public volatile DevicesManagementBinder deviceManagementBinder;

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtil.info(TAG, "service connected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            devicesManagementBinder = null;
            deviceManagementBinder = null;
        }
    };

    private UniteDeviceManager() {
    }

    public static UniteDeviceManager getInstance() {
        return INSTANCE;
    }

    private WearLinkDmsAdapter link() {
        return WearLinkEngine.getInstance().dmsAdapter;
    }

    /**
     * Binds to the device link; waits (BindWaiter) until the binder is there.
     */
    public void bindService(ServiceConnection connection) {
        if (devicesManagementBinder != null) {
            return;
        }
        DevicesManagementBinder binder = new DevicesManagementBinder() {
            @Override
            public List<UniteDevice> getDeviceList() {
                return new ArrayList<>(link().getDeviceList().values());
            }
        };
        devicesManagementBinder = binder;
        deviceManagementBinder = binder;
        CountDownLatch latch = new CountDownLatch(1);
        new BindWaiter(this, latch).run();
        try {
            latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void connectDevice(final UniteDevice device, boolean isAutoConnect, final ConnectMode connectMode,
            final ConnectFilter connectFilter) {
        if (device == null) {
            LogUtil.error(TAG, "Device is null");
            return;
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                link().connect(device, connectMode, connectFilter != null ? connectFilter : handshakeFilter);
            }
        });
    }

    public boolean isSupportCharactor(UniteDevice device, String serviceId, String characteristicId) {
        return link().isConnected(device);
    }

    public boolean isSupportService(UniteDevice device, String serviceId) {
        return link().isConnected(device);
    }

    public static class CreateBondTask implements Runnable {
        private final UniteDeviceManager manager;
        private final UniteDevice device;

        public CreateBondTask(UniteDeviceManager manager, UniteDevice device) {
            this.manager = manager;
            this.device = device;
        }

        @Override
        public void run() {
            manager.link().createBond(device);
        }
    }

    public static class DisconnectTask implements Runnable {
        private final UniteDeviceManager manager;
        private final UniteDevice device;

        public DisconnectTask(UniteDeviceManager manager, UniteDevice device) {
            this.manager = manager;
            this.device = device;
        }

        @Override
        public void run() {
            manager.link().disconnect(device);
        }
    }

    public static class UnpairTask implements Runnable {
        private final UniteDeviceManager manager;
        private final UniteDevice device;

        public UnpairTask(UniteDeviceManager manager, UniteDevice device) {
            this.manager = manager;
            this.device = device;
        }

        @Override
        public void run() {
            manager.link().unPair(device);
        }
    }

    public static class ScanTask implements Runnable {
        private final UniteDeviceManager manager;
        private final List<ScanFilter> filters;
        private final DeviceScanCallback callback;
        private final ScanMode scanMode;

        public ScanTask(UniteDeviceManager manager, List<ScanFilter> filters, DeviceScanCallback callback,
                ScanMode scanMode) {
            this.manager = manager;
            this.filters = filters;
            this.callback = callback;
            this.scanMode = scanMode;
        }

        @Override
        public void run() {
            manager.link().scanDevice(scanMode, filters, callback);
        }
    }

    public static class SendCommandTask implements Runnable {
        private final UniteDeviceManager manager;
        private final CommandMessage message;
        private final UniteDevice device;

        public SendCommandTask(UniteDeviceManager manager, CommandMessage message, UniteDevice device) {
            this.manager = manager;
            this.message = message;
            this.device = device;
        }

        @Override
        public void run() {
            manager.link().send(device, message);
        }
    }

    public static class SetNotifyTask implements Runnable {
        private final UniteDeviceManager manager;
        private final UniteDevice device;
        private final String serviceId;
        private final String characteristicId;
        private final SendMode sendMode;
        private final boolean isEnable;

        public SetNotifyTask(UniteDeviceManager manager, UniteDevice device, String serviceId,
                String characteristicId, SendMode sendMode, boolean isEnable) {
            this.manager = manager;
            this.device = device;
            this.serviceId = serviceId;
            this.characteristicId = characteristicId;
            this.sendMode = sendMode;
            this.isEnable = isEnable;
        }

        @Override
        public void run() {
            LogUtil.info(TAG, "setCharacteristicNotify ", serviceId, "/", characteristicId, " ", isEnable);
        }
    }
}
