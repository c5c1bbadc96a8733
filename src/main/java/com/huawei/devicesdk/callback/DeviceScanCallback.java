package com.huawei.devicesdk.callback;

import com.huawei.unitedevice.entity.UniteDevice;

/**
 * 扫描中的设备信息
 *
 */
public interface DeviceScanCallback {
    /**
     * 扫描到某个设备信息
     *
     * @param device 扫描到的设备
     * @param scanRecord 扫描到的广播包
     * @param manuData 厂商数据
     * @param manuId 厂商数据的Id
     */
    void scanResult(UniteDevice device, byte[] scanRecord, String manuData, int manuId);
}
