/*
 * Parses time strings and renders dates relative to the current clock, with one formatter for past
 * times and one for future times. Both compare calendar days in the default time zone through
 * isSameDay. Every call creates a new SimpleDateFormat, so no formatter is shared between calls.
 */
package com.sydevex.baseframework.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 友好的时间显示，如"刚刚"、"5分钟前"、"昨天 08:30"
 */
public class PrettyDateFormat {
    /**
     * 完整时间格式
     */
    public static final String sf = "yyyy-MM-dd HH:mm:ss";
    /**
     * 日期格式
     */
    public static final String sdf = "yyyy-MM-dd";
    /**
     * 月日时分格式
     */
    public static final String sdff = "MM-dd HH:mm";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * 按格式解析，失败返回null
     */
    public static Date stringToDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            // Parsing uses the default locale and time zone and is lenient, so out-of-range fields
            // roll over rather than fail.
            return new SimpleDateFormat(pattern).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 按格式解析为毫秒时间戳，失败返回0
     */
    public static long stringToLong(String time, String pattern) {
        Date date = stringToDate(time, pattern);
        // 0 stands for failure, so a successful parse of the epoch instant itself cannot be told
        // apart from a failed one.
        return date == null ? 0 : date.getTime();
    }

    public static String formatTime(long time) {
        return formatTime(new Date(time));
    }

    /**
     * 已过去的时间：1分钟内"刚刚"，1小时内"x分钟前"，今天"x小时前"，昨天"昨天 HH:mm"，
     * 今年"MM-dd HH:mm"，更早"yyyy-MM-dd"；date为null时返回空串
     */
    public static String formatTime(Date date) {
        if (date == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        long diff = now - date.getTime();
        if (diff >= 0 && diff < MINUTE) {
            return "刚刚";
        }
        // Minutes are floored, so a diff of 5.5 minutes shows 5分钟前. These checks run before the
        // day checks, so 23:30 yesterday, seen at 00:10, shows 40分钟前 rather than 昨天.
        if (diff >= 0 && diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTime(date);
        if (isSameDay(today, target)) {
            // A negative diff here means a later time today. It is shown as plain HH:mm because
            // the 小时前 text does not fit a future time.
            if (diff >= 0) {
                return diff / HOUR + "小时前";
            }
            return new SimpleDateFormat("HH:mm").format(date);
        }
        Calendar yesterday = Calendar.getInstance();
        // Adding -1 day through Calendar crosses month and year boundaries, and isSameDay compares
        // the year as well.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(yesterday, target)) {
            return "昨天 " + new SimpleDateFormat("HH:mm").format(date);
        }
        // Future dates beyond today also reach this branch, so tomorrow in the same year shows as
        // MM-dd HH:mm.
        if (today.get(Calendar.YEAR) == target.get(Calendar.YEAR)) {
            return new SimpleDateFormat(sdff).format(date);
        }
        return new SimpleDateFormat(sdf).format(date);
    }

    /**
     * 将来的时间：1小时内"x分钟后"，今天"今天 HH:mm"，明天"明天 HH:mm"，其余"MM-dd HH:mm"；
     * 已过去的按"yyyy-MM-dd HH:mm"显示；date为null时返回空串
     */
    public static String formatTimeFuture(Date date) {
        if (date == null) {
            return "";
        }
        long diff = date.getTime() - System.currentTimeMillis();
        if (diff < 0) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        }
        if (diff < HOUR) {
            // A diff under one minute would floor to 0, so it is raised to 1: a time 30 seconds
            // ahead shows 1分钟后.
            return Math.max(1, diff / MINUTE) + "分钟后";
        }
        Calendar today = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTime(date);
        if (isSameDay(today, target)) {
            return "今天 " + new SimpleDateFormat("HH:mm").format(date);
        }
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        if (isSameDay(tomorrow, target)) {
            return "明天 " + new SimpleDateFormat("HH:mm").format(date);
        }
        // This branch covers every later day, including days in other years, which are shown
        // without the year.
        return new SimpleDateFormat(sdff).format(date);
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
