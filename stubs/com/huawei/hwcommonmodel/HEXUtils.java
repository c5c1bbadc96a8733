/**
 * Stand-in for the Huawei common-model hex helper (com.huawei.hwcommonmodel.HEXUtils), not served:
 * converts between bytes, numbers, text and upper-case hex strings as used by the device TLV protocol.
 */
package com.huawei.hwcommonmodel;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class HEXUtils {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HEXUtils() {
    }

    public static String byteToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String clean = hex.length() % 2 == 0 ? hex : "0" + hex;
        byte[] out = new byte[clean.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(clean.charAt(i * 2), 16);
            int low = Character.digit(clean.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                return new byte[0];
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    public static String hexToString(String hex) {
        return new String(hexToBytes(hex), StandardCharsets.UTF_8);
    }

    public static String stringToHex(String text) {
        if (text == null) {
            return "";
        }
        return byteToHex(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * UTF-16 big-endian code units in hex, four digits per character.
     */
    public static String stringToUnicode(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length() * 4);
        for (int i = 0; i < text.length(); i++) {
            builder.append(String.format(Locale.ENGLISH, "%04X", (int) text.charAt(i)));
        }
        return builder.toString();
    }

    /**
     * Unsigned value in hex with an even number of digits, at least two ("05", "1F4" becomes "01F4").
     */
    public static String intToHex(int value) {
        String hex = Integer.toHexString(value).toUpperCase(Locale.ENGLISH);
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        return hex;
    }

    public static String int2Uint16Hex(int value) {
        return String.format(Locale.ENGLISH, "%04X", value & 0xFFFF);
    }

    public static String int2Uint32Hex(long value) {
        return String.format(Locale.ENGLISH, "%08X", value & 0xFFFFFFFFL);
    }

    public static String int2Uint64Hex(long value) {
        return String.format(Locale.ENGLISH, "%016X", value);
    }

    /**
     * TLV length field: 7 bits per byte, big-endian, every byte but the last with the top bit set.
     */
    public static String getTotalLengthHex(int length) {
        if (length < 0) {
            return "00";
        }
        StringBuilder builder = new StringBuilder();
        int rest = length;
        builder.insert(0, String.format(Locale.ENGLISH, "%02X", rest & 0x7F));
        rest >>= 7;
        while (rest > 0) {
            builder.insert(0, String.format(Locale.ENGLISH, "%02X", (rest & 0x7F) | 0x80));
            rest >>= 7;
        }
        return builder.toString();
    }
}
