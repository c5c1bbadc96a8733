/**
 * Stand-in for the app's server (not part of the app, no real server is reachable here): the
 * server side of the request/response protection that BaseModel.loadData uses. The `data` field
 * travels DES-encrypted with the key "aod" + the client's uuid (UtilTool.getHttpDesKey), and
 * `sign` is the MD5 of the encrypted data followed by the request time (reqtime / restime), as
 * UtilTool.MD5(key, "") computes it: lower-case hex of MD5(key bytes).
 * <p>
 * The cipher: DES/ECB/PKCS5Padding over UTF-8, key = the first 8 bytes of the key string's UTF-8
 * bytes (zero-padded when shorter), cipher text written as hex. Kept in this one class so it can
 * follow the app's DesPlus should that differ.
 */
package com.sydevex.standin.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ProtocolCodec {

    private ProtocolCodec() {
    }

    /** The DES key the client uses: "aod" + its uuid (UtilTool.getHttpDesKey). */
    public static String desKeyFor(String uuid) {
        return "aod" + (uuid == null ? "" : uuid);
    }

    /** MD5 of the text as lower-case hex, as UtilTool.MD5(text, "") gives it. */
    public static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] b = md.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : b) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** sign = MD5(encrypted data + time); with no data just MD5(time). */
    public static String sign(String encData, String time) {
        return md5((encData == null ? "" : encData) + (time == null ? "" : time));
    }

    public static String encrypt(String key, String plain) {
        try {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes(key), "DES"));
            return toHex(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("DES encrypt failed", e);
        }
    }

    public static String decrypt(String key, String hex) {
        try {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes(key), "DES"));
            return new String(c.doFinal(fromHex(hex)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("DES decrypt failed", e);
        }
    }

    private static byte[] keyBytes(String key) {
        byte[] src = key.getBytes(StandardCharsets.UTF_8);
        byte[] k = new byte[8];
        System.arraycopy(src, 0, k, 0, Math.min(8, src.length));
        return k;
    }

    private static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    private static byte[] fromHex(String hex) {
        String h = hex.trim();
        if (h.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] out = new byte[h.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
