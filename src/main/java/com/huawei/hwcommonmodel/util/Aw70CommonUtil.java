/*
 * Decides whether a numeric device type belongs to the AW70 family, its Pro variant, its
 * Huawei-branded Pro variant, or supports running posture. Each check first accepts a few
 * hard-coded device types, then rejects any type in the shared sLocalDeviceTypeList, and only
 * otherwise asks PluginManager for the plugin device and compares its productType with AW70_DEVICE
 * or AW70_DEVICE_PRO. A missing plugin device or missing device info yields false. The static
 * block fills the list once at class load, before any check can run.
 */
package com.huawei.hwcommonmodel.util;

import com.huawei.hwcommonmodel.utils.ResultUtils;
import com.huawei.pluginmgr.PluginDevice;
import com.huawei.pluginmgr.PluginManager;

import java.util.ArrayList;

public class Aw70CommonUtil {
    public static final String AW70_OTA_FILE_PREFIX = "AW70";

    /**
     * Compared as a string with the brand code after it passes through ResultUtils.commonFunc in
     * isAw70ProHuaweiDevice.
     */
    public static final String AW70_DEVICE_HUAWEI_BRAND = "1";

    /**
     * These two constants are matched against a plugin's productType, not against the deviceType
     * argument, so the two number spaces are separate.
     */
    public static final int AW70_DEVICE = 1;

    public static final int AW70_DEVICE_PRO = 2;

    /**
     * Public and mutable, so adding or removing a type here changes every check, since listed
     * types return false before the plugin lookup.
     */
    public static ArrayList<Integer> sLocalDeviceTypeList;

    static {
        sLocalDeviceTypeList = new ArrayList<Integer>(10);
        sLocalDeviceTypeList.add(-3);
        sLocalDeviceTypeList.add(-2);
        sLocalDeviceTypeList.add(0);
        sLocalDeviceTypeList.add(1);
        sLocalDeviceTypeList.add(2);
        sLocalDeviceTypeList.add(3);
        sLocalDeviceTypeList.add(4);
        sLocalDeviceTypeList.add(5);
        sLocalDeviceTypeList.add(7);
        sLocalDeviceTypeList.add(8);
        sLocalDeviceTypeList.add(9);
        sLocalDeviceTypeList.add(10);
        sLocalDeviceTypeList.add(11);
        sLocalDeviceTypeList.add(12);
        sLocalDeviceTypeList.add(13);
        sLocalDeviceTypeList.add(14);
        sLocalDeviceTypeList.add(15);
        sLocalDeviceTypeList.add(16);
        sLocalDeviceTypeList.add(18);
        sLocalDeviceTypeList.add(19);
        sLocalDeviceTypeList.add(20);
        sLocalDeviceTypeList.add(21);
        sLocalDeviceTypeList.add(34);
        sLocalDeviceTypeList.add(44);
        sLocalDeviceTypeList.add(45);
        sLocalDeviceTypeList.add(32);
    }

    /**
     * isAw70Device
     *
     * @param deviceType deviceType
     * @return boolean
     */
    public static boolean isAw70Device(int deviceType) {
        // 23/24 are AW70 types, 36/37 are AW70 Pro types
        if ((deviceType == 23 || deviceType == 24) || (deviceType == 36 || deviceType == 37)) {
            return true;
        }
        // For example, deviceType 1 is listed, so this returns false even though AW70_DEVICE is
        // also 1, because that constant is matched only against productType.
        if (sLocalDeviceTypeList.contains(deviceType)) {
            return false;
        }
        // Reached only for types neither hard-coded above nor listed.
        PluginDevice pluginDevice = PluginManager.getInstance().getPluginDevice(deviceType);
        if (pluginDevice == null) {
            return false;
        }
        if (pluginDevice.getDeviceInfo() == null) {
            return false;
        }
        int productType = pluginDevice.getDeviceInfo().productType;
        return productType == AW70_DEVICE || productType == AW70_DEVICE_PRO;
    }

    /**
     * isAw70ProDevice
     *
     * @param deviceType deviceType
     * @return boolean
     */
    public static boolean isAw70ProDevice(int deviceType) {
        if (deviceType == 36 || deviceType == 37) {
            return true;
        }
        if (sLocalDeviceTypeList.contains(deviceType)) {
            return false;
        }
        PluginDevice pluginDevice = PluginManager.getInstance().getPluginDevice(deviceType);
        if (pluginDevice == null) {
            return false;
        }
        if (pluginDevice.getDeviceInfo() == null) {
            return false;
        }
        int productType = pluginDevice.getDeviceInfo().productType;
        return productType == AW70_DEVICE_PRO;
    }

    /**
     * isAw70FirstDevice
     *
     * @param deviceType deviceType
     * @return boolean
     */
    public static boolean isAw70FirstDevice(int deviceType) {
        if (deviceType == 23 || deviceType == 24) {
            return true;
        }
        // Types 36 and 37 are not caught above and are not listed, so they fall through to the
        // plugin lookup and need productType AW70_DEVICE to pass.
        if (sLocalDeviceTypeList.contains(deviceType)) {
            return false;
        }
        PluginDevice pluginDevice = PluginManager.getInstance().getPluginDevice(deviceType);
        if (pluginDevice == null) {
            return false;
        }
        if (pluginDevice.getDeviceInfo() == null) {
            return false;
        }
        int productType = pluginDevice.getDeviceInfo().productType;
        return productType == AW70_DEVICE;
    }

    /**
     * isAw70ProHuaweiDevice
     *
     * @param deviceType deviceType
     * @return boolean
     */
    public static boolean isAw70ProHuaweiDevice(int deviceType) {
        // Only 36 is accepted outright here, while 37, though accepted outright by
        // isAw70ProDevice, must pass the plugin lookup with a matching brand.
        if (deviceType == 36) {
            return true;
        }
        if (sLocalDeviceTypeList.contains(deviceType)) {
            return false;
        }
        PluginDevice pluginDevice = PluginManager.getInstance().getPluginDevice(deviceType);
        if (pluginDevice == null) {
            return false;
        }
        if (pluginDevice.getDeviceInfo() == null) {
            return false;
        }
        int productType = pluginDevice.getDeviceInfo().productType;
        String brand = ResultUtils.commonFunc(pluginDevice.getDeviceInfo().brandCode);
        // Calling equals on the constant means a null brand gives false rather than a
        // NullPointerException.
        return productType == AW70_DEVICE_PRO && AW70_DEVICE_HUAWEI_BRAND.equals(brand);
    }

    /**
     * isRunPostureCapabilityDevice
     *
     * @param deviceType deviceType
     * @param sportType  sportType
     * @return boolean
     */
    public static boolean isRunPostureCapabilityDevice(int deviceType, int sportType) {
        // Both paths need sportType 1. With deviceType 23 and sportType 2 this shortcut fails, 23
        // is not listed, so the plugin lookup runs and the final check still returns false.
        if (((deviceType == 23 || deviceType == 24) || (deviceType == 36 || deviceType == 37)) && sportType == 1) {
            return true;
        }
        if (sLocalDeviceTypeList.contains(deviceType)) {
            return false;
        }
        PluginDevice pluginDevice = PluginManager.getInstance().getPluginDevice(deviceType);
        if (pluginDevice == null) {
            return false;
        }
        if (pluginDevice.getDeviceInfo() == null) {
            return false;
        }
        int productionType = pluginDevice.getDeviceInfo().productType;
        return (productionType == AW70_DEVICE || productionType == AW70_DEVICE_PRO) && (sportType == 1);
    }
}
