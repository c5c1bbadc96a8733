package com.huawei.unitedevice.hwcommonfilemgr.entity;

/**
 * 传输计数
 */
public class TransferIndex {
    /**
     * 计数
     */
    public int count;

    /**
     * 最后的索引，初始为 -1
     */
    public int lastIndex = -1;
}
