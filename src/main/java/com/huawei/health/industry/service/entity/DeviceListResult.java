/*
 * Turns a map of devices into a list of per-device results that Gson serializes under the key
 * "deviceList". Map keys are ignored, and the list order follows the map's values iteration order.
 */
package com.huawei.health.industry.service.entity;

import com.google.gson.annotations.SerializedName;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.unitedevice.entity.UniteDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备列表
 */
public class DeviceListResult {
    public static final String TAG = "DeviceListResult";
    /**
     * 设备列表
     */
    @SerializedName("deviceList")
    public List<DeviceInfoResult> mDeviceList = new ArrayList<>();

    /**
     * Keeps the given list reference and replaces the default empty list, so passing null makes
     * getDeviceList return null.
     */
    public DeviceListResult(List<DeviceInfoResult> deviceList) {
        mDeviceList = deviceList;
    }

    /**
     * 将map中的设备信息转化为DeviceListResult
     *
     * @param deviceMap 入参
     * @return DeviceListResult
     */
    public static DeviceListResult buildResult(Map<String, UniteDevice> deviceMap) {
        List<DeviceInfoResult> deviceList = new ArrayList<>();
        // A null map yields a result with an empty list rather than a null list.
        if (deviceMap == null) {
            LogUtil.w(TAG, "devicesList is null");
            return new DeviceListResult(deviceList);
        }
        for (UniteDevice uniteDevice : deviceMap.values()) {
            DeviceInfoResult deviceInfoResult = DeviceInfoResult.buildResult(uniteDevice);
            // Devices that DeviceInfoResult.buildResult rejects with null are dropped, so the list
            // can be shorter than the map.
            if (deviceInfoResult == null) {
                continue;
            }
            deviceList.add(deviceInfoResult);
        }
        return new DeviceListResult(deviceList);
    }

    public List<DeviceInfoResult> getDeviceList() {
        return mDeviceList;
    }
}
