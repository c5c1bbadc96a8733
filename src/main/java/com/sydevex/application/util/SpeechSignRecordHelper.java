/*
 * Turns a recognized speech sentence into health readings and reports each one through CallBack:
 * weight with height, waist and hip, blood pressure with heart rate, blood glucose, uric acid, or
 * the four blood-lipid values. The unclassified handle runs every category whose labels appear, so
 * one sentence can produce several onSuccess or onFail calls. The classified handle picks a single
 * category and also accepts bare numbers. Each private handler reads values after Chinese labels,
 * or else takes numbers in spoken order through getNumList. Some handlers fill gaps from cached or
 * profile values. Each then checks ranges, calls onSuccess, and saves through the SignRecord
 * service looked up by path.
 */
package com.sydevex.application.util;

import android.content.Context;

import com.sydevex.application.view.common.ISpeechRegCons;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.provider.healthsign.SignRecord;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static, and every regex is compiled again on each getMatcher call.
 */
public class SpeechSignRecordHelper {

    /**
     * Used with find(), these patterns look for that many digit groups (three, four, two) anywhere
     * in the text. The classified handle uses them as its bare-number fallback, and each group may
     * carry one decimal part.
     */
    public final static String REGEX_NUMERIC_THREE = ".*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?";
    public final static String REGEX_NUMERIC_FOUR = ".*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?";
    public final static String REGEX_NUMERIC_DOUBLE = ".*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?";
    /**
     * Matches a single number: digits with an optional decimal part and no sign or leading dot, so
     * isNumeric("12.5") is true and isNumeric(".5") is false.
     */
    public final static String REGEX_NUMERIC = "\\d+(\\.\\d+)?";

    //身高
    public final static String REGEX_HEIGHT = "身高\\s*.\\d+(\\.\\d+)?";
    //体重
    public final static String REGEX_WEIGHT = "体重\\s*.\\d+(\\.\\d+)?";
    //腰围
    public final static String REGEX_WAIS = "腰围\\s*.\\d+(\\.\\d+)?";
    //臀围
    public final static String REGEX_HIP_LINE = "臀围\\s*.\\d+(\\.\\d+)?";
    //腰臀比
    public final static String REGEX_WHR = "腰臀比\\s*.*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?";
    //血压
    public final static String REGEX_BP = "血压\\s*.*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?";
    /**
     * As in the other single-value label patterns, the label and optional spaces must be followed
     * by exactly one arbitrary character before the digits. "高压是120" matches with 是 as that
     * character, and "高压120" still matches because the dot takes the 1; only REGEX_GLU makes that
     * character optional.
     */
    public final static String REGEX_BP_UP = "(高压|收缩压)\\s*.\\d+(\\.\\d+)?";    //高压
    public final static String REGEX_BP_DOWN = "(低压|舒张压)\\s*.\\d+(\\.\\d+)?";    //低压
    public final static String REGEX_HR = "心率\\s*.\\d+(\\.\\d+)?"; //心率
    //血糖
    public final static String REGEX_GLU = "血糖\\s*.?\\d+(\\.\\d+)?";
    //尿酸
    public final static String REGEX_AU = "尿酸\\s*.\\d+(\\.\\d+)?";
    //血脂
    public final static String REGEX_BF = "血脂\\s*..*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?";
    /**
     * These lipid patterns require further digit groups after the label, so a match usually spans
     * into the next spoken value. handleBF uses only the first number inside the match, through
     * getNumValue.
     */
    public final static String REGEX_BF_TC = "总胆固醇\\s*..*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?";    //总胆固（cholesterin）
    public final static String REGEX_BF_TG = "甘油三酯\\s*..*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?";    //甘油三酯（triglycerid）
    public final static String REGEX_BF_HDL = "高密度脂蛋白\\s*..*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?"; //高密度脂蛋白（high density lipoprotein）
    public final static String REGEX_BF_LDL = "低密度脂蛋白\\s*..*\\d+(\\.\\d+)?.*\\d+(\\.\\d+)?";   //低密度脂蛋白（low density lipoprotein）
    //运动
    public final static String REGEX_SPORT = "运动\\s*.\\d+(\\.\\d+)?";


    /**
     * Compiles the pattern on every call and returns an unstarted matcher; callers use find(), so
     * a match anywhere in the text counts.
     */
    public static Matcher getMatcher(String strResult, String regular) {
        Pattern pattern = Pattern.compile(regular);
        return pattern.matcher(strResult);
    }

    /**
     * Tests each category independently and handles every one that matches, in the order weight,
     * waist/hip, blood pressure, glucose, uric acid, lipids. For example, "体重70 血糖5.6" runs both
     * handleBMI and handleGLU and reaches the callback twice.
     */
    public static void handle(Context context, String strResult, CallBack callBack) {
        CLog.e(strResult);

        boolean isHandle = false;
        // Height alone does not start BMI handling here; the weight label is required.
        Matcher record_weight = getMatcher(strResult, REGEX_WEIGHT);
        if (record_weight.find()) {
            isHandle = true;
            handleBMI(context, strResult, callBack);
        }

        boolean isWaistFind = getMatcher(strResult, REGEX_WAIS).find();
        boolean isHipFind = getMatcher(strResult, REGEX_HIP_LINE).find();
        Matcher record_whr = getMatcher(strResult, REGEX_WHR);
        // The waist and hip labels must both be present, unless the 腰臀比 label is followed by two
        // digit groups.
        if ((isWaistFind && isHipFind) || record_whr.find()) {
            isHandle = true;
            handleWhr(context, strResult, callBack);
        }

        boolean isBPHigh = getMatcher(strResult, REGEX_BP_UP).find();
        boolean isBPLow = getMatcher(strResult, REGEX_BP_DOWN).find();
        boolean isBPHeart = getMatcher(strResult, REGEX_HR).find();
        Matcher record_bp = getMatcher(strResult, REGEX_BP);
        // Separate labels count only when high, low and heart rate are all present; otherwise 血压
        // followed by three digit groups is enough.
        if ((isBPHigh && isBPLow && isBPHeart) || record_bp.find()) {
            isHandle = true;
            handleBP(context, strResult, callBack);
        }

        Matcher record_glu = getMatcher(strResult, REGEX_GLU);
        if (record_glu.find()) {
            isHandle = true;
            handleGLU(context, strResult, callBack);
        }

        Matcher record_au = getMatcher(strResult, REGEX_AU);
        if (record_au.find()) {
            isHandle = true;
            handleAU(context, strResult, callBack);
        }

        boolean isBFTC = getMatcher(strResult, REGEX_BF_TC).find();
        boolean isBFTG = getMatcher(strResult, REGEX_BF_TG).find();
        boolean isBFHDL = getMatcher(strResult, REGEX_BF_HDL).find();
        boolean isBFLDL = getMatcher(strResult, REGEX_BF_LDL).find();
        Matcher record_bf = getMatcher(strResult, REGEX_BF);
        // Lipids follow the same rule: all four labels, or 血脂 followed by four digit groups.
        if ((isBFTC && isBFTG && isBFHDL && isBFLDL) || record_bf.find()) {
            isHandle = true;
            handleBF(context, strResult, callBack);
        }

        // isHandle only records that a handler was started. A handler that fails its range checks
        // reports its own ERROR_VALUE and does not also produce this ERROR_TYPE.
        if (!isHandle) {
            callBack.onFail(ISpeechRegCons.ERROR_TYPE, "");
        }
    }

    /**
     * Besides the labels, each case accepts bare numbers, for example "70" for BMI or "120 80 70"
     * for BP. A null classify is mapped to the empty string because a switch on a null String
     * throws; like any unknown value, it matches no case and ends in ERROR_TYPE.
     */
    public static void  handle(Context context, String strResult, String classify, CallBack callBack) {
        boolean isHandle = false;
        switch (classify == null ? "" : classify) {
            case "BMI":    //身高体重
                Matcher record_weight = getMatcher(strResult, REGEX_WEIGHT);
                Matcher num_double = getMatcher(strResult, REGEX_NUMERIC);
                // Any single number is enough, so any text containing a digit reaches handleBMI,
                // and its range checks decide the outcome.
                if (record_weight.find() || num_double.find()) {
                    isHandle = true;
                    handleBMI(context, strResult, callBack);
                }
                break;
            case "WHR":    //腰臀
                boolean isWaistFind = getMatcher(strResult, REGEX_WAIS).find();
                boolean isHipFind = getMatcher(strResult, REGEX_HIP_LINE).find();
                Matcher regexWhr = getMatcher(strResult, REGEX_WHR);
                Matcher numResultDouble = getMatcher(strResult, REGEX_NUMERIC_DOUBLE);
                // Two digit groups anywhere are enough for this category to be handled.
                if ((isWaistFind && isHipFind) || regexWhr.find() || numResultDouble.find()) {
                    isHandle = true;
                    handleWhr(context, strResult, callBack);
                }
                break;
            case "BP": //血压
                boolean isBPHigh = getMatcher(strResult, REGEX_BP_UP).find();
                boolean isBPLow = getMatcher(strResult, REGEX_BP_DOWN).find();
                boolean isBPHeart = getMatcher(strResult, REGEX_HR).find();
                Matcher numResultBP = getMatcher(strResult, REGEX_NUMERIC_THREE);
                // Three digit groups anywhere also cover text that the 血压 label pattern would
                // match.
                if ((isBPHigh && isBPLow && isBPHeart) || numResultBP.find()) {
                    isHandle = true;
                    handleBP(context, strResult, callBack);
                }
                break;
            case "GLU":    //血糖
                Matcher record_glu = getMatcher(strResult, REGEX_GLU);
                Matcher num_double_glu = getMatcher(strResult, REGEX_NUMERIC);
                if (record_glu.find() || num_double_glu.find()) {
                    isHandle = true;
                    handleGLU(context, strResult, callBack);
                }
                break;
            case "AU": //尿酸
                Matcher record_au = getMatcher(strResult, REGEX_AU);
                Matcher num_double_au = getMatcher(strResult, REGEX_NUMERIC);
                if (record_au.find() || num_double_au.find()) {
                    isHandle = true;
                    handleAU(context, strResult, callBack);
                }
                break;
            case "BLOODFAT": //血脂
                Matcher record_bf = getMatcher(strResult, REGEX_BF);
                Matcher numResultBloodFat = getMatcher(strResult, REGEX_NUMERIC_FOUR);
                if (record_bf.find() || numResultBloodFat.find()) {
                    isHandle = true;
                    handleBF(context, strResult, callBack);
                }
                break;
        }

        if (!isHandle) {
            callBack.onFail(ISpeechRegCons.ERROR_TYPE, "");
        }
    }

    /**
     * Weight starts at the cached value and height at the profile height, which becomes 175 when
     * the profile holds 0. Any label found overwrites its value, and heights are truncated to
     * whole numbers, so "身高175.8" gives 175.
     */
    private static void handleBMI(Context appContext, String tmp, CallBack callBack) {
        CLog.e(tmp);
        // This read happens before the try, so an exception here reaches the caller instead of
        // becoming ERROR_VALUE.
        int height = ArchitectureApplication.mUserCache.getUser().getHeight();
        if (height == 0) {
            height = 175;
        }
        double weight = APPCache.getInstance().getMemoryBMIValue();
        try {
            Matcher record_weight = getMatcher(tmp, REGEX_WEIGHT);
            // Either label selects this branch, so "身高180" alone keeps the cached weight and
            // updates only the height.
            if (record_weight.find() || getMatcher(tmp, REGEX_HEIGHT).find()) {
                Matcher record_weight1 = getMatcher(tmp, REGEX_WEIGHT);
                if (record_weight1.find()) {
                    String weight_value = record_weight1.group();
                    weight = Double.parseDouble(getNumValue(weight_value));
                }

                Matcher record_height = getMatcher(tmp, REGEX_HEIGHT);
                if (record_height.find()) {
                    String height_value = record_height.group();
                    height = (int) Double.parseDouble(getNumValue(height_value));
                }
            } else {
                // Without the "体重" or "身高" label, the first number spoken is taken as the weight and
                // height stays at the profile value.
                List<String> numResult = getNumList(tmp, 1);
                // With no digits, getNumList still returns one empty entry; the parse below then
                // throws and the catch reports ERROR_VALUE.
                if (numResult.size() < 1) {
                    callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                    return;
                }
                weight = Double.parseDouble(numResult.get(0));
            }

            CLog.e("解析数据身高、体重：" + height + " : " + weight);

            // Weight must be 30–300 and height 100–240, inclusive. A cached weight outside its
            // range fails even when only the height was spoken.
            if (weight < 30 || weight > 300) {
                callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                return;
            }
            CLog.e(String.valueOf(height));
            if (height < 100 || height > 240) {
                callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                return;
            }

            // onSuccess fires before the save, and it still fires if the service lookup returns
            // null.
            String content = "保存体重\n" + weight;
            CLog.e(content);
            callBack.onSuccess(content);
            SignRecord service =
                    (SignRecord) RTCModuleTool.service("/healthsign/provider_sign_record");
            if (service != null) {
                service.saveWeight(appContext, weight, height);
            }
        } catch (Exception e) {
            // Failures inside the try end here as ERROR_VALUE, such as a NumberFormatException
            // from an empty number or an exception from the save call.
            e.printStackTrace();
            callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
        }
    }

    /**
     * Waist and hip start from cached values. A waist label selects label parsing, where a missing
     * hip label keeps the cached hip; otherwise the first two numbers become waist and hip. Both
     * must be 50–200 after truncation to int.
     */
    private static void handleWhr(Context appContext, String tmp, CallBack callBack) {
        CLog.e(tmp);
        int wais = APPCache.getInstance().getMemoryWaistValue();
        int hipline = APPCache.getInstance().getMemoryHiplineValue();
        try {
            Matcher record_wais = getMatcher(tmp, REGEX_WAIS);
            if (record_wais.find()) {

                String wais_value = record_wais.group();
                wais = (int) Double.parseDouble(getNumValue(wais_value));

                Matcher record_hipline = getMatcher(tmp, REGEX_HIP_LINE);
                if (record_hipline.find()) {
                    String hipline_value = record_hipline.group();
                    hipline = (int) Double.parseDouble(getNumValue(hipline_value));
                }

            } else {
                Matcher record_whr = getMatcher(tmp, REGEX_WHR);
                // Reading starts at the 腰臀比 label when it is present, so numbers spoken before it
                // are skipped. For example, "今天 腰臀比 80 95" yields ["80","95"].
                List<String> numResult = getNumList(record_whr.find() ? tmp.substring(record_whr.start()) : tmp, 2);
                if (numResult.size() < 2) {
                    callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                    return;
                }

                wais = (int) Double.parseDouble(numResult.get(0));
                hipline = (int) Double.parseDouble(numResult.get(1));
            }

            CLog.e("解析数据腰围、臀围：" + wais + " : " + hipline);

            if (wais < 50 || wais > 200) {
                callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                return;
            }

            if (hipline < 50 || hipline > 200) {
                callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                return;
            }

            String content = "保存腰臀比\n" + wais + "：" + hipline;
            CLog.e(content);
            callBack.onSuccess(content);
            SignRecord service =
                    (SignRecord) RTCModuleTool.service("/healthsign/provider_sign_record");
            if (service != null) {
                service.saveWhr(appContext, wais, hipline);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
        }
    }

    /**
     * All three values start from the cache. A 高压 or 收缩压 label selects label parsing, where low
     * pressure and heart rate keep their cached values when their labels are missing. Otherwise
     * three numbers are read in the order high, low, heart rate.
     */
    private static void handleBP(Context appContext, String tmp, CallBack callBack) {
        CLog.e(tmp);
        int bpHigh = APPCache.getInstance().getMemoryBPHighValue();
        int bpLow = APPCache.getInstance().getMemoryBPLowValue();
        int bpHeart = APPCache.getInstance().getMemoryBPHeartValue();
        try {
            Matcher record_bp_up = getMatcher(tmp, REGEX_BP_UP);
            if (record_bp_up.find()) {
                Matcher record_bp_up1 = getMatcher(tmp, REGEX_BP_UP);
                if (record_bp_up1.find()) {
                    String bpHigh_value = record_bp_up1.group();
                    bpHigh = (int) Double.parseDouble(getNumValue(bpHigh_value));
                }

                Matcher record_bp_down = getMatcher(tmp, REGEX_BP_DOWN);
                if (record_bp_down.find()) {
                    String lp_value = record_bp_down.group();
                    bpLow = (int) Double.parseDouble(getNumValue(lp_value));
                }

                Matcher record_bp_heart = getMatcher(tmp, REGEX_HR);
                if (record_bp_heart.find()) {
                    String bpHeart_value = record_bp_heart.group();
                    bpHeart = (int) Double.parseDouble(getNumValue(bpHeart_value));
                }

            } else {
                Matcher record_bp = getMatcher(tmp, REGEX_BP);
                // Reading starts at 血压 when that label is present. For example, "血压 120 80 心率 70"
                // yields ["120","80","70"]: each run is closed by the next non-digit, and the last
                // one is appended at the end of getNumList.
                List<String> numResult = getNumList(record_bp.find() ? tmp.substring(record_bp.start()) : tmp, 3);
                if (numResult.size() < 3) {
                    callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                    return;
                }
                bpHigh = (int) Double.parseDouble(numResult.get(0));
                bpLow = (int) Double.parseDouble(numResult.get(1));
                bpHeart = (int) Double.parseDouble(numResult.get(2));
            }

            CLog.e("解析数据高压、低压、心率：" + bpHigh + " : " + bpLow + " : " + bpHeart);

            if (bpHigh < 30 || bpHigh > 310) {
                callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                return;
            }

            // Low pressure must not exceed high pressure, so "80 120 70" fails with ERROR_VALUE;
            // equal values pass.
            if (bpLow < 30 || bpLow > 310 || bpLow > bpHigh) {
                CLog.e("血压必须为30-310之间，且低压小于高压值");
                callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                return;
            }

            if (bpHeart < 30 || bpHeart > 310) {
                callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                return;
            }

            String content = "保存数据高压、低压、心率\n" + bpHigh + " : " + bpLow + " : " + bpHeart;
            CLog.e(content);
            callBack.onSuccess(content);
            SignRecord service =
                    (SignRecord) RTCModuleTool.service("/healthsign/provider_sign_record");
            if (service != null) {
                // saveBP takes the low pressure before the high pressure.
                service.saveBP(appContext, bpLow, bpHigh, bpHeart);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
        }
    }

    /**
     * Glucose has no cached fallback. It takes the label value, else the first number, else 0, and
     * 0 fails the 0.1–31.0 check. Because the character after the glucose label is optional,
     * "血糖5.6" is read as 5.6.
     */
    private static void handleGLU(Context appContext, String tmp, CallBack callBack) {
        CLog.e(tmp);
        double glu = 0;
        try {
            Matcher record_glu = getMatcher(tmp, REGEX_GLU);
            if (record_glu.find()) {
                String glu_value = record_glu.group();
                glu = Double.parseDouble(getNumValue(glu_value));
            } else {
                glu = getNumResult(tmp, 0);
            }

            CLog.e("解析数据血糖：" + glu);

            if (glu < 0.1 || glu > 31.0) {
                callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                return;
            }

            String content = "保存血糖\n" + glu;
            CLog.e(content);
            callBack.onSuccess(content);
            SignRecord service =
                    (SignRecord) RTCModuleTool.service("/healthsign/provider_sign_record");
            if (service != null) {
                service.saveGlu(appContext, glu);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
        }
    }

    /**
     * Uric acid is read the same way as glucose, and the accepted range is 1 to 3100 (31 * 100)
     * inclusive.
     */
    private static void handleAU(Context appContext, String tmp, CallBack callBack) {
        CLog.e(tmp);
        double au = 0;
        try {
            Matcher record_au = getMatcher(tmp, REGEX_AU);
            if (record_au.find()) {
                String au_value = record_au.group();
                au = Double.parseDouble(getNumValue(au_value));
            } else {
                au = getNumResult(tmp, 0);
            }

            CLog.e("解析数据尿酸：" + au);

            if (au < 1 || au > 31 * 100) {
                callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                return;
            }

            String content = "保存尿酸：" + au;
            CLog.e(content);
            callBack.onSuccess(content);
            SignRecord service =
                    (SignRecord) RTCModuleTool.service("/healthsign/provider_sign_record");
            if (service != null) {
                service.saveAu(appContext, au);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
        }
    }

    /**
     * When the 总胆固醇 label is present, each lipid is read from its own label, and a missing one
     * becomes 0, which the range checks then reject. Without that label, four numbers are read in
     * the order TC, TG, HDL, LDL, starting at 血脂 when that label is present.
     */
    private static void handleBF(Context appContext, String tmp, CallBack callBack) {
        CLog.e(tmp);
        double tc;
        double tg;
        double hdl;
        double ldl;
        try {
            Matcher record_bf_tc = getMatcher(tmp, REGEX_BF_TC);
            if (record_bf_tc.find()) {
                String tc_value = record_bf_tc.group();
                tc = Double.parseDouble(getNumValue(tc_value));

                Matcher record_bf_tg = getMatcher(tmp, REGEX_BF_TG);
                if (record_bf_tg.find()) {
                    String tg_value = record_bf_tg.group();
                    tg = Double.parseDouble(getNumValue(tg_value));
                } else {
                    tg = 0;
                }

                Matcher record_bf_hdl = getMatcher(tmp, REGEX_BF_HDL);
                if (record_bf_hdl.find()) {
                    String hdl_value = record_bf_hdl.group();
                    hdl = Double.parseDouble(getNumValue(hdl_value));
                } else {
                    hdl = 0;
                }

                Matcher record_bf_ldl = getMatcher(tmp, REGEX_BF_LDL);
                if (record_bf_ldl.find()) {
                    String ldl_value = record_bf_ldl.group();
                    ldl = Double.parseDouble(getNumValue(ldl_value));
                } else {
                    ldl = 0;
                }
            } else {
                Matcher record_bf = getMatcher(tmp, REGEX_BF);
                List<String> numResult = getNumList(record_bf.find() ? tmp.substring(record_bf.start()) : tmp, 4);
                if (numResult.size() < 4) {
                    callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                    return;
                }
                tc = Double.parseDouble(numResult.get(0));
                tg = Double.parseDouble(numResult.get(1));
                hdl = Double.parseDouble(numResult.get(2));
                ldl = Double.parseDouble(numResult.get(3));
            }


            CLog.e("解析数据总胆固醇、甘油三酯、高密度脂蛋白、低密度脂蛋白：" + tc + " : " + tg + " : " + hdl + " : " + ldl);

            // Each lipid must be above 0 and at most 30.
            if (tc > 30 || tc <= 0) {
                callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                return;
            }

            if (tg > 30 || tg <= 0) {
                callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                return;
            }

            if (hdl > 30 || hdl <= 0) {
                callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                return;
            }

            if (ldl > 30 || ldl <= 0) {
                callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
                return;
            }

            String content = "保存数据总胆固醇、甘油三酯、高密度脂蛋白、低密度脂蛋白\n" + tc + " : " + tg + " : " + hdl + " : " + ldl;
            CLog.e(content);
            callBack.onSuccess(content);
            SignRecord service =
                    (SignRecord) RTCModuleTool.service("/healthsign/provider_sign_record");
            if (service != null) {
                service.saveBf(appContext, tc, tg, hdl, ldl);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onFail(ISpeechRegCons.ERROR_VALUE, tmp);
        }
    }

    /**
     * Returns the first number in the text, or defResult when there is none; getNumValue finds the
     * same number again inside the match.
     */
    private static double getNumResult(String strValue, double defResult) {
        Matcher num_result = getMatcher(strValue, REGEX_NUMERIC);
        if (num_result.find()) {
            String numResult = num_result.group();
            return Double.parseDouble(getNumValue(numResult));
        }
        return defResult;
    }

    /**
     * Returns the first number in the text, or "" when there is none. The handlers pass this to
     * Double.parseDouble, which throws on "", so a label without a usable number becomes
     * ERROR_VALUE.
     */
    private static String getNumValue(String strValue) {
        String result = "";
        Matcher matcher = getMatcher(strValue, REGEX_NUMERIC);
        if (matcher.find()) {
            result = matcher.group();
        }
        return result;
    }

    /**
     * Splits the text into runs of digits, stopping after num completed runs, then appends the run
     * still open, which may be empty. For example, "36.5.2度" with num 3 gives ["36.5","2",""].
     * Callers check the size and read only the first num entries.
     */
    private static List<String> getNumList(String strValue, int num) {
        List<String> strings = new ArrayList<>();
        StringBuilder stringValue = new StringBuilder();
        for (char c : strValue.toCharArray()) {
            // A dot is kept only inside a run that has no dot yet, so a leading dot is dropped and
            // a second dot ends the run.
            if ((c >= '0' && c <= '9') || (!stringValue.toString().isEmpty() && !stringValue.toString().contains(".") && c == '.')) {
                stringValue.append(c);
            } else if (!stringValue.toString().isEmpty()) {
                strings.add(stringValue.toString());
                stringValue = new StringBuilder();
            }

            // The count is checked after every character, so nothing after the num-th completed
            // run is scanned.
            if (strings.size() == num) {
                break;
            }
        }

        strings.add(stringValue.toString());
        return strings;
    }

    /**
     * Checks the whole string with matches(), unlike the find() calls used elsewhere.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile(REGEX_NUMERIC);
        return pattern.matcher(str).matches();
    }

    /**
     * Receives each handler's result. onSuccess gets a readable summary such as "保存体重\n70.0";
     * onFail gets ERROR_TYPE with "" or ERROR_VALUE with the spoken text.
     */
    public interface CallBack {
        void onSuccess(String message);

        /**
         * @param errCode 1=无匹配 2=解析失败或数值超出范围
         */
        void onFail(int errCode, String failMessage);
    }
}
