/*
 * Hashes the UTF-8 bytes of a string with MessageDigest MD5. Null is treated as empty, and an
 * empty string is returned if hashing fails.
 */
package com.sydevex.baseframework.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5摘要，返回32位小写十六进制串
 */
public class Md5 {

    public static String MD5(String str) {
        if (str == null) {
            str = "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                int v = b & 0xFF;
                // Integer.toHexString drops leading zeros, so 0x0A alone would give "a". The
                // padding keeps two digits per byte, for 32 characters in total.
                if (v < 16) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();
        } catch (Exception e) {
            CLog.e("md5异常" + e);
            return "";
        }
    }
}
