/** Stand-in for the Huawei device SDK per-device link extras (com.huawei.devicesdk.entity.DeviceExInfo), not served: session key and MTU. */
package com.huawei.devicesdk.entity;

public class DeviceExInfo {
    public byte[] key;
    public int mtuSize = 512;
    public int maxSliceSize = 2048;
}
