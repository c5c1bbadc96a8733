package com.huawei.devicesdk.callback;

/**
 * device compatible interface
 *
 */
public interface DeviceCompatibleCallback {
    /**
     * execute adapter operation
     */
    void adapterOperate();
}
