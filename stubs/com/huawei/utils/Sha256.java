/** Stand-in for the Huawei SHA-256 helper (com.huawei.utils.Sha256), not served: java.security.MessageDigest. */
package com.huawei.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256 {
    private Sha256() {
    }

    public static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data == null ? new byte[0] : data);
        } catch (NoSuchAlgorithmException e) {
            return new byte[0];
        }
    }
}
