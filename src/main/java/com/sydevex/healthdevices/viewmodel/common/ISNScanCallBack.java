/*
 * Callback through which a scan hands over each Bluetooth device it finds.
 */
package com.sydevex.healthdevices.viewmodel.common;

import android.bluetooth.BluetoothDevice;

/**
 * 获取扫描的设备信息
 */
public interface ISNScanCallBack {
    public void scanResult(BluetoothDevice bluetoothDevice);
}
