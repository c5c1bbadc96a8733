/*
 * Exposes a single shared entry point for device operations and forwards every call to the
 * UniteDeviceManager singleton. Inputs are checked for null before they reach the manager.
 * Bonding, disconnecting, unpairing, scanning and notify setup are queued as tasks on the
 * manager's executor, and commands are queued on its sendExecutor, so these methods return before
 * the work finishes. Listener registration writes straight into the manager's shared fields, which
 * the manager reads when it delivers events. getDeviceList alone runs synchronously, querying the
 * management binder after asking the manager to bind its service.
 */
package com.huawei.unitedevice.api;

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
import com.huawei.unitedevice.entity.UniteDevice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UniteChannelImpl implements UniteChannelInterface {
    /**
     * Every method reads or writes this shared manager, so state set here, such as callbacks and
     * filters, is visible to all users of the manager.
     */
    public final UniteDeviceManager manager = UniteDeviceManager.getInstance();

    /**
     * The holder class is initialised on first access, so the instance is created lazily and the
     * JVM's class-initialisation guarantee makes creation happen once even with concurrent
     * callers.
     */
    public static UniteChannelImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void connectDevice(UniteDevice uniteDevice, boolean isAutoConnect, ConnectMode connectMode) {
        // Delegates with a null ConnectFilter, so this overload connects without any
        // caller-supplied filter.
        this.manager.connectDevice(uniteDevice, isAutoConnect, connectMode, null);
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void connectDevice(UniteDevice uniteDevice, boolean isAutoConnect, ConnectMode connectMode, ConnectFilter connectFilter) {
        this.manager.connectDevice(uniteDevice, isAutoConnect, connectMode, connectFilter);
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void createSystemBond(UniteDevice uniteDevice) {
        LogUtil.info(this.manager.tag, "enter createSystemBond");
        if (uniteDevice == null) {
            LogUtil.error(this.manager.tag, "Device is null");
        } else {
            // Only the device reference is checked here; the bond itself is created later on the
            // executor, so failures are not reported to this caller.
            this.manager.executor.submit(new UniteDeviceManager.CreateBondTask(this.manager, uniteDevice));
        }
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void disconnect(UniteDevice uniteDevice) {
        LogUtil.info(this.manager.tag, "enter disconnect");
        if (uniteDevice == null) {
            LogUtil.error(this.manager.tag, "Device is null");
        } else {
            this.manager.executor.submit(new UniteDeviceManager.DisconnectTask(this.manager, uniteDevice));
        }
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public Map<String, UniteDevice> getDeviceList() {
        // Starts empty and is returned as is on every failure path, so callers get an empty map
        // rather than null.
        HashMap<String, UniteDevice> map = new HashMap<>(10);
        // make sure the management service is bound before querying it
        this.manager.bindService(this.manager.serviceConnection);
        if (this.manager.devicesManagementBinder != null) {
            try {
                List<UniteDevice> deviceList = this.manager.devicesManagementBinder.getDeviceList();
                if (deviceList != null) {
                    for (UniteDevice device : deviceList) {
                        if (device == null) {
                            LogUtil.error(this.manager.tag, "Device is null");
                            continue;
                        }
                        // Entries are keyed by identity, so if two devices report the same
                        // identify the later one in the list replaces the earlier.
                        map.put(device.getIdentify(), device);
                    }
                }
            } catch (RemoteException e) {
                LogUtil.error(this.manager.tag, "getDeviceList RemoteException!");
            }
        } else {
            LogUtil.error(this.manager.tag, "devicesManagementBinder is null");
        }
        return map;
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public boolean isSupportCharactor(UniteDevice uniteDevice, String serviceId, String characteristicId) {
        return this.manager.isSupportCharactor(uniteDevice, serviceId, characteristicId);
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public boolean isSupportService(UniteDevice uniteDevice, String serviceId) {
        return this.manager.isSupportService(uniteDevice, serviceId);
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void registerDeviceCompatibleListener(String listenerId, DeviceCompatibleCallback deviceCompatibleCallback) {
        // No null check is made here, unlike the other register methods; behaviour on null depends
        // on the manager's map.
        this.manager.compatibleCallbacks.put(listenerId, deviceCompatibleCallback);
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void registerDeviceMessageListener(String listenerId, MessageReceiveCallback messageReceiveCallback) {
        LogUtil.info(this.manager.tag, "enter registerDeviceMessageListener");
        // The listenerId is only checked for null and is not stored.
        if (listenerId == null) {
            LogUtil.error(this.manager.tag, "listenerId is null");
        } else if (messageReceiveCallback == null) {
            LogUtil.error(this.manager.tag, "MessageReceiveCallback is null");
        } else {
            // The manager holds one message callback, so a later registration replaces the earlier
            // one whatever id either used.
            this.manager.messageReceiveCallback = messageReceiveCallback;
        }
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void registerDeviceStateListener(String listenerId, DeviceStatusChangeCallback deviceStatusChangeCallback) {
        LogUtil.info(this.manager.tag, "enter registerDeviceStateListener");
        if (listenerId == null) {
            LogUtil.error(this.manager.tag, "listenerId is null");
        } else if (deviceStatusChangeCallback == null) {
            LogUtil.error(this.manager.tag, "DeviceStatusChangeCallback is null");
        } else {
            this.manager.deviceStatusChangeCallback = deviceStatusChangeCallback;
        }
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void scanDevice(ScanMode scanMode, List<ScanFilter> list, DeviceScanCallback deviceScanCallback) {
        LogUtil.info(this.manager.tag, "enter scanDevice");
        // A scan needs all three arguments; if any is null nothing is queued and only an error is
        // logged.
        if (scanMode != null && list != null && deviceScanCallback != null) {
            this.manager.executor.submit(new UniteDeviceManager.ScanTask(this.manager, list, deviceScanCallback, scanMode));
        } else {
            LogUtil.error(this.manager.tag, "ScanMode , filters or DeviceScanCallback is null");
        }
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void sendCommand(UniteDevice uniteDevice, CommandMessage commandMessage) {
        LogUtil.info(this.manager.tag, "enter sendCommand");
        if (uniteDevice == null) {
            LogUtil.error(this.manager.tag, "Device is null");
        } else if (commandMessage == null) {
            LogUtil.error(this.manager.tag, "CommandMessage is null");
        } else {
            // Commands go to sendExecutor rather than the general executor used by connect, scan
            // and notify tasks.
            this.manager.sendExecutor.submit(new UniteDeviceManager.SendCommandTask(this.manager, commandMessage, uniteDevice));
        }
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void setCharacteristicNotify(UniteDevice uniteDevice, String serviceId, String characteristicId, SendMode sendMode, boolean isEnable) {
        LogUtil.info(this.manager.tag, "enter setCharacteristicNotify");
        // sendMode is not checked, so a null mode is passed through to SetNotifyTask.
        if (uniteDevice != null && serviceId != null && characteristicId != null) {
            this.manager.executor.submit(new UniteDeviceManager.SetNotifyTask(this.manager, uniteDevice, serviceId, characteristicId, sendMode, isEnable));
        } else {
            LogUtil.error(this.manager.tag, "Device,serviceId or characteristicId is null");
        }
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void unPairDevice(UniteDevice uniteDevice) {
        LogUtil.info(this.manager.tag, "enter unPairDevice");
        if (uniteDevice == null) {
            LogUtil.error(this.manager.tag, "Device is null");
        } else {
            this.manager.executor.submit(new UniteDeviceManager.UnpairTask(this.manager, uniteDevice));
        }
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void unregisterDeviceCompatibleListener(String listenerId) {
        this.manager.compatibleCallbacks.remove(listenerId);
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void unregisterDeviceMessageListener(String listenerId) {
        LogUtil.info(this.manager.tag, "enter unregisterDeviceMessageListener");
        if (listenerId == null) {
            LogUtil.error(this.manager.tag, "listenerId is null");
        } else {
            // Clears the single shared callback regardless of which listenerId registered it.
            this.manager.messageReceiveCallback = null;
        }
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void unregisterDeviceStateListener(String listenerId) {
        LogUtil.info(this.manager.tag, "enter unregisterDeviceStateListener");
        if (listenerId == null) {
            LogUtil.error(this.manager.tag, "listenerId is null");
        } else {
            // Clears the single shared state callback regardless of which listenerId registered
            // it.
            this.manager.deviceStatusChangeCallback = null;
        }
    }

    @Override // com.huawei.unitedevice.api.UniteChannelInterface
    public void registerHandshakeFilter(ConnectFilter connectFilter) {
        LogUtil.info(this.manager.tag, "enter registerHandshakeFilter");
        // A null filter is ignored, so the previously registered handshake filter stays in effect.
        if (connectFilter != null) {
            this.manager.handshakeFilter = connectFilter;
        }
    }

    public static class InstanceHolder {
        public static UniteChannelImpl INSTANCE = new UniteChannelImpl();
    }
}
