/*
 * User profile of weight, gender, birthday as a yyyyMMdd int, and height, with derived values.
 * getAge computes full years from the birthday and returns -1 when the birthday is not a real
 * date, is before 19000101, or is after today. isUserBasicInfoValid and getBirthdayTlvHex both
 * build on that result. Heart-rate zones are derived separately from a maximum heart rate through
 * fixed 0.5 to 0.9 ratios, and step lengths are derived from height.
 */
package com.huawei.health.industry.service.entity;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.hwcommonmodel.HEXUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 用户基础信息类
 */
public class UserBasicInfo {
    public static final String TAG = "UserBasicInfo";

    /**
     * 年龄下限
     */
    public static final int AGE_MIN = 18;

    /**
     * 身高下限
     */
    public static final int HEIGHT_MIN = 50;

    /**
     * 体重下限
     */
    public static final int WEIGHT_MIN = 10;

    /**
     * 身高、体重上限
     */
    public static final int HEIGHT_WEIGHT_MAX = 250;

    /**
     * 女性标识
     */
    public static final String FEMALE_STR = "female";

    /**
     * 男性标识
     */
    public static final String MALE_STR = "male";

    /**
     * 男性标识
     */
    public static final int MALE = 1;

    /**
     * 女性标识
     */
    public static final int FEMALE = 2;

    /**
     * String names for the heart-rate zones. This class does not use them itself.
     */
    public static final String DEFAULT_FITNESS_HR = "fitnessHr";

    public static final String DEFAULT_WARM_UP_HR = "warmUpHr";

    public static final String DEFAULT_FAT_BURN_HR = "fatBurnHr";

    public static final String DEFAULT_AEROBIC_HR = "aerobicHr";

    public static final String DEFAULT_ANAEROBIC_HR = "anaerobicHr";

    /**
     * 最早生日
     */
    public static final int BIRTHDAY_EARLY = 19000101;

    /**
     * 转换date的format
     */
    public static final String DATE_FORMAT = "yyyyMMdd";

    /**
     * 步行步长计算系数
     */
    public static final float PARAMETERS_WALK = 0.42f;

    /**
     * 跑步步长计算系数
     */
    public static final float PARAMETERS_RUN = 0.83f;

    /**
     * 健身心率阈值
     */
    public static final BigDecimal FITNESS_HR_THRESHOLD = new BigDecimal("0.5");

    /**
     * 热身心率阈值
     */
    public static final BigDecimal WARM_UP_HR_THRESHOLD = new BigDecimal("0.6");

    /**
     * 燃脂心率阈值
     */
    public static final BigDecimal FAT_BURN_HR_THRESHOLD = new BigDecimal("0.7");

    /**
     * 有氧心率阈值
     */
    public static final BigDecimal AEROBIC_HR_THRESHOLD = new BigDecimal("0.8");

    /**
     * 无氧心率阈值
     */
    public static final BigDecimal ANAEROBIC_HR_THRESHOLD = new BigDecimal("0.9");

    /**
     * 体重
     */
    public int weight;

    /**
     * 性别
     */
    public int gender;

    /**
     * 生日
     */
    public int birthday;

    /**
     * 身高
     */
    public int height;

    /**
     * 性别
     */
    public enum Gender {
        /**
         * Each gender pairs its text label with the int code stored in the gender field.
         */
        MALE(MALE_STR, UserBasicInfo.MALE), FEMALE(FEMALE_STR, UserBasicInfo.FEMALE);
        public final String name;

        public final int value;

        Gender(String name, int value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 构造函数
     */
    public UserBasicInfo() {
    }

    /**
     * 根据最大心率计算心率区间
     *
     * @param hr 最大心率
     * @return HeartRateZone
     */
    public static HeartRateZone calcHeartIntervalWithMaxHr(int hr) {
        // The warn maximum, maximum value and maximum threshold all take hr itself, and the lower
        // zones are rounded fractions of it. For example, hr 190 gives 171, 152, 133, 114 and 95.
        BigDecimal bigDecimalHr = new BigDecimal(hr);
        HeartRateZone heartRateZone = new HeartRateZone();
        heartRateZone.setHrWarnMax(hr);
        heartRateZone.setHrMaxValue(hr);
        heartRateZone.setMaximumThreshold(hr);
        heartRateZone.setAnaerobicThreshold(Math.round(bigDecimalHr.multiply(ANAEROBIC_HR_THRESHOLD).floatValue()));
        heartRateZone.setAerobicThreshold(Math.round(bigDecimalHr.multiply(AEROBIC_HR_THRESHOLD).floatValue()));
        heartRateZone.setFatBurnThreshold(Math.round(bigDecimalHr.multiply(FAT_BURN_HR_THRESHOLD).floatValue()));
        heartRateZone.setWarmUpThreshold(Math.round(bigDecimalHr.multiply(WARM_UP_HR_THRESHOLD).floatValue()));
        heartRateZone.setFitnessThreshold(Math.round(bigDecimalHr.multiply(FITNESS_HR_THRESHOLD).floatValue()));
        return heartRateZone;
    }

    /**
     * 计算用户年龄
     *
     * @return int
     */
    public int getAge() {
        int age;
        int currentYear;
        int earlyYear;
        int currentMonth;
        int earlyMonth;
        int currentDay;
        int earlyDay;
        int currentDate;
        int earlyDate;
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        // Strict parsing rejects dates such as 20230230 instead of rolling them into March.
        dateFormat.setLenient(false);
        try {
            // Only the validity of the parse matters here, and its result is discarded.
            dateFormat.parse(String.valueOf(birthday));
        } catch (ParseException e) {
            LogUtil.e(TAG, "date of birth is an invalid date.");
            return -1;
        }
        try {
            // Today is formatted the same way as the birthday, in the default time zone, so both
            // values compare as yyyyMMdd ints.
            currentDate = Integer.parseInt(dateFormat.format(date));
            earlyDate = birthday;
            // A birthday after today or before 19000101 returns -1, the same result as an
            // unparsable date.
            if (earlyDate < BIRTHDAY_EARLY || earlyDate > currentDate) {
                LogUtil.e(TAG, "birthday should early than current time and later than 19000101.");
                return -1;
            }
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "transform today date failed.");
            return -1;
        }
        // Splits yyyyMMdd by division. For example, 20240315 becomes year 2024, month 3 and day
        // 15.
        currentYear = currentDate / 10000;
        earlyYear = earlyDate / 10000;
        currentMonth = currentDate % 10000 / 100;
        earlyMonth = earlyDate % 10000 / 100;
        currentDay = currentDate % 100;
        earlyDay = earlyDate % 100;
        age = currentYear - earlyYear;
        // 未满足周年的情况
        if (currentMonth < earlyMonth || (currentMonth == earlyMonth && currentDay < earlyDay)) {
            // For example, with today 20240315 and birthday 20000316 the year difference is 24,
            // but day 15 is before day 16 in the same month, so the age becomes 23.
            age -= 1;
        }
        return age;
    }

    public int getBirthday() {
        return birthday;
    }

    /**
     * 获取生日的十六进制字符串
     *
     * @return birthday hex string
     */
    public String getBirthdayTlvHex() {
        // An invalid birthday yields an empty string instead of hex.
        if (getAge() == -1) {
            return "";
        }
        int year = birthday / 10000;
        int month = birthday % 10000 / 100;
        int day = birthday % 100;
        // The result is the hex of year, month and day joined in that order. Its exact width
        // depends on HEXUtils.intToHex.
        return HEXUtils.intToHex(year) + HEXUtils.intToHex(month) + HEXUtils.intToHex(day);
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    /**
     * 跑步的步长，单位cm
     *
     * @return 跑步步长
     */
    public int getRunStepLength() {
        // Height times 0.83, rounded. For example, 170 gives 141.1, which rounds to 141.
        return Math.round(this.getHeight() * PARAMETERS_RUN);
    }

    /**
     * 行走的步长，单位cm
     *
     * @return 行走步长
     */
    public int getWalkStepLength() {
        // Height times 0.42, rounded. For example, 170 gives 71.4, which rounds to 71.
        return Math.round(this.getHeight() * PARAMETERS_WALK);
    }

    public int getWeight() {
        return weight;
    }

    /**
     * 判断用户数据合法性
     *
     * @return boolean
     */
    public boolean isUserBasicInfoValid() {
        // Checks run in the order height, weight, gender, age, and the first failure returns
        // false. Bounds are inclusive, so 50 and 250 pass.
        if (height < HEIGHT_MIN || height > HEIGHT_WEIGHT_MAX) {
            LogUtil.e(TAG, "user height parameters invalid,must in [50, 250]");
            return false;
        }
        if (weight < WEIGHT_MIN || weight > HEIGHT_WEIGHT_MAX) {
            LogUtil.e(TAG, "user weight parameters invalid, must be in [10, 250]");
            return false;
        }
        if (gender != FEMALE && gender != MALE) {
            LogUtil.e(TAG, "user gender invalid, must be male or female");
            return false;
        }
        // An age of -1 from an invalid birthday also fails here, because it is below 18.
        if (getAge() < AGE_MIN) {
            LogUtil.e(TAG, "user birthday parameters invalid.");
            return false;
        }
        return true;
    }

    public void setBirthday(int inputBirthday) {
        birthday = inputBirthday;
    }

    public void setGender(int inputGender) {
        gender = inputGender;
    }

    public void setHeight(int inputHeight) {
        height = inputHeight;
    }

    public void setWeight(int inputWeight) {
        weight = inputWeight;
    }
}
