/*
 * Holds app-wide constants: storage directory paths built from the application context, string and
 * integer codes for data sources, device types, screen origins, chart series and update modes,
 * plus input ranges with defaults. Callers compare stored or received values against these codes,
 * so a value here must match what the other side sends or stores. Several codes share a value,
 * e.g. "1" serves STATICS_TYPE_WAIST, STATICS_TYPE_BODYWEIGHT and STATICS_TYPE_SPO2_O2, so a value
 * alone cannot tell which constant was meant.
 */
package com.sydevex.baseframework.common;

import android.os.Environment;

public class LoveHealthConstant {
    /**
     * These paths are computed once, when the class is first loaded, by asking the application
     * context for its directories, so the context must be available before any constant here is
     * touched. Each ends with "/" so a file name can be appended directly.
     */
    public final static String FILE_PATH = ArchitectureApplication.getContext().getExternalFilesDir(null).getPath() + "/";
    public static final String CACHE_PATH = ArchitectureApplication.getContext().getExternalCacheDir().getPath() + "/";
    /**
     * Subfolders of the external cache directory; e.g. if CACHE_PATH is ".../cache/", VOICE_CACHE
     * becomes ".../cache/voices/".
     */
    public static final String VOICE_CACHE = CACHE_PATH + "voices/";
    public static final String IMG_CACHE = CACHE_PATH + "imgs/";
    /**
     * Pictures folder under the app's external files directory, kept apart from the image cache
     * above.
     */
    public final static String IMG_PATH = ArchitectureApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/";
    /**
     * Internal storage from getFilesDir rather than external storage, and taken with
     * getAbsolutePath instead of getPath like the paths above.
     */
    public static final String SHOP_FILE_PATH = ArchitectureApplication.getContext().getFilesDir().getAbsolutePath() + "/";

    /**
     * Source identifiers compared as exact strings, so mixed-case values such as those of
     * HUAWEIVPN and LEXIN must be matched with the same case.
     */
    public static final String BONG = "bong";
    public static final String HUAWEI = "huawei";
    public static final String HUAWEIVPN = "huaweiVpn";
    public static final String HUAWEICLOUD = "huaweiCloud";
    public static final String HUAMI = "huami";
    public static final String VELLATOR = "vellator";

    /**
     * 绑定通知
     */
    public final static String REPORT_RECEIVER = "com.vellator.enthealth.examinationReport.RECEVER";

    /**
     * 组织注册验证码错误
     **/
    public final static int COMPANY_ERROR_CODE = 403;

    /**
     * Measurement item codes compared as strings, so their leading zeros are part of the value;
     * BLOOD_PRESSURE uses a differently shaped code.
     */
    public final static String WEIGHT_BODY = "000001010200";

    public final static String URICACID = "000061612300";
    public final static String BLOOD_SUGAR_ONE = "000061616300";
    public final static String BLOOD_SUGAR_TWO = "000061616400";
    public final static String BLOOD_SUGAR_NULL = "000061616100";//未区分餐前餐后
    public final static String BLOOD_PRESSURE = "g000001";

    public static final int RECENT_30 = 30;
    public static final int RECENT_60 = 60;
    public static final int RECENT_90 = 90;
    public static final int RECENT_365 = 365;


    public static final int TYPE_LIST = 1; //一式两份列表
    public static final int TYPE_MODIFY = 2; //一式两份修改
    public static final int TYPE_EVALUATION = 3; //一式两份评价

    public static final String BMI = "BMI";
    public static final String AU = "AU";
    public static final String BP = "BP";

    /**
     * Device type codes run 1 to 5 and then jump to 9; no code here uses 6 to 8.
     */
    public static final int DEVICE_TYPE_BP = 1;//血压设备
    public static final int DEVICE_TYPE_GLU = 2;//血糖设备
    public static final int DEVICE_TYPE_AU = 3;//尿酸设备
    public static final int DEVICE_TYPE_BMI = 4;//身高
    public static final int DEVICE_TYPE_SP = 5;//血氧
    public static final int DEVICE_TYPE_XINRUISHI = 9;//新瑞适血糖仪

    /**
     * Origin codes telling a screen where it was opened from; 1 to 6 are distinct within this
     * DEVICE_FROM group.
     */
    public static final int DEVICE_FROM_TREND = 1;
    public static final int DEVICE_FROM_MAIN = 2;
    public static final int DEVICE_FROM_HEALTHCARD = 3;

    public static final int DEVICE_FROM_LIST = 4;
    public static final int DEVICE_FROM_MEASURE = 5;
    public static final int DEVICE_FROM_BLOODSUGER_LIST = 6; //血糖列表页

    public static final int NOTE_FROM_RECORD = 1; //查血糖跳转过来的笔记
    public static final int NOTE_FROM_RESULT = 2; //测量结果界面跳转过来的笔记

    public static final String SPORT_O2 = "S6";
    public static final String SPORT_POWER = "S5";

    public static final String STATICS_TYPE_WHR = "3";
    public static final String STATICS_TYPE_BMI = "2";
    public static final String STATICS_TYPE_HIPLINE = "2";
    public static final String STATICS_TYPE_WAIST = "1";
    public static final String STATICS_TYPE_BODYWEIGHT = "1";

    public static final String STATICS_TYPE_SPO2_O2 = "1"; //统计界面血氧饱和度
    public static final String STATICS_TYPE_SPO2_HEART = "2"; //统计界面心率

    public static final String STATICS_TYPE_BP_HIGHT = "1";
    public static final String STATICS_TYPE_BP_LOW = "2";
    public static final String STATICS_TYPE_BP_HEART = "3";

    public static final int TREND_TYPE_SPO2_O2 = 1;
    public static final int TREND_TYPE_SPO2_HEART = 2;
    public static final String TREND_TYPE_SP_MIN = "1"; //分钟步数
    public static final String TREND_TYPE_SP_ENERGY = "2"; //分钟能量

    public static final int TREND_TYPE_BP_BP = 1;
    public static final int TREND_TYPE_BP_HEART = 2;

    public static final String WEIXIN = "weixin";
    public static final String SANNUO = "sannuo";
    public static final String LEXIN = "LEXIN";
    public static final String HUAWEI_INDUSTRY = "hwIndustry";
    public static final String BAIJIE = "beneCheck4g";

    //运动详情类型
    public static final int DETAIL_TYPE_TEMPLATE = 1;
    public static final int DETAIL_TYPE_EXECUTION = 2;
    public static final int DETAIL_TYPE_OTHER = 4;
    public static final int DETAIL_TYPE_CONSULT = 5;

    public static final int RESULT_FROM_DEVICE = 1;
    public static final int RESULT_FROM_HAND = 2;
    public static final int RESULT_FROM_PUSH = 3; //评估提醒点击过来


    /**
     * Picker bounds with a default inside each range: height 175 within 50..250, weight 60 within
     * 30..150, age 35 within 0..120.
     */
    public static final int HEIGHT_START = 50;
    public static final int HEIGHT_END = 250;
    public static final int HEIGHT_DEFAULT = 175;
    public static final int WEIGHT_START = 30;
    public static final int WEIGHT_END = 150;
    public static final int WEIGHT_DEFAULT = 60;

    public static final int AGE_START = 0;
    public static final int AGE_END = 120;
    public static final int AGE_DEFAULT = 35;

    /**
     * WITHOUT_UPDATE is 0, so an int field left at Java's default of 0 reads as no update, while 1
     * forces an upgrade and 2 offers an optional one.
     */
    public static final int UPDATE_ENFORCE = 1;//强制升级版
    public static final int UPDATE_CHOOSEABLE = 2;//可选择升级版
    public static final int WITHOUT_UPDATE = 0;//不升级


    public static int ACT_SAVE_BEANS_EVERYDAY = 2;

    public static final int LIST_TYPE_TEMPLATE = 1;

    public static final String COMMAND_OPERATION_SUCC = "onOperationSucc";
    public static final String COMMAND_OPERATION_Fail = "onOperationFail";

    /**
     * Starts with a dot, so it reads as a suffix when appended to another string.
     */
    public final static String FILE_PROVIDER = ".fileprovider";
    public static final int ACTION_PERMISSION_OK = 10086;
    public static final int ACTION_INSTALL = 50;


}
