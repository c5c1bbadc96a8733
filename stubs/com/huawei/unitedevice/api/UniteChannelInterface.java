/** Stand-in for the Huawei unite-device channel interface (com.huawei.unitedevice.api.UniteChannelInterface), not served. */
package com.huawei.unitedevice.api;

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
import com.huawei.unitedevice.entity.UniteDevice;

import java.util.List;
import java.util.Map;

public interface UniteChannelInterface {
    void connectDevice(UniteDevice device, boolean isAutoConnect, ConnectMode connectMode);

    void connectDevice(UniteDevice device, boolean isAutoConnect, ConnectMode connectMode, ConnectFilter connectFilter);

    void createSystemBond(UniteDevice device);

    void disconnect(UniteDevice device);

    Map<String, UniteDevice> getDeviceList();

    boolean isSupportCharactor(UniteDevice device, String serviceId, String characteristicId);

    boolean isSupportService(UniteDevice device, String serviceId);

    void registerDeviceCompatibleListener(String listenerId, DeviceCompatibleCallback callback);

    void registerHandshakeFilter(ConnectFilter connectFilter);

    void registerDeviceMessageListener(String listenerId, MessageReceiveCallback callback);

    void registerDeviceStateListener(String listenerId, DeviceStatusChangeCallback callback);

    void scanDevice(ScanMode scanMode, List<ScanFilter> filters, DeviceScanCallback callback);

    void sendCommand(UniteDevice device, CommandMessage commandMessage);

    void setCharacteristicNotify(UniteDevice device, String serviceId, String characteristicId, SendMode sendMode,
            boolean isEnable);

    void unPairDevice(UniteDevice device);

    void unregisterDeviceCompatibleListener(String listenerId);

    void unregisterDeviceMessageListener(String listenerId);

    void unregisterDeviceStateListener(String listenerId);
}
