/**
 * Stand-in for the Huawei device SDK frame-head table, named "p" in the SDK build the code was written
 * against (com.huawei.devicesdk.entity.p), not served: the first byte of a link frame per frame kind.
 */
package com.huawei.devicesdk.entity;

public enum p {
    INVALID((byte) 0),
    HEAD_5A((byte) 0x5A);

    private final byte dataHead;

    p(byte dataHead) {
        this.dataHead = dataHead;
    }

    public byte getDataHead() {
        return dataHead;
    }
}
