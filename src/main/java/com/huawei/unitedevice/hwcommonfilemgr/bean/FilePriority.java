/*
 * Ranks file transfers at four levels, DEFAULT to HIGH, each holding an int 0 through 3.
 */
package com.huawei.unitedevice.hwcommonfilemgr.bean;

/**
 * 文件传输的优先级
 */
public enum FilePriority {
    DEFAULT(0),
    LOW(1),
    MIDDLE(2),
    HIGH(3);

    public int mValue;

    FilePriority(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
