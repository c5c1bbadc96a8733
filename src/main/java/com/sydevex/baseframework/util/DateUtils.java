/*
 * Static helpers that parse, format and do arithmetic on dates and times held as Date objects,
 * epoch milliseconds or strings in patterns such as yyyy-MM-dd and yyyy-MM-dd HH:mm:ss. Most
 * methods build a fresh SimpleDateFormat or Calendar on each call, using the device's default
 * locale and time zone, so results shift with those settings. Range builders parse their bounds
 * with stringForDate, step a Calendar through getDateArrays and format each Date back into text.
 * Day gaps and same-day checks divide millisecond differences by the length of a day. Many methods
 * swallow parse failures and return zero, null, an empty string or false, so callers cannot tell
 * these apart from real results; getCycleTime fills DateEntity records that carry Chinese weekday
 * labels.
 */
package com.sydevex.baseframework.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateUtils {

    public static final String LONG_DATE_FORMAT = "yyyy-MM-dd";

    public static final String MONTG_DATE_FORMAT = "yyyy-MM";

    public static final String SHORT_DATE_FORMAT = "MM-dd";

    public static final String LONG_TIME_FORMAT = "HH:mm:ss";

    public static final String FORMAT_TIME_H_M = "HH:mm";

    public static final String FORMAT_ONE = "yyyy-MM-dd HH:mm:ss";

    public static final String FORMAT_TWO = "yyyy-MM-dd HH:mm";

    public static final String FORMAT_THREE = "yyyyMMdd-HHmmss";

    public final static String FORMAT_4 = "yyyy/MM/dd";

    public static final String SHORT_LINE_FORMAT = "yyyyMMddHHmmss";

    public static final String SHORT_LINE_FORMAT_TWO = "yyyyMMddHHmm";

    /**
     * These values equal the Calendar field constants YEAR (1), MONTH (2), DATE (5), HOUR (10),
     * MINUTE (12) and SECOND (13), so they can be passed as the type argument of dateSub or as the
     * step field of getDateArrays.
     */
    public static final int SUB_YEAR = 1;

    public static final int SUB_MONTH = 2;

    public static final int SUB_DAY = 5;

    public static final int SUB_HOUR = 10;

    public static final int SUB_MINUTE = 12;

    public static final int SUB_SECOND = 13;


    /**
     * Index 0 is Sunday, matching Calendar.DAY_OF_WEEK minus one, which is how getWeekOfDate
     * indexes this array.
     */
    static final String[] dayNames = new String[]{"星期日",
            "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static final int SECONDS_IN_DAY = 60 * 60 * 24;

    /**
     * 86,400,000 ms. isSameDayOfMillis and toDay treat every day as exactly this long.
     */
    public static final long MILLIS_IN_DAY = 1000L * SECONDS_IN_DAY;

    public final static SimpleDateFormat TIMEFORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    /**
     * Parses min and max as yyyy-MM-dd, walks from min to max inclusive by the Calendar field
     * subNum and builds one DateEntity per step. For example, with Calendar.DATE, a min on day 30
     * and a max two days later give three entities. Unparsable bounds leave a null Date, and
     * getDateArrays then fails on it.
     */
    public static List<DateEntity> getCycleTime(String min, String max, int subNum) {
        Date dateMin = stringForDate(min);
        Date dateMax = stringForDate(max);
        List<DateEntity> list = new ArrayList<DateEntity>();
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
        Date dates[] = getDateArrays(dateMin, dateMax, subNum);
        for (int i = 0; i < dates.length; i++) {
            DateEntity de = new DateEntity();
            // dayForWeek returns 1 for Monday through 7 for Sunday, so the switch maps those
            // values to 一 through 日. Any other value, such as the 0 dayForWeek returns on an
            // exception, leaves week null.
            int whichDay = dayForWeek(dates[i]);
            switch (whichDay) {
                case 1:
                    de.week = "一";
                    break;
                case 2:
                    de.week = "二";
                    break;
                case 3:
                    de.week = "三";
                    break;
                case 4:
                    de.week = "四";
                    break;
                case 5:
                    de.week = "五";
                    break;
                case 6:
                    de.week = "六";
                    break;
                case 7:
                    de.week = "日";
                    break;
            }
            String date = ft.format(dates[i]);
            // The formatted text is always yyyy-MM-dd, so its first seven characters are year and
            // month, and the text after the last dash is the two-digit day.
            String subString = date.subSequence(0, 7).toString();
            int count = date.lastIndexOf("-");
            String day = date.subSequence(count + 1, date.length()).toString();
            de.yearMouth = subString;
            de.day = day;
            de.date = date;
            list.add(de);
        }
        return list;
    }

    /**
     * Strict parsing rejects out-of-range fields such as month 13 instead of rolling them over.
     * Any exception, including one from a bad pattern, becomes null. parse(String) only needs a
     * matching prefix, so trailing text after the date is ignored.
     */
    public static Date stringtoDate(String date, String dateFmt) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFmt);
        Date d = null;
        try {
            sdf.setLenient(false);
            d = sdf.parse(date);
        } catch (Exception e) {
            return null;
        }
        return d;
    }

    /**
     * parse(String, ParsePosition) does not throw ParseException. On failure it returns null and
     * sets the position's error index; on success it advances the position's index past the
     * consumed text, so a caller can keep parsing from there.
     */
    public static Date stringtoDate(String date, String dateFmt, ParsePosition pos) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFmt);
        Date d = null;

        try {
            sdf.setLenient(false);
            d = sdf.parse(date, pos);
        } catch (Exception e) {
            return null;
        }

        return d;
    }

    /**
     * The pattern is compiled outside the try, so an invalid pattern throws to the caller. A
     * failure while formatting, such as a null date, is swallowed and gives an empty string.
     */
    public static String dateToString(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String result = "";
        try {
            result = sdf.format(date);
        } catch (Exception e) {
        }
        return result;
    }

    public static String getCurrDate(String pattern) {
        return dateToString(new Date(), pattern);
    }

    /**
     * baseDate must match FORMAT_ONE exactly, or date is null and calendar.setTime throws. A
     * negative subNum moves back. Calendar.add clamps the day of month: adding one SUB_MONTH to
     * the 31st of a month that precedes a 30-day month gives the 30th.
     */
    public static String dateSub(int type, String baseDate, int subNum) {
        Date date = DateUtils.stringtoDate(baseDate, DateUtils.FORMAT_ONE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(type, subNum);
        return DateUtils.dateToString(calendar.getTime(), DateUtils.FORMAT_ONE);
    }

    /**
     * Returns the seconds from firdtDate to nextDate, negative when nextDate is earlier, with
     * integer division truncating toward zero. Both strings must parse as FORMAT_ONE, or getTime
     * is called on null.
     */
    public static long timeSub(String firdtDate, String nextDate) {
        Date date = DateUtils.stringtoDate(firdtDate, DateUtils.FORMAT_ONE);
        long firTime = date.getTime();
        date = DateUtils.stringtoDate(nextDate, DateUtils.FORMAT_ONE);
        long nextTime = date.getTime();
        return (nextTime - firTime) / 1000;
    }

    /**
     * month is compared as text after one leading zero is dropped, so any other unmatched value
     * falls into the February branch.
     */
    public static int getDaysOfMonth(String year, String month) {
        int days = 0;
        if (month.length() == 2 && month.charAt(0) == '0') {
            month = month.substring(1);
        }
        if (month.equals("1") || month.equals("3") || month.equals("5")
                || month.equals("7") || month.equals("8") || month.equals("10")
                || month.equals("12")) {
            days = 31;
        } else if (month.equals("4") || month.equals("6") || month.equals("9")
                || month.equals("11")) {
            days = 30;
        } else {
            // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. So 1900
            // gives 28 and 2000 gives 29. The year is parsed only in this branch, so a non-numeric
            // year throws NumberFormatException only for months that fall through to here.
            if ((Integer.parseInt(year) % 4 == 0 && Integer.parseInt(year) % 100 != 0)
                    || Integer.parseInt(year) % 400 == 0) {
                days = 29;
            } else {
                days = 28;
            }
        }
        return days;
    }

    /**
     * Returns day consecutive dates starting with today, formatted yyyy-MM-dd. For example, 3
     * gives today, tomorrow and the day after. day must be at least 1, because times[0] is always
     * written.
     */
    public static String[] getCircleDate(int day) {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String[] times = new String[day];
        times[0] = ft.format(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        for (int i = 1; i < day; i++) {
            cal.add(Calendar.DATE, 1);
            String dateAdd = ft.format(cal.getTime());
            times[i] = dateAdd;
        }
        return times;
    }

    public static String[] getCircleDate(int day, String pattern) {
        // Output uses the given pattern.
        SimpleDateFormat ft = new SimpleDateFormat(pattern);
        Date date = new Date();
        String[] times = new String[day];
        times[0] = ft.format(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        for (int i = 1; i < day; i++) {
            cal.add(Calendar.DATE, 1);
            String dateAdd = ft.format(cal.getTime());
            times[i] = dateAdd;
        }
        return times;
    }

    public final static String getCurrentTime() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        Calendar c_date = Calendar.getInstance();
        c_date.setTime(date);
        return ft.format(c_date.getTime());
    }


    /**
     * Appends milliseconds after a space, which is the layout getSecondBetween parses.
     */
    public final static String getCurrentTimeMill() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
        Date date = new Date();
        Calendar c_date = Calendar.getInstance();
        c_date.setTime(date);
        return ft.format(c_date.getTime());
    }


    /**
     * Drops seconds and milliseconds from the given epoch milliseconds.
     */
    public static final String getTime(long time) {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(time);
        return ft.format(date);
    }

    public final static String getCurrentTime(String format) {
        SimpleDateFormat ft = new SimpleDateFormat(format);
        Date date = new Date();
        Calendar c_date = Calendar.getInstance();
        c_date.setTime(date);
        return ft.format(c_date.getTime());
    }

    public static String getCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(System.currentTimeMillis()));
    }


    public static String getCurrentHour2Min() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(new Date(System.currentTimeMillis()));
    }


    /**
     * A ParseException is printed and yields 0, which is also the epoch itself.
     */
    public static long getTimeStampByDate(String dateStr) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long time = 0;
        try {
            time = formatter.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The returned run ends the day before from: it starts count days earlier and steps forward
     * one day at a time. For example, count 3 gives from−3, from−2 and from−1. count must be at
     * least 1.
     */
    public static final String[] getRecentDatesFrom(int count, Date from) {
        SimpleDateFormat montFormat = new SimpleDateFormat("yyyy-MM-dd");
        String[] result = new String[count];

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(from);
        calendar.add(Calendar.DAY_OF_YEAR, -count);
        result[0] = montFormat.format(calendar.getTime());

        for (int i = 1; i < count; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            result[i] = montFormat.format(calendar.getTime());
        }
        return result;
    }

    /**
     * Unlike getRecentDatesFrom, the run ends today: it starts count−1 days back, so count 3 gives
     * two days ago, yesterday and today.
     */
    public static final String[] getRecentDates(int count) {
        SimpleDateFormat montFormat = new SimpleDateFormat("yyyy-MM-dd");
        String[] result = new String[count];

        Date final_date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(final_date);
        calendar.add(Calendar.DAY_OF_YEAR, -(count - 1));
        result[0] = montFormat.format(calendar.getTime());

        for (int i = 1; i < count; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            result[i] = montFormat.format(calendar.getTime());
        }
        return result;
    }

    /**
     * Same walk as getRecentDates, but formatted MM/dd, so the year is dropped.
     */
    public static final String[] getRecentDate(int count) {
        SimpleDateFormat montFormat = new SimpleDateFormat("MM/dd");
        String[] result = new String[count];

        Date final_date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(final_date);
        calendar.add(Calendar.DAY_OF_YEAR, -(count - 1));
        result[0] = montFormat.format(calendar.getTime());

        for (int i = 1; i < count; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            result[i] = montFormat.format(calendar.getTime());
        }
        return result;
    }

    /**
     * Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. It is remapped so Monday = 1 and
     * Sunday = 7; for example, Calendar's 2 (Monday) becomes 1 and its 1 (Sunday) becomes 7. Any
     * exception leaves 0.
     */
    public static int dayForWeek(Date pTime) {
        int week = 0;
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(pTime);
            week = c.get(Calendar.DAY_OF_WEEK) == 1 ? 7 : c
                    .get(Calendar.DAY_OF_WEEK) - 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return week;
    }

    /**
     * Uses a lenient parser, unlike stringtoDate, so an out-of-range field such as month 13 rolls
     * into the next year instead of failing. A ParseException is printed and gives null.
     */
    public static Date stringForDate(String createTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(createTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date stringForDate(String createTime, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = sdf.parse(createTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns sj1 minus sj2 in whole days as text, positive when sj1 is later and truncated toward
     * zero. Any failure, not only a parse error, gives an empty string.
     */
    public static String getTwoDay(String sj1, String sj2) {
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        long day = 0;
        try {
            java.util.Date date = myFormatter.parse(sj1);
            java.util.Date mydate = myFormatter.parse(sj2);
            day = (date.getTime() - mydate.getTime()) / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
            return "";
        }
        return day + "";
    }

    /**
     * Returns nextDate minus firstDate in whole days; day 1 to day 3 of a month gives 2. Null or
     * empty input gives 0. A non-empty unparsable string makes stringForDate return null, and
     * getTime then throws.
     */
    public static int getGap(String fistDate, String nextDate) {
        if (fistDate == null || nextDate == null || fistDate.equals("") || nextDate.equals("")) {
            return 0;
        }
        Date date1 = DateUtils.stringForDate(fistDate);
        Date date2 = DateUtils.stringForDate(nextDate);
        long day = date2.getTime() - date1.getTime();
        return (int) (day / (1000 * 60 * 60 * 24));
    }

    /**
     * Formatting to yyyy-MM-dd and parsing back moves each instant to its local midnight, so the
     * time of day is ignored: 23:00 on one day and 01:00 on the next count as 1.
     */
    public static int daysBetween(Date smdate, Date bdate) {
        long between_days = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            smdate = sdf.parse(sdf.format(smdate));
            bdate = sdf.parse(sdf.format(bdate));
            Calendar cal = Calendar.getInstance();
            cal.setTime(smdate);
            long time1 = cal.getTimeInMillis();
            cal.setTime(bdate);
            long time2 = cal.getTimeInMillis();
            between_days = (time2 - time1) / (1000 * 3600 * 24);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Integer.parseInt over the long's text throws NumberFormatException if the count is
        // outside the int range.
        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * The strings are parsed directly as yyyy-MM-dd, so they already sit at midnight, and any
     * trailing time text is ignored. If either parse fails, the method returns 0.
     */
    public static int daysBetween(String smdate, String bdate) {
        long between_days = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(smdate));
            long time1 = cal.getTimeInMillis();
            cal.setTime(sdf.parse(bdate));
            long time2 = cal.getTimeInMillis();
            between_days = (time2 - time1) / (1000 * 3600 * 24);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * Returns time2 minus time1 in milliseconds, since nothing divides by 1000. Both strings must
     * use the layout of getCurrentTimeMill. A parse failure gives 0. Gaps beyond Integer.MAX_VALUE
     * ms, about 24.8 days, make Integer.parseInt throw.
     */
    public static int getSecondBetween(String time1, String time2) {
        long longStart = 0;
        long longEnd = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");

            java.util.Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(time1));
            longStart = cal.getTimeInMillis();

            cal.setTime(sdf.parse(time2));
            longEnd = cal.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            longStart = 0;
            longEnd = 0;
        }

        return Integer.parseInt(String.valueOf(longEnd - longStart));
    }

    /**
     * Same as getSecondBetween, but parses without milliseconds and divides by 1000, truncating
     * toward zero, so it returns whole seconds.
     */
    public static int getSecond(String time1, String time2) {
        long longStart = 0;
        long longEnd = 0;
        try {
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sd.parse(time1));
            longStart = calendar.getTimeInMillis();

            calendar.setTime(sd.parse(time2));
            longEnd = calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            longStart = 0;
            longEnd = 0;
        }

        return Integer.parseInt(String.valueOf((longEnd - longStart) / 1000));
    }

    /**
     * Whole minutes from start to end, truncated toward zero. For example, 119,999 ms gives 1. The
     * cast to int happens after both divisions.
     */
    public static int getMinute(long start, long end) {
        int minute = 0;
        try {
            minute = (int) (((end - start) / 1000) / 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minute;
    }

    /**
     * Collects min, then each instant one unit of the Calendar field num later, while the instant
     * is before max or equal to it. If min is after max, the array is empty; if max falls between
     * steps, the last entry is before max. The same Calendar is stepped each time, so month steps
     * from a 31st clamp once and stay there, for example 31, 28, 28.
     */
    public static Date[] getDateArrays(Date min, Date max, int num) {
        ArrayList<java.util.Date> ret = new ArrayList<java.util.Date>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(min);
        Date current = calendar.getTime();
        long maxTime = max.getTime();
        while (current.before(max) || current.getTime() == maxTime) {
            ret.add(calendar.getTime());
            calendar.add(num, 1);
            current = calendar.getTime();
        }
        return ret.toArray(new Date[ret.size()]);
    }

    /**
     * Builds the inclusive daily range between two yyyy-MM-dd strings but keeps at most its last
     * three days. A five-day range yields indexes 2, 3 and 4.
     */
    public static ArrayList<String> getDateArrays(String min, String max) {
        Date dateMin = stringForDate(min);
        Date dateMax = stringForDate(max);
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
        Date[] dates = getDateArrays(dateMin, dateMax, Calendar.DATE);
        ArrayList<String> list = new ArrayList<String>();
        int last = 3;
        if (dates.length > last) {
            for (int i = dates.length - last; i < dates.length; i++) {
                list.add(ft.format(dates[i]));
            }
        } else {
            for (int i = 0; i < dates.length; i++) {
                list.add(ft.format(dates[i]));
            }
        }

        return list;
    }


    /**
     * The caller owns the format, including its pattern and leniency. A ParseException is printed,
     * but then c.setTime receives the still-null date.
     */
    public static long getTimeMillsByString(String time, SimpleDateFormat format) {
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.getTimeInMillis();
    }

    /**
     * Collects num instants ending at final_date, going back one unit of calendarType per step.
     * The list is built newest first, so the reverse puts it in ascending order. For example, num
     * 3 with Calendar.DATE gives final−2, final−1 and final.
     */
    public static Date[] getDateArrays(Date final_date, int num, int calendarType) {
        ArrayList<Date> ret = new ArrayList<Date>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(final_date);
        for (int i = 0; i < num; i++) {
            ret.add(calendar.getTime());
            calendar.add(calendarType, -1);
        }
        Date[] dates = new Date[ret.size()];
        Collections.reverse(ret);
        dates = ret.toArray(dates);
        return dates;
    }


    /**
     * Same walk as getDateArrays(Date, Date, int), returned as a raw List of Date.
     */
    public static List getDateArrayLists(Date min, Date max, int num) {
        List list = new ArrayList();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(min);
        Date current = calendar.getTime();
        long maxTime = max.getTime();
        while (current.before(max) || current.getTime() == maxTime) {
            list.add(calendar.getTime());
            calendar.add(num, 1);
            current = calendar.getTime();
        }
        return list;
    }

    /**
     * The argument is epoch seconds; it is widened to milliseconds by the long multiplication.
     */
    public static String getDateBySecond(long second) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(second * 1000));
    }


    public static String getDateShortByMillis(long millis) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        return formatter.format(new Date(millis));
    }

    public static String getDateByMillis(long millis) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(millis));
    }

    public static String getHour2MinByMillis(long millis) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(new Date(millis));
    }

    public static String getHour2MinBySeconds(long second) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(new Date(second * 1000));
    }


    /**
     * Builds 1,441 labels: "00:00" through "23:59" at index hour*60+minute, so "01:30" is at 90,
     * followed by "24:00" at index 1440.
     */
    public static String[] getDailyMin() {
        String[] finallyTime = new String[24 * 60 + 1];
        for (int i = 0; i < 24; i++) {
            String temp = "";
            if (i < 10) {
                temp = "0" + i;
            } else {
                temp = i + "";
            }
            for (int j = 0; j < 60; j++) {
                String tempChild = "";
                if (j < 10) {
                    tempChild = "0" + j;
                } else {
                    tempChild = j + "";
                }
                finallyTime[i * 60 + j] = temp + ":" + tempChild;
            }
        }
        finallyTime[24 * 60] = "24:00";
        return finallyTime;
    }

    /**
     * Lists one Date per minute from thisDate, keeping its seconds and milliseconds, up to but
     * excluding the same clock time on the next calendar day. That is normally 1,440 entries, but
     * a day with a daylight-saving change is 23 or 25 hours long under Calendar.DATE.
     */
    public static List<Date> getDayMi(Date thisDate) {
        Calendar starCal = Calendar.getInstance();
        starCal.setTime(thisDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(thisDate);
        endCal.add(Calendar.DATE, 1);
        List<Date> listTemp = new ArrayList<Date>();
        while (starCal.compareTo(endCal) < 0) {
            listTemp.add(starCal.getTime());
            starCal.add(Calendar.MINUTE, 1);
        }
        return listTemp;
    }

    /**
     * Compares only the two durations, not their start times: true when they differ by less than
     * thresh, in the same unit as the inputs. For example, durations of 30 and 32 minutes in ms,
     * with thresh 180,000, differ by 120,000 and give true.
     */
    public static boolean isSameTime(long hospital_startTime, long hospital_endTime, long patient_startTime, long patient_endTime, int thresh) {
        long a = hospital_endTime - hospital_startTime;
        long b = patient_endTime - patient_startTime;
        long c = b - a;
        if (Math.abs(c) < thresh) {
            return true;
        }
        return false;
    }

    public static String getTimeByMillis(long millis) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(new Date(millis));
    }


    /**
     * A ParseException is printed and gives 0.
     */
    public static long stringToLong(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        long lTime = 0;
        try {
            date = format.parse(time);
            lTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lTime;
    }

    public static String getTimeByMillis(long millis, String formatSimple) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatSimple);
        return formatter.format(new Date(millis));
    }


    /**
     * Shifts now by num days. start_or_end 0 returns that day's local midnight and 2 returns its
     * 23:59:59; every other value returns 0.
     */
    public static long nextDay(int num, String fomater, int start_or_end) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_YEAR, num);
        switch (start_or_end) {
            case 0:
                return getDateStart(c.getTime().getTime());
            case 2:
                return getDateEnd(c.getTime().getTime());
        }
        return 0;
    }

    public static Date nextDay(Date base, int num) {
        Calendar c = Calendar.getInstance();
        c.setTime(base);
        c.add(Calendar.DAY_OF_YEAR, num);
        return c.getTime();
    }

    /**
     * Formats through dateToString, so a formatting failure gives an empty string.
     */
    public static String nextDay(int num, String format2) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_YEAR, num);
        return DateUtils.dateToString(c.getTime(), format2);
    }

    public static long nextDay(int num) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_YEAR, num);
        return c.getTime().getTime();
    }

    /**
     * Formatting to yyyy-MM-dd and parsing back drops the time, giving local midnight of the same
     * day. On failure, the input is returned unchanged.
     */
    public static long getDateStart(long time) {

        SimpleDateFormat simpleDateFomat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            time = simpleDateFomat.parse(simpleDateFomat.format(new Date(time))).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Appends 23:59:59 to the date and parses it, so the result carries zero milliseconds and is
     * 999 ms before the next midnight. On failure, the input is returned unchanged.
     */
    public static long getDateEnd(long time) {
        SimpleDateFormat simpleDateFomat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = formatter.parse(simpleDateFomat.format(new Date(time)) + " 23:59:59").getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Counts both ends: the absolute gap in whole days plus one, so the same day gives 1 and
     * adjacent days give 2. If either string fails to parse, the null Date makes the subtraction
     * throw.
     */
    public static int intervalBetween2Date(String startTime, String endtime) {
        DateFormat df = DateFormat.getDateInstance();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = sf.parse(startTime);
            date2 = sf.parse(endtime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long betweenSecond = Math.abs(date1.getTime() - date2.getTime());
        int betweenDay = getDay(betweenSecond);
        return betweenDay += 1;
    }

    /**
     * getCurrentTime returns yyyy-MM-dd HH:mm:ss; the yyyy-MM-dd parse reads only its date part,
     * so today is counted as one of the days.
     */
    public static int intervalBetween2Date(String startTime) {
        return intervalBetween2Date(startTime, getCurrentTime());
    }


    /**
     * Truncates a millisecond span to whole days; for example, 47 hours gives 1.
     */
    public static int getDay(long between) {
        int betweenDay = (int) (between / 1000 / 60 / 60 / 24);

        return betweenDay;
    }

    /**
     * Returns 1, -1 or 0 by comparing the two parsed instants. A parse failure also returns 0, the
     * same value as equal dates.
     */
    public static int compareStringDate(String fristDate, String nextDate, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = sf.parse(fristDate);
            date2 = sf.parse(nextDate);
            if (date1.getTime() > date2.getTime()) {
                return 1;
            }
            if (date1.getTime() < date2.getTime()) {
                return -1;
            }
            if (date1.getTime() == date2.getTime()) {
                return 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Compares against the current instant, with yyyy-MM-dd used when format is null or empty. A
     * date-only value for today parses to midnight, which is earlier than now, so today gives -1.
     * Any exception gives 0.
     */
    public static int compareStringDate(String fristDate, String format) {
        SimpleDateFormat sf = TextUtils.isEmpty(format) ? new SimpleDateFormat
                ("yyyy-MM-dd") : new SimpleDateFormat(format);
        Date date1 = null;
        Date date2 = new Date();
        try {
            date1 = sf.parse(fristDate);
            if (date1.getTime() > date2.getTime()) {
                return 1;
            }
            if (date1.getTime() < date2.getTime()) {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Splits the absolute difference into days, hours, minutes and seconds, each the remainder
     * after the larger units. For example, 90,061,000 ms gives {1, 1, 1, 1}.
     */
    public static long[] getDistanceTimes(Date date1, Date date2) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        long time1 = date1.getTime();
        long time2 = date2.getTime();
        long diff;
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }
        day = diff / (24 * 60 * 60 * 1000);
        hour = (diff / (60 * 60 * 1000) - day * 24);
        min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        long[] times = {day, hour, min, sec};
        return times;
    }

    public static boolean compareTime(long start_time) {
        // A start_time in the future gives a negative difference and so counts as within ten
        // minutes.
        long end_time = System.currentTimeMillis();
        long time = end_time - start_time;
        // less than ten minutes have passed since start_time
        return 60 * 10 * 1000L > time;
    }

    /**
     * Turns a "|"-separated list of numbers from 1 (Monday) to 7 (Sunday) into space-separated
     * Chinese weekday characters; for example, "1|3|7" gives "一 三 日". The pipe is escaped because
     * split takes a regular expression. A non-numeric token throws NumberFormatException.
     */
    public static String getCirlceDays(String day) {
        StringBuffer dayArrays = new StringBuffer();
        String AllDay[] = day.split("\\|");
        for (int i = 0; i < AllDay.length; i++) {
            int a = Integer.parseInt(AllDay[i]);
            switch (a) {
                case 1:
                    dayArrays.append("一 ");
                    break;
                case 2:
                    dayArrays.append("二 ");
                    break;
                case 3:
                    dayArrays.append("三 ");
                    break;
                case 4:
                    dayArrays.append("四 ");
                    break;
                case 5:
                    dayArrays.append("五 ");
                    break;
                case 6:
                    dayArrays.append("六 ");
                    break;
                case 7:
                    dayArrays.append("日 ");
                    break;
            }
        }
        String dayArray = dayArrays.toString();
        // Removes the trailing space. If no token was in 1–7, the buffer is empty and
        // subSequence(0, -1) throws.
        dayArray = (String) dayArray.subSequence(0, dayArray.length() - 1);
        return dayArray;
    }

    /**
     * Same parsing as getCirlceDays, but each label carries the 周 prefix, so "1|2" gives "周一 周二".
     * The same empty-buffer case throws at the trim.
     */
    public static String getMedicalCircleDays(String day) {

        StringBuffer dayArrays = new StringBuffer();
        String AllDay[] = day.split("\\|");
        for (int i = 0; i < AllDay.length; i++) {
            int a = Integer.parseInt(AllDay[i]);
            switch (a) {
                case 1:
                    dayArrays.append("周一 ");
                    break;
                case 2:
                    dayArrays.append("周二 ");
                    break;
                case 3:
                    dayArrays.append("周三 ");
                    break;
                case 4:
                    dayArrays.append("周四 ");
                    break;
                case 5:
                    dayArrays.append("周五 ");
                    break;
                case 6:
                    dayArrays.append("周六 ");
                    break;
                case 7:
                    dayArrays.append("周日 ");
                    break;

            }

        }
        String dayArray = dayArrays.toString();
        dayArray = (String) dayArray.subSequence(0, dayArray.length() - 1);
        return dayArray;
    }

    /**
     * String.split drops trailing empty tokens, so "1|2|" counts 2, while an empty string counts
     * 1.
     */
    public static int getCirlceLength(String day) {

        String input[] = day.split("\\|");
        return input.length;
    }

    /**
     * Strict yyyy-MM-dd parse, so impossible days fail. As with any parse(String) call, only a
     * matching prefix is needed, so trailing characters still count as valid.
     */
    public static boolean isValidDate(String str) {
        boolean convertSuccess = true;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            format.setLenient(false);
            format.parse(str);
        } catch (ParseException e) {
            convertSuccess = false;
        }

        return convertSuccess;
    }

    /**
     * The Long is unboxed for setTime, so null throws NullPointerException.
     */
    public static Date transferLongToDate(Long time) {
        Date date = new Date();
        date.setTime(time);
        return date;
    }

    /**
     * Parses the format argument as MM/dd. With no year field, SimpleDateFormat places the result
     * in 1970, and that instant is then compared with millis by isSameDayOfMillis. An unparsable
     * value makes stringForDate return null, and getTime then throws.
     */
    public static boolean isSameDay(long millis, String format) {
        long first = stringForDate(format, "MM/dd").getTime();
        return isSameDayOfMillis(millis, first);
    }

    /**
     * Requires both that the two instants are less than a day apart and that they fall on the same
     * local day, as numbered by toDay.
     */
    public static boolean isSameDayOfMillis(long millis, long millis1) {
        long interval = millis - millis1;
        return interval < MILLIS_IN_DAY && interval > -1L * MILLIS_IN_DAY && toDay
                (millis) == toDay(millis1);
    }


    /**
     * Adds the zone offset in effect at that instant before dividing, so day numbers change at
     * local midnight instead of UTC midnight. For example, at UTC+8, 57,600,000 ms (16:00 UTC)
     * becomes (57.6M + 28.8M) / 86.4M = 1, the next local day.
     */
    private static long toDay(long millis) {
        return (millis + TimeZone.getDefault().getOffset(millis)) / MILLIS_IN_DAY;
    }

    /**
     * Plain string equality with today's yyyy-MM-dd, so an unpadded month or day never matches.
     */
    public static boolean compareDateWithCurrentDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return date.equals(df.format(new Date()));
    }

    /**
     * Equality with the current HH:mm, so this is true only during the current minute.
     */
    public static boolean compareTimeWithCurrentTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return false;
        }
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return time.equals(df.format(new Date()));
    }

    /**
     * DAY_OF_WEEK minus one gives 0 for Sunday through 6 for Saturday, the same order as dayNames.
     * The guard keeps the index from going negative.
     */
    public static String getWeekOfDate(Date date) {
        int dayForWeek = 0;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayForWeek < 0)
            dayForWeek = 0;
        return dayNames[dayForWeek];
    }


    /**
     * Both strings must be full yyyy-MM-dd HH:mm:ss values. A parse failure gives false.
     */
    public static boolean isSameYear(String pre, String cur) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date preD = formatter.parse(pre);
            Date curD = formatter.parse(cur);

            Calendar calPre = Calendar.getInstance();
            calPre.setTime(preD);
            Calendar calCur = Calendar.getInstance();
            calCur.setTime(curD);

            if (calPre.get(Calendar.YEAR) == calCur.get(Calendar.YEAR)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isSameYear2Month(String pre) {
        String cur = getCurrentTime("yyyy-MM-dd");
        return isSameYear2Month(pre, cur);
    }

    /**
     * True only when both year and month match. Empty input or a parse failure gives false.
     */
    public static boolean isSameYear2Month(String pre, String cur) {
        if (TextUtils.isEmpty(pre) || TextUtils.isEmpty(cur)) {
            return false;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date preD = formatter.parse(pre);
            Date curD = formatter.parse(cur);

            Calendar calPre = Calendar.getInstance();
            calPre.setTime(preD);
            Calendar calCur = Calendar.getInstance();
            calCur.setTime(curD);

            if (calPre.get(Calendar.YEAR) == calCur.get(Calendar.YEAR) && calPre.get(Calendar.MONTH) == calCur.get(Calendar.MONTH)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Splits a minute count into 小时 and 分钟 parts and omits a zero part: 125 gives "2小时5分钟", 60
     * gives "1小时" and 0 gives an empty string.
     */
    public static String getHour2Min(int allmin) {
        StringBuilder builder = new StringBuilder();
        int hour = allmin / 60;
        int min = allmin % 60;
        if (hour != 0) {
            builder.append(hour).append("小时");
        }
        if (min != 0) {
            builder.append(min).append("分钟");
        }
        return builder.toString();
    }


    /**
     * Compares an HH:mm clock time with the current one. It returns true only when activity_time
     * is strictly later today; at 14:30, "14:31" gives true while "14:30" and "09:00" give false.
     */
    public static boolean isToday(String activity_time) {
        if (TextUtils.isEmpty(activity_time)) {
            return false;
        }
        String[] current = activity_time.split(":");
        String[] now = getCurrentTime("HH:mm").split(":");
        // Each string must split into exactly two parts, so a value with seconds such as
        // "14:30:00" gives false.
        if (current.length == 2 && now.length == 2) {
            int activity_hour;
            int activity_min;
            int now_hour;
            int now_min;
            try {
                activity_hour = Integer.parseInt(current[0]);
                now_hour = Integer.parseInt(now[0]);
                activity_min = Integer.parseInt(current[1]);
                now_min = Integer.parseInt(now[1]);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            if (activity_hour < now_hour) {
                return false;
            } else if (activity_hour == now_hour) {
                if (activity_min <= now_min) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Formats the date type days before now as yyyy/MM/dd; a negative type moves forward.
     */
    public static String getTimeBefore(int type) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

        c.add(Calendar.DAY_OF_MONTH, -type);
        return format.format(c.getTime());
    }

    public static String getTimeBefore(int type, String format) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

        c.add(Calendar.DAY_OF_MONTH, -type);
        return simpleDateFormat.format(c.getTime());
    }

    /**
     * One day of the range built by getCycleTime: yearMouth holds yyyy-MM, day the two-digit day,
     * week one Chinese weekday character (or null), and date the full yyyy-MM-dd.
     */
    public static class DateEntity {
        public String yearMouth;
        public String day;
        public String week;
        public String date;

        public DateEntity() {
        }
    }
}
