/**
 * Stand-in for the Huawei device SDK dual-socket handshake state (com.huawei.devicesdk.connect.handshake.DeviceCreateDualChannelCommand),
 * not served: per-device tables of whether a second socket channel exists and which services use it.
 */
package com.huawei.devicesdk.connect.handshake;

import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceCreateDualChannelCommand {
    public static final Map<String, Boolean> SUPPORT_DUAL_SOCKET = new ConcurrentHashMap<>();
    public static final Map<String, Integer> DUAL_SOCKET_CHANNELS = new ConcurrentHashMap<>();
    public static final Map<String, SparseBooleanArray> DUAL_SOCKET_SERVICES = new ConcurrentHashMap<>();

    private DeviceCreateDualChannelCommand() {
    }
}
