/*
 * Bundles an identifier, device info and an external capability into one Parcelable so the three
 * can travel through Android parcels together. Fields are filled either by the chained build
 * method or by the setters. writeToParcel and CREATOR must write and read the same sequence: the
 * string, then the device info, then the capability.
 */
package com.huawei.unitedevice.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.ExternalDeviceCapability;

public class UniteDevice implements Parcelable {
    public String identify;
    public DeviceInfo deviceInfo;
    public ExternalDeviceCapability capability;

    public UniteDevice() {
    }

    /**
     * Overwrites all three fields on this instance and returns it, which allows new
     * UniteDevice().build(...) as a one-line construction.
     */
    public UniteDevice build(String identify, DeviceInfo deviceInfo,
            ExternalDeviceCapability capability) {
        this.identify = identify;
        this.deviceInfo = deviceInfo;
        this.capability = capability;
        return this;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public ExternalDeviceCapability getCapability() {
        return capability;
    }

    public void setCapability(ExternalDeviceCapability capability) {
        this.capability = capability;
    }

    @Override
    public int describeContents() {
        // Returns 0, so this object reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identify);
        dest.writeParcelable(deviceInfo, flags);
        dest.writeParcelable(capability, flags);
    }

    public static final Creator<UniteDevice> CREATOR = new Creator<UniteDevice>() {
        @Override
        public UniteDevice createFromParcel(Parcel source) {
            // A null parcel yields null instead of an empty object, so callers of createFromParcel
            // must handle a null result.
            if (source == null) {
                return null;
            }
            UniteDevice uniteDevice = new UniteDevice();
            uniteDevice.setIdentify(source.readString());
            uniteDevice.setDeviceInfo(
                    (DeviceInfo) source.readParcelable(DeviceInfo.class.getClassLoader()));
            uniteDevice.setCapability(
                    (ExternalDeviceCapability) source.readParcelable(
                            ExternalDeviceCapability.class.getClassLoader()));

            return uniteDevice;
        }

        @Override
        public UniteDevice[] newArray(int size) {
            return new UniteDevice[size];
        }
    };
}
