/*
 * Rounds numbers to display strings, finds links in text and converts full-width characters, using
 * static helpers that share no state. Every numeric helper ends in scale, which rounds half up
 * through a decimal string, and the int overloads divide by 1000 first.
 */
package com.sydevex.baseframework.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtil {

    private static final Pattern URL_PATTERN = Pattern.compile(
            "((https?|ftp)://|www\\.)[A-Za-z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]+");

    /**
     * null、空串以及全空白都视为空
     */
    public static boolean isEmpty(String str) {
        // trim only strips characters up to U+0020, so a string of full-width spaces (U+3000) is
        // not empty here.
        return TextUtils.isEmpty(str) || str.trim().length() == 0;
    }

    /**
     * 保留0位小数（四舍五入）
     */
    public static String decimal0(float value) {
        return scale(value, 0);
    }

    /**
     * 整型值按千分单位换算后保留0位小数，如卡路里 84500 -> "85"（千卡）
     */
    public static String decimal0(int value) {
        return scale(value / 1000d, 0);
    }

    /**
     * 保留1位小数（四舍五入）
     */
    public static String decimal1(float value) {
        return scale(value, 1);
    }

    /**
     * 整型值按千分单位换算后保留2位小数，如距离 1234米 -> "1.23"（公里）
     */
    public static String decimal2(int value) {
        // For example, 1005 becomes 1.005 and rounds to "1.01", and -1235 rounds away from zero to
        // "-1.24".
        return scale(value / 1000d, 2);
    }

    private static String scale(double value, int scale) {
        // NaN and infinities would make the BigDecimal constructor throw, so they become zero: "0"
        // at scale 0 and "0.00" at scale 2.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            value = 0;
        }
        // String.valueOf gives the shortest decimal form, so 1.005 stays 1.005 rather than the
        // slightly smaller binary value that new BigDecimal(double) would see and round down.
        return new BigDecimal(String.valueOf(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 找出文本中的所有网址，按出现顺序返回
     */
    public static ArrayList<String> matchUrls(String text) {
        ArrayList<String> urls = new ArrayList<>();
        // null or "" gives an empty list, never null.
        if (TextUtils.isEmpty(text)) {
            return urls;
        }
        Matcher matcher = URL_PATTERN.matcher(text);
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }

    /**
     * 全角字符转半角（DBC），全角空格转为普通空格
     */
    public static String toDBC(String input) {
        if (input == null) {
            return "";
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                // U+FF01–U+FF5E sit exactly 0xFEE0 above ASCII U+0021–U+007E, so 'Ａ' (U+FF21)
                // becomes 'A' (U+0041); every other character is left as it is.
                c[i] = (char) (c[i] - 0xFEE0);
            }
        }
        return new String(c);
    }
}
