/** Stand-in for the Huawei device SDK incoming slice (com.huawei.devicesdk.entity.ReceivedSlice), not served. */
package com.huawei.devicesdk.entity;

public class ReceivedSlice {
    public boolean isSliced;
    public boolean isSuccess;
    public boolean isReceivedAll;
    public int dataLength;
    private byte[] data;

    public byte[] getData() {
        return data == null ? null : data.clone();
    }

    public void setData(byte[] data) {
        this.data = data == null ? null : data.clone();
    }
}
