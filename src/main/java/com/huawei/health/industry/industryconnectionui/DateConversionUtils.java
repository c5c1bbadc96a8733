/*
 * Converts between pixel units, gender keys and birthday strings for display, and offers two small
 * helpers for dialogs and clicks. Birthdays move between a compact yyyyMMdd form and a display
 * form. The pattern for each form comes from getDateFormat and getDisplayDateFormat, chosen by
 * PackageUtil.isSpecialLanguage for the current PackageUtil.getLanguage(). Each birthday
 * conversion rejects dates before 19000101. The gender and birthday methods report rejected input
 * by returning an empty string rather than throwing. lastClickTime is static state shared by every
 * caller of isFastClick and resetLastClickTime.
 */
package com.huawei.health.industry.industryconnectionui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateConversionUtils {

    /**
     * Time of the last accepted click in SystemClock.elapsedRealtime() milliseconds; it starts at
     * 0 and is shared by all callers.
     */
    public static long lastClickTime;

    /**
     * Converts a dp value to pixels.
     */
    public static int dpToPx(Context context, BigDecimal dp) {
        if (context == null || dp == null) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Example: 10 dp at density 2.625 gives 26.25, and intValue() truncates toward zero to 26
        // rather than rounding.
        return dp.multiply(new BigDecimal(scale)).intValue();
    }

    /**
     * Converts an sp value to pixels.
     */
    public static int spToPx(Context context, BigDecimal sp) {
        if (context == null || sp == null) {
            return 0;
        }
        // scaledDensity includes the user's font scale, so the same sp value gives more pixels
        // when larger text is chosen; the product is truncated as in dpToPx.
        float value = context.getResources().getDisplayMetrics().scaledDensity;
        return sp.multiply(new BigDecimal(value)).intValue();
    }

    /**
     * Converts a gender key ("male" or "female") to its display text.
     */
    public static String getDisplayGender(Context context, String gender) {
        if (TextUtils.isEmpty(gender) || context == null) {
            return "";
        }
        // Matching ignores case, so "MALE" and "Male" both map to R.string.male; any other key,
        // such as "other", gives an empty string.
        if (gender.equalsIgnoreCase("male")) {
            return context.getResources().getString(R.string.male);
        } else if (gender.equalsIgnoreCase("female")) {
            return context.getResources().getString(R.string.female);
        } else {
            return "";
        }
    }

    /**
     * Converts a yyyyMMdd birthday string to its display form.
     */
    public static String getDisplayBirthday(Context context, String dataOfBirth) {
        if (context == null) {
            LogUtil.e("DateConversionUtils", "getDisplayBirthday context is empty");
            return "";
        }
        if (TextUtils.isEmpty(dataOfBirth)) {
            Log.w("DateConversionUtils", "getDisplayBirthday dataOfBirth is empty");
            return "";
        }
        int intData;
        try {
            // The number is used only for the lower-bound check below; parseInt rejects text such
            // as "1990-03-15".
            intData = Integer.parseInt(dataOfBirth);
        } catch (NumberFormatException e) {
            Log.w("DateConversionUtils", "dataOfBirth is invalid");
            return "";
        }
        String language = PackageUtil.getLanguage();
        SimpleDateFormat dateFormat = getDateFormat(language);
        // In yyyyMMdd, numeric order matches date order, so 18991231 fails and 19000101 passes.
        if (intData < 19000101) {
            Log.w("DateConversionUtils", "getDisplayBirthday dataOfBirth data error");
            return "";
        }
        Date date;
        try {
            // Parsing is strict, so digits that name no real day, such as 19900231, throw
            // ParseException and the method returns an empty string.
            date = dateFormat.parse(dataOfBirth);
        } catch (ParseException e) {
            Log.w("DateConversionUtils", "ParseException in getBirthday");
            return "";
        }
        if (date == null) {
            Log.e("DateConversionUtils", "date is null in getDisplayBirthday");
            return "";
        } else {
            // Example: 19900315 becomes "Mar 15, 1990" with the English pattern and "1990年03月15日"
            // with the Chinese one.
            SimpleDateFormat displayDateFormat = getDisplayDateFormat(language);
            return displayDateFormat.format(date);
        }
    }

    public static SimpleDateFormat getDateFormat(String language) {
        SimpleDateFormat dateFormat;
        // Each call builds a new SimpleDateFormat, because that class keeps mutable parse state
        // and cannot be shared between threads.
        if (PackageUtil.isSpecialLanguage(language)) {
            dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
        } else {
            dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        }
        // Non-lenient, so an out-of-range field such as month 13 fails instead of rolling over
        // into the next year.
        dateFormat.setLenient(false);
        return dateFormat;
    }

    public static SimpleDateFormat getDisplayDateFormat(String language) {
        SimpleDateFormat dateFormat;
        if (PackageUtil.isSpecialLanguage(language)) {
            dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
        } else {
            dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
        }
        dateFormat.setLenient(false);
        return dateFormat;
    }

    /**
     * Converts a displayed birthday back to its yyyyMMdd form.
     */
    public static String getNumberOfBirthday(Context context, String dataOfBirth) {
        if (context == null) {
            LogUtil.e("DateConversionUtils", "getNumberOfBirthday context is empty");
            return "";
        }
        if (TextUtils.isEmpty(dataOfBirth)) {
            Log.w("DateConversionUtils", "getNumberOfBirthday dataOfBirth is empty");
            return "";
        }
        String language = PackageUtil.getLanguage();
        // The input must match the display pattern of the current language; "Mar 15, 1990" parses
        // only when isSpecialLanguage is false.
        SimpleDateFormat dateFormat = getDisplayDateFormat(language);
        Date date;
        try {
            date = dateFormat.parse(dataOfBirth);
        } catch (ParseException e) {
            Log.w("DateConversionUtils", "ParseException in getBirthday");
            return "";
        }
        if (date == null) {
            Log.e("DateConversionUtils", "date is null in getNumberOfBirthday");
            return "";
        }
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR) - 18;
        c.set(Calendar.YEAR, year);
        SimpleDateFormat format = getDateFormat(language);
        int intData = 0;
        try {
            // Reformatting to yyyyMMdd turns "Mar 15, 1990" into 19900315; if parseInt fails,
            // intData stays 0 and the bound check below rejects the date.
            intData = Integer.parseInt(format.format(date));
        } catch (NumberFormatException e) {
            Log.w("DateConversionUtils", "NumberFormatException");
        }
        if (intData < 19000101) {
            Log.w("DateConversionUtils", "getNumberOfBirthday dataOfBirth data error");
            return "";
        }
        return format.format(date);
    }

    /**
     * Converts a birth date to its display form.
     */
    public static String formatDateOfBirth(Context context, Date dataOfBirth) {
        if (context == null) {
            LogUtil.e("DateConversionUtils", "convertDateToDisplayDateOfBirth context is empty");
            return "";
        }
        if (dataOfBirth == null) {
            Log.w("DateConversionUtils", "convertDateToDisplayDateOfBirth dataOfBirth is empty");
            return "";
        }
        String language = PackageUtil.getLanguage();
        SimpleDateFormat format = getDateFormat(language);
        int intData;
        try {
            // The date is rendered as yyyyMMdd only so the same 19000101 lower bound used for
            // string input can be applied before display formatting.
            intData = Integer.parseInt(format.format(dataOfBirth));
        } catch (NumberFormatException e) {
            Log.w("DateConversionUtils", "dataOfBirth is invalid");
            return "";
        }
        if (intData < 19000101) {
            Log.w("DateConversionUtils", "convertDateToDisplayDateOfBirth dataOfBirth data error");
            return "";
        }
        SimpleDateFormat dateFormat = getDisplayDateFormat(language);
        return dateFormat.format(dataOfBirth);
    }

    /**
     * Places a dialog window at the bottom with full width.
     */
    public static void setBottomDialogLayout(Window window) {
        if (window != null) {
            // A null window is ignored. Bottom gravity with MATCH_PARENT width and WRAP_CONTENT
            // height pins the window to the bottom edge, full width and as tall as its content;
            // ColorDrawable(0) is a fully transparent background.
            window.setGravity(Gravity.BOTTOM);
            //remove frame
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Returns true if called again within the given interval.
     */
    public static boolean isFastClick(int intervalTime) {
        //get the time since boot
        long time = SystemClock.elapsedRealtime();
        // Example with an interval of 500: calls at 10000 and 10300 ms return false then true. The
        // rejected call does not move lastClickTime, so a call at 10500 returns false again.
        if (time - lastClickTime >= intervalTime) {
            lastClickTime = time;
            return false;
        } else {
            return true;
        }
    }

    /**
     * resetLastClickTime.
     */
    public static void resetLastClickTime() {
        // Zero makes the next isFastClick return false whenever uptime is at least the interval.
        lastClickTime = 0;
    }
}
