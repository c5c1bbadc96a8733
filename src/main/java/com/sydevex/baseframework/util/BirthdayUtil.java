/*
 * Computes age in completed years from a birthday string, returning 0 for empty, short,
 * unparseable or future dates.
 */
package com.sydevex.baseframework.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 由生日计算年龄
 */
public class BirthdayUtil {

    /**
     * 周岁年龄；生日格式 yyyy-MM-dd（可带时间），无法解析时返回0
     */
    public static int getAge(String birthday) {
        if (TextUtils.isEmpty(birthday) || birthday.length() < 10) {
            return 0;
        }
        Date birth;
        try {
            // substring drops any time part. SimpleDateFormat is lenient by default, so a month of
            // 13 rolls into the next year instead of failing.
            birth = new SimpleDateFormat("yyyy-MM-dd").parse(birthday.substring(0, 10));
        } catch (Exception e) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        if (born.after(now)) {
            return 0;
        }
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // Subtracts one when this year's birthday hasn't come yet: born on day 15 of month 6 and
        // checked 24 years later on day 14 of month 6 gives 24 - 1 = 23, and on day 15 gives 24.
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
