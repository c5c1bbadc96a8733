/** Stand-in for the Huawei common-model device record (com.huawei.hwcommonmodel.datatypes.DeviceInfo), not served: capability bits in hex. */
package com.huawei.hwcommonmodel.datatypes;

public class DeviceInfo {
    private String expandCapability = "";

    public String getExpandCapability() {
        return expandCapability;
    }

    public void setExpandCapability(String expandCapability) {
        this.expandCapability = expandCapability;
    }
}
