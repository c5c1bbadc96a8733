/*
 * Validates 18-digit resident ID numbers and reads the sex and birth date from fixed positions.
 * Only isValidate18Idcard checks its input. The other two methods assume an already validated
 * string and throw StringIndexOutOfBoundsException on shorter ones.
 */
package com.sydevex.baseframework.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 18位居民身份证号工具
 */
public class IdCardUtil {
    /**
     * Weights for the first 17 digits. The weighted sum mod 11 indexes CHECK_CODES, so a sum of
     * 100 gives remainder 1 and check character '0'.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 校验18位身份证：17位数字+校验码（数字或X），出生日期有效，校验码正确
     */
    public static boolean isValidate18Idcard(String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            return false;
        }
        // Upper-casing lets a trailing lowercase x pass both the pattern and the final comparison.
        String id = idCard.toUpperCase();
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects a date such as 19900230 instead of rolling it into March.
        format.setLenient(false);
        try {
            Date birth = format.parse(id.substring(6, 14));
            if (birth.after(new Date())) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }

    /**
     * 第17位为偶数是女性
     */
    public static boolean isFemale(String idCard) {
        return (idCard.charAt(16) - '0') % 2 == 0;
    }

    /**
     * 出生日期 yyyy-MM-dd
     */
    public static String getBirthday(String idCard) {
        return idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
    }
}
