/*
 * Holds the chosen year, month and day and drives three number wheels. bind maps the screen's
 * first, second and third wheel to year, month and day according to language, sets their ranges
 * and attaches one listener per position. refresh keeps the day valid for the current year and
 * month.
 */
package com.huawei.health.industry.industryconnectionui;

import com.huawei.health.industry.industryconnectionui.commonui.picker.HwNumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 生日滚轮的状态：firstIndex 年，secondIndex 月（1-12），thirdIndex 日，selectedValue 为所选月份的显示文字。
 * 中文、藏文、维文（特殊语言）按年-月-日排列滚轮，其他语言按月-日-年排列。
 */
public class PickerSettings {
    /**
     * Lowest year on the year wheel; the highest is the current year, read when bind runs.
     */
    public static final int MIN_YEAR = 1900;

    public final String language;

    public final String[] items;

    public String selectedValue;

    public int firstIndex;

    public int secondIndex;

    public int thirdIndex;

    public HwNumberPicker yearPicker;

    public HwNumberPicker monthPicker;

    public HwNumberPicker dayPicker;

    public PickerSettings(String language, String[] items, int year, int month, int day) {
        this.language = language;
        this.items = items;
        this.firstIndex = year;
        this.secondIndex = month;
        this.thirdIndex = day;
        // Clamps month - 1 into the array: month 0 gives index 0, and month 13 with 12 names gives
        // 11.
        this.selectedValue = items[Math.max(0, Math.min(items.length - 1, month - 1))];
    }

    /**
     * 把三个滚轮交给设置对象并挂上对应列的监听
     */
    public void bind(HwNumberPicker first, HwNumberPicker second, HwNumberPicker third) {
        if (PackageUtil.isSpecialLanguage(language)) {
            yearPicker = first;
            monthPicker = second;
            dayPicker = third;
        } else {
            monthPicker = first;
            dayPicker = second;
            yearPicker = third;
        }
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(currentYear);
        yearPicker.setValue(firstIndex);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(items);
        monthPicker.setValue(secondIndex);
        dayPicker.setMinValue(1);
        // dayPicker is already assigned at this point, so refresh sets its range. The listeners
        // are attached last, after all initial values are set.
        refresh();
        // Listeners follow position, not field: in year-month-day order the first wheel is the
        // year, otherwise it is the month.
        first.setPickerValueListener(new PrimaryPickerListener(this));
        second.setPickerValueListener(new SecondaryPickerListener(this));
        third.setPickerValueListener(new TertiaryPickerListener(this));
    }

    /**
     * 按年月重新计算当月天数，日期超出时取当月最后一天
     */
    public void refresh() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current date, so only the year and month set here count.
        calendar.clear();
        calendar.set(Calendar.YEAR, firstIndex);
        calendar.set(Calendar.MONTH, Math.max(0, secondIndex - 1));
        // Example: February 2000 gives 29, so a day of 31 becomes 29; February 1900 gives 28.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (thirdIndex > maxDay) {
            thirdIndex = maxDay;
        }
        if (thirdIndex < 1) {
            thirdIndex = 1;
        }
        // Before bind there is no day wheel, and only the field is clamped.
        if (dayPicker != null) {
            dayPicker.setMaxValue(maxDay);
            dayPicker.setValue(thirdIndex);
        }
    }

    /**
     * 当前选择的生日，格式 yyyyMMdd
     */
    public String getBirthday() {
        // Locale.ENGLISH keeps the digits ASCII; year 1985, month 3, day 7 gives "19850307".
        return String.format(Locale.ENGLISH, "%04d%02d%02d", firstIndex, secondIndex, thirdIndex);
    }
}
