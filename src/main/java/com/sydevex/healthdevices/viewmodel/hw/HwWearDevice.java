/*
 * Plain holder for a wearable device's reported properties, with a toString that prints all six
 * fields, quoting the string ones.
 */
package com.sydevex.healthdevices.viewmodel.hw;

public class HwWearDevice {
    public String DeviceCapability;
    public int DeviceConnectState;
    public String DeviceName;
    public int ProductType;
    public String SoftVersion;
    public String Uuid;

    @Override
    public String toString() {
        return "HwWearDevice{DeviceCapability='" + this.DeviceCapability + "', DeviceConnectState=" + this.DeviceConnectState + ", DeviceName='" + this.DeviceName + "', ProductType=" + this.ProductType + ", SoftVersion='" + this.SoftVersion + "', Uuid='" + this.Uuid + "'}";
    }
}
