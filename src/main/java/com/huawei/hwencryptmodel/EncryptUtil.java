/*
 * Encrypts bytes with AES in CBC mode and PKCS7 padding through the javax.crypto Cipher API, while
 * decryption, hashing and message helpers are native methods. encrypt forwards to encryptByAesCbc,
 * which builds and initialises a new Cipher on every call.
 */
package com.huawei.hwencryptmodel;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {

    public static final String TAG = "EncryptUtil";

    public static final String ENCRYPTION = "AES/CBC/PKCS7Padding";

    public static final String SHA256 = "SHA-256";

    /**
     * Native bodies must be linked from a loaded library before the first call, or the call throws
     * UnsatisfiedLinkError.
     */
    public static native String getEncryption(String input);

    public static native String getStackMsg(Exception e);

    public static native byte[] decrypt(byte[] key, byte[] iv, byte[] input);

    public static native byte[] decryptByAesCbc(byte[] key, byte[] iv, byte[] input);

    public static native String encryptMacSha256(String input);

    /**
     * AES加密
     *
     * @param key 密钥
     * @param iv  iv向量
     * @param input 原始数据
     * @return 加密后的数据
     */
    public static byte[] encrypt(byte[] key, byte[] iv, byte[] input) throws InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        return encryptByAesCbc(key, iv, input);
    }

    /**
     * AES加密
     *
     * @param key 密钥
     * @param iv iv向量
     * @param input 原始数据
     */
    public static byte[] encryptByAesCbc(byte[] key, byte[] iv, byte[] input) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(ENCRYPTION);
        // Key length selects the AES size: 16, 24 or 32 bytes; any other length makes init throw
        // InvalidKeyException.
        Key keySpec = new SecretKeySpec(key, "AES");
        // The IV must be 16 bytes, one AES block, or init throws
        // InvalidAlgorithmParameterException.
        IvParameterSpec params = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, params);
        // Padding is always added, so the output length is the input length rounded up to the next
        // 16-byte multiple: 20 bytes give 32, and 32 give 48.
        return cipher.doFinal(input);
    }


}
