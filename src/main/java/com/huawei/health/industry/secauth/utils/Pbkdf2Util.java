/*
 * Supports key derivation with HmacSHA256; deriveKey is native. forDerive computes one block: it
 * MACs the salt plus a 4-byte block index, then chains the MAC for the given iteration count. Each
 * output is handed to xorDestSalt with dest, start and the MAC length.
 */
package com.huawei.health.industry.secauth.utils;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.Map;

import javax.crypto.Mac;

public class Pbkdf2Util {
    public static final String TAG = "Pbkdf2Utils";

    public static final String HMAC_SHA_256 = "HmacSHA256";

    public static final int BLOCK_BYTE_SIZE_FOUR = 4;

    public static final int ITERATOR_ZERO = 0;

    public static final int ITERATOR_EIGHT = 8;

    public static final int ITERATOR_SIXTEEN = 16;

    public static final int ITERATOR_TWENTY_FOUR = 24;

    public static final int LENGTH_ONE = 1;

    public static final int OFFSET_ZERO = 0;

    public static final int OFFSET_ONE = 1;

    public static final int OFFSET_TWO = 2;

    public static final int OFFSET_THREE = 3;

    public static final String BLOCK_INDEX = "blockIndex";

    public static final String ITERATOR_COUNT = "iteratorCount";

    public static native byte[] deriveKey(byte[] password, byte[] salt, int dkLen, int iteration);

    public native static void shiftToInt(byte[] bytes, int offset, int out);

    public native static void xorDestSalt(byte[] dest, int offset, byte[] salt, int macLength);


    /**
     * Intermediate data for deriveKey function.
     *
     * @param mac HmacSHA256
     * @param dest Derived data
     * @param start Offset of the derived data
     * @param salt salt
     * @param params block index, iterate number
     */
    public static void forDerive(Mac mac, byte[] dest, int start, byte[] salt, Map<String, Integer> params) {
        // mac must already be initialized with a key, or doFinal throws IllegalStateException.
        if (mac == null || salt == null || params == null) {
            LogUtil.e(TAG, "forDerive param is null");
            return;
        }
        int hLen = mac.getMacLength();
        // Example: a 16-byte salt gives a 20-byte buffer whose last 4 bytes begin at offset 16,
        // the offset shiftToInt receives along with the block index.
        byte[] result = new byte[salt.length + BLOCK_BYTE_SIZE_FOUR];
        System.arraycopy(salt, 0, result, 0, salt.length);
        shiftToInt(result, salt.length, params.get(BLOCK_INDEX));
        // Both BLOCK_INDEX and ITERATOR_COUNT must be present; a missing one unboxes null and
        // throws NullPointerException. A count of 0 or less skips the loop and leaves dest
        // untouched.
        int iterator = params.get(ITERATOR_COUNT);
        for (int i = 0; i < iterator; i++) {
            // The first MAC covers the salt plus the index, and each later one covers the previous
            // hLen-byte output (32 for HmacSHA256), so 1000 iterations make 1000 chained MACs.
            result = mac.doFinal(result);
            xorDestSalt(dest, start, result, hLen);
        }
    }
}
