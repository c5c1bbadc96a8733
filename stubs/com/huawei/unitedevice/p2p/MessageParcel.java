/** Stand-in for the Huawei unite-device parcelable P2P message (com.huawei.unitedevice.p2p.MessageParcel), not served. */
package com.huawei.unitedevice.p2p;

public class MessageParcel {
    private int type = 1;
    private byte[] data = new byte[0];

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public byte[] getData() {
        return data == null ? null : data.clone();
    }

    public void setData(byte[] data) {
        this.data = data == null ? null : data.clone();
    }
}
