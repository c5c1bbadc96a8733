package com.huawei.devicesdk.callback;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙设备事件监听器
 *
 */
public interface BluetoothDeviceListener {
    /**
     * 设备绑定
     *
     * @param device 当前设备信息
     */
    void onDeviceAttached(BluetoothDevice device);

    /**
     * 设备解绑
     *
     * @param device 当前设备信息
     */
    void onDeviceDetached(BluetoothDevice device);

    /**
     * 设备状态发生变化
     *
     * @param device 设备信息
     */
    void onDeviceChanged(BluetoothDevice device);

}
