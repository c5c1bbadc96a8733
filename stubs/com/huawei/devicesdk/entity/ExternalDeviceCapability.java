/** Stand-in for the Huawei device SDK capability record (com.huawei.devicesdk.entity.ExternalDeviceCapability), not served. */
package com.huawei.devicesdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ExternalDeviceCapability implements Parcelable {
    private String capacity = "";

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity == null ? "" : capacity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(capacity);
    }

    public static final Creator<ExternalDeviceCapability> CREATOR = new Creator<ExternalDeviceCapability>() {
        @Override
        public ExternalDeviceCapability createFromParcel(Parcel source) {
            ExternalDeviceCapability capability = new ExternalDeviceCapability();
            capability.capacity = source.readString();
            return capability;
        }

        @Override
        public ExternalDeviceCapability[] newArray(int size) {
            return new ExternalDeviceCapability[size];
        }
    };
}
