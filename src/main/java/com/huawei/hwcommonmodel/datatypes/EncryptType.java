package com.huawei.hwcommonmodel.datatypes;

/**
 * EncryptType the encrypted type of message Object .
 *
 */
public class EncryptType {
    /**
     * encrypt none .
     */
    public static final int ENCRYPT_NULL = 0;

    /**
     * encrypt need .
     */
    public static final int NEED_ENCRYPT = 1;

    /**
     * encrypt AES_CBC.
     */
    public static final int AES_CBC = 2;
}
