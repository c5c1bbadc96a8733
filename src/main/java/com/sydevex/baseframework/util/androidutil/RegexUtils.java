/*
 * Validates phone numbers and names with precompiled patterns. Each check returns false for null
 * or empty input, then matches the whole string.
 */
package com.sydevex.baseframework.util.androidutil;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 常用格式校验
 */
public class RegexUtils {
    /**
     * 手机号：1开头的11位数字，第二位3-9
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 固定电话：区号（0开头3-4位，可带-）+7-8位号码
     */
    private static final Pattern TEL = Pattern.compile("^(0\\d{2,3}-?)?[1-9]\\d{6,7}$");
    /**
     * 姓名：中文、字母、数字及间隔号·，1-20位
     */
    private static final Pattern USERNAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9·]{1,20}$");

    /**
     * "13912345678" passes; "12912345678" fails on its second digit, and spaces or a country
     * prefix also make it fail.
     */
    public static boolean isMobileExact(String input) {
        return !TextUtils.isEmpty(input) && MOBILE_EXACT.matcher(input).matches();
    }

    /**
     * "010-12345678" and "01012345678" both pass because the hyphen is optional; the local part
     * cannot start with 0.
     */
    public static boolean isTel(String input) {
        return !TextUtils.isEmpty(input) && TEL.matcher(input).matches();
    }

    /**
     * Each character counts once, so 21 Chinese characters fail, and spaces are never allowed.
     */
    public static boolean isUsername(String input) {
        return !TextUtils.isEmpty(input) && USERNAME.matcher(input).matches();
    }
}
