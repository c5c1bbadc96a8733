/**
 * Stand-in for the Huawei device SDK device record (com.huawei.devicesdk.entity.DeviceInfo), not served:
 * the identity and link state of one wearable as the phone side keeps it.
 */
package com.huawei.devicesdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceInfo implements Parcelable {
    private String deviceMac = "";
    private String deviceName = "";
    private String wearEngineDeviceId = "";
    private String softVersion = "";
    private String deviceModel = "";
    private int deviceConnectState = 3;
    private int deviceBtType = 0;
    private int productType = -1;

    public DeviceInfo() {
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac == null ? "" : deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName == null ? "" : deviceName;
    }

    public String getWearEngineDeviceId() {
        return wearEngineDeviceId;
    }

    public void setWearEngineDeviceId(String wearEngineDeviceId) {
        this.wearEngineDeviceId = wearEngineDeviceId == null ? "" : wearEngineDeviceId;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion == null ? "" : softVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel == null ? "" : deviceModel;
    }

    /**
     * 1 connecting, 2 connected, 3 disconnected, 4 connect failed.
     */
    public int getDeviceConnectState() {
        return deviceConnectState;
    }

    public void setDeviceConnectState(int deviceConnectState) {
        this.deviceConnectState = deviceConnectState;
    }

    /**
     * 0 unknown, 1 BR (classic), 2 BLE.
     */
    public int getDeviceBtType() {
        return deviceBtType;
    }

    public void setDeviceBtType(int deviceBtType) {
        this.deviceBtType = deviceBtType;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public DeviceInfo copy() {
        DeviceInfo info = new DeviceInfo();
        info.deviceMac = deviceMac;
        info.deviceName = deviceName;
        info.wearEngineDeviceId = wearEngineDeviceId;
        info.softVersion = softVersion;
        info.deviceModel = deviceModel;
        info.deviceConnectState = deviceConnectState;
        info.deviceBtType = deviceBtType;
        info.productType = productType;
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceMac);
        dest.writeString(deviceName);
        dest.writeString(wearEngineDeviceId);
        dest.writeString(softVersion);
        dest.writeString(deviceModel);
        dest.writeInt(deviceConnectState);
        dest.writeInt(deviceBtType);
        dest.writeInt(productType);
    }

    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel source) {
            DeviceInfo info = new DeviceInfo();
            info.deviceMac = source.readString();
            info.deviceName = source.readString();
            info.wearEngineDeviceId = source.readString();
            info.softVersion = source.readString();
            info.deviceModel = source.readString();
            info.deviceConnectState = source.readInt();
            info.deviceBtType = source.readInt();
            info.productType = source.readInt();
            return info;
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    @Override
    public String toString() {
        return "DeviceInfo{name=" + deviceName + ", state=" + deviceConnectState + ", btType=" + deviceBtType + "}";
    }
}
