/**
 * Stand-in for the Huawei device SDK link encryption (com.huawei.devicesdk.connect.encrypt.DataEncryptor), not served.
 * The simulated link carries plain frames, so a message is left as it is when no session key exists and
 * refused (false) when one is required but missing.
 */
package com.huawei.devicesdk.connect.encrypt;

import com.huawei.devicesdk.entity.CommandMessage;

public final class DataEncryptor {
    private DataEncryptor() {
    }

    /**
     * Frames on the simulated link are not encrypted; without a key there is nothing to decrypt with.
     */
    public static byte[] decrypt(byte[] data, String deviceMac, byte[] key) {
        if (data == null || key == null) {
            return null;
        }
        return data.clone();
    }

    public static boolean encrypt(CommandMessage message, String deviceMac, byte[] key) {
        return message != null && key != null;
    }
}
