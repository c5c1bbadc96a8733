/*
 * Splits a millisecond count into days, hours, minutes and seconds by taking successive
 * remainders, then renders the result as zero-padded text, either as "HH:MM:SS" or as minutes and
 * seconds marked with prime and double-prime signs.
 */
package com.sydevex.sport.utils;

public class ClockTimeUtil {

    /**
     * Days are removed first and are not printed. For example, 3,723,000 ms gives "01:02:03", and
     * 90,061,000 ms (1 d 1 h 1 min 1 s) gives "01:01:01".
     */
    public static String formatTime(long ms) {

        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;

        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        String strHour = hour < 10 ? "0" + hour : "" + hour;
        String strMinute = minute < 10 ? "0" + minute : "" + minute;
        String strSecond = second < 10 ? "0" + second : "" + second;

        return strHour + ":" + strMinute + ":" + strSecond;
    }

    /**
     * When isRun is false and the span reaches an hour, this returns "00′00″". Otherwise days and
     * hours are folded into the minute count, so 3,900,000 ms with isRun gives "65′00″".
     */
    public static String formatTimeMin(long ms, boolean isRun) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;

        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (int) ((ms - day * dd - hour * hh - minute * mi) / ss);
        if (!isRun && (hour > 0 || day > 0)) {
            return "00′00″";
        }
        long totalMinute = day * 24 + hour;
        totalMinute = totalMinute * 60 + minute;

        String strMinute = totalMinute < 10 ? "0" + totalMinute : "" + totalMinute;
        String strSecond = second < 10 ? "0" + second : "" + second;
        return strMinute + "′" + strSecond + "″";
    }
}
