package com.huawei.hwcommonmodel.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static final String STR_CHINESE_PATTERN = "[^\\x00-\\xff]";

    public static final String STR_ENGLISH_PATTERN = "[a-zA-Z]+";

    /**
     * 判断字符串是否为null或长度为0
     *
     * @param str 字符串
     */
    public static boolean isStrNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 判断字符串是否非空
     *
     * @param str 字符串
     */
    public static boolean isStrNotEmpty(String str) {
        return !isStrNullOrEmpty(str);
    }

    /**
     * 判断字符串是否为数字
     * 如果是null 返回 false
     *
     * @param str 字符串
     */
    public static boolean isNumeric(String str) {
        // Empty input is rejected here, so the "*" in the pattern in effect needs at least one
        // digit. Only ASCII 0-9 count: no sign, decimal point or spaces, so "-1" and "1.5" give
        // false.
        if (isStrNullOrEmpty(str)) {
            return false;
        }
        return isValid(str, "[0-9]*");
    }

    /**
     * 判断字符串是否为中文
     * 如果是null 返回 false
     *
     * @param str 字符串
     */
    public static boolean isChinese(String str) {
        if (isStrNullOrEmpty(str)) {
            return false;
        }
        // The pattern covers one character outside 0x00-0xff, repeated, and matches() needs every
        // character of the string to fit it.
        return isValid(str, STR_CHINESE_PATTERN + "+");
    }

    /**
     * 判断字符串是否为英文
     * 如果是null 返回 false, 支持大小写英文
     *
     * @param str 字符串
     */
    public static boolean isEnglish(String str) {
        if (isStrNullOrEmpty(str)) {
            return false;
        }
        // True only when every character is an ASCII letter. Spaces, digits or accented letters
        // make it false.
        return isValid(str, STR_ENGLISH_PATTERN);
    }

    /**
     * obj 转字符串
     */
    public static String nullToStr(Object obj) {
        if (obj == null) {
            return "";
        } else {
            // The result is trimmed, so an object whose text is only whitespace gives "".
            return obj.toString().trim();
        }
    }

    /**
     * 是否合法
     */
    public static boolean isValid(String str, String regex) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(regex)) {
            return false;
        }
        // The regex is compiled again on every call. A malformed regex throws
        // PatternSyntaxException here, after the empty checks.
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(str);
        return m.matches();
    }

}
