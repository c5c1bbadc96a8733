/*
 * Maps Bluetooth name filters to display names for four devices. Instances check a scanned name by
 * substring and a display name by exact match. A static map turns an exact Bluetooth name into its
 * display name. EA18 and EA18_SNPB share one display name.
 */
package com.sydevex.model;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public enum ESanNuoDevice {
    ClinkBlood("ClinkBlood", "三诺血压计"),// 血压仪
    SLX120("SLX120", "三诺血脂血糖仪"),
    EA18("BDE_WEIXIN_TTM", "三诺血糖尿酸仪"),
    EA18_SNPB("SNPB", "三诺血糖尿酸仪");

    /**
     * Filled from values() in the static block, keyed by the exact Bluetooth filter.
     */
    private static Map<String,ESanNuoDevice> bleMap = new LinkedHashMap<>();
    static {
        ESanNuoDevice [] devices = ESanNuoDevice.values();
        for(ESanNuoDevice device : devices) {
            bleMap.put(device.bleName, device);
        }
    }

    private String bleName; // 蓝牙过滤字段
    private String deviceName; // 三诺自定义名字

    ESanNuoDevice(String bleName, String deviceName){
        this.bleName = bleName;
        this.deviceName = deviceName;
    }

    public String getBleName() {
        return bleName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Substring match, so "SNPB-1234" matches EA18_SNPB; a null or empty name gives false.
     */
    public boolean isSameBluetooth(String bluetoothName){
        if(TextUtils.isEmpty(bluetoothName)){
            return false;
        }

        return bluetoothName.contains(getBleName());
    }

    public boolean isSameDeviceName(String deviceName){
        if(TextUtils.isEmpty(deviceName)){
            return false;
        }

        return deviceName.equals(getDeviceName());
    }

    /**
     * Exact-key lookup only: "SNPB" gives its display name, while "SNPB-1234" or a null name is
     * not found and is returned unchanged.
     */
    public static String getDeviceNameByBle(String bluetoothName){
        ESanNuoDevice device = bleMap.get(bluetoothName);

        return device != null && bleMap.containsKey(bluetoothName) ? device.getDeviceName() : bluetoothName;
    }
}
