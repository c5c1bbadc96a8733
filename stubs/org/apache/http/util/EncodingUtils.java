/** Stand-in for Apache HttpCore (org.apache.http.util), not in the Android SDK any more: decoding bytes with a named charset. */
package org.apache.http.util;

import java.io.UnsupportedEncodingException;

/**
 * Only getString(byte[], String) is here; HttpCore's class also has getBytes, getAsciiBytes and
 * getAsciiString.
 */
public final class EncodingUtils {

    private EncodingUtils() {
    }

    /** the bytes decoded with charset, or with the platform default when charset is unknown */
    public static String getString(byte[] data, String charset) {
        if (data == null) {
            throw new IllegalArgumentException("Parameter may not be null");
        }
        if (charset == null || charset.length() == 0) {
            throw new IllegalArgumentException("charset may not be null or empty");
        }
        try {
            return new String(data, 0, data.length, charset);
        } catch (UnsupportedEncodingException e) {
            return new String(data, 0, data.length);
        }
    }
}
