/** Stand-in for the Huawei device SDK outgoing slice (com.huawei.devicesdk.entity.DataSlice), not served. */
package com.huawei.devicesdk.entity;

public class DataSlice {
    public int flag;
    private byte[] data;

    public byte[] getData() {
        return data == null ? null : data.clone();
    }

    public void setData(byte[] data) {
        this.data = data == null ? null : data.clone();
    }
}
