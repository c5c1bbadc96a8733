/*
 * Encrypts strings to lowercase hex and decrypts them back with one DES key that is fixed at
 * construction. Every call builds a fresh Cipher in doFinal, so no cipher state carries over
 * between calls. getEncString and getDesString log failures and return empty strings, while
 * decrypt lets them propagate to the caller.
 */
package com.sydevex.baseframework.util;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES加解密（DES/ECB/PKCS5Padding）。
 * 密钥取密钥字符串UTF-8字节的前8位，不足8位补0；
 * 密文以小写十六进制字符串表示，如 getEncString("a") 得到16位十六进制串。
 */
public class DesPlus {
    private static final String ALGORITHM = "DES";
    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private final SecretKeySpec keySpec;

    public DesPlus(String strKey) {
        byte[] keyBytes = (strKey == null ? "" : strKey).getBytes(StandardCharsets.UTF_8);
        byte[] key = new byte[8];
        // Only the first 8 UTF-8 bytes count, so two keys that share their first 8 bytes encrypt
        // identically. The cut can also fall inside a multi-byte character.
        System.arraycopy(keyBytes, 0, key, 0, Math.min(keyBytes.length, key.length));
        keySpec = new SecretKeySpec(key, ALGORITHM);
    }

    /**
     * 加密，返回十六进制密文；参数为null时按空串处理，失败返回空串
     */
    public String getEncString(String strMing) {
        try {
            byte[] data = (strMing == null ? "" : strMing).getBytes(StandardCharsets.UTF_8);
            return byteArr2HexStr(doFinal(Cipher.ENCRYPT_MODE, data));
        } catch (Exception e) {
            CLog.e("des加密失败：" + e);
            return "";
        }
    }

    /**
     * 解密十六进制密文；参数为空或不是有效密文时返回空串
     */
    public String getDesString(String strMi) {
        if (TextUtils.isEmpty(strMi)) {
            return "";
        }
        try {
            return decrypt(strMi);
        } catch (Exception e) {
            CLog.e("des解密失败：" + e);
            return "";
        }
    }

    /**
     * 解密十六进制密文，不是有效密文时抛出异常
     */
    public String decrypt(String strMi) throws Exception {
        // The hex is decoded first, so malformed text fails with IllegalArgumentException before
        // the cipher runs. A wrong key or bad padding fails later, inside doFinal.
        return new String(doFinal(Cipher.DECRYPT_MODE, hexStr2ByteArr(strMi)), StandardCharsets.UTF_8);
    }

    private byte[] doFinal(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, keySpec);
        return cipher.doFinal(data);
    }

    private static String byteArr2HexStr(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking after the shift undoes sign extension. Byte 0xA5 is -91, -91 >> 4 is -6, and
            // -6 & 0x0F is 10, which gives 'a'. The low nibble then completes "a5".
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    private static byte[] hexStr2ByteArr(String hex) {
        // Each byte needs two hex digits, so an odd length cannot be decoded. Character.digit
        // accepts both upper-case and lower-case digits.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("invalid hex length");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("invalid hex char");
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
