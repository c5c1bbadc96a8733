package com.huawei.devicesdk.reconnect;

/**
 * Reconnect callback.
 */
public interface ReconnectCallback {

}
