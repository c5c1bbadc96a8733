/*
 * Defines the short type codes that identify each kind of health sign, such as HR, BP or SLEEP, as
 * plain string constants.
 */
package com.sydevex.baseframework.model.healthsign;

/**
 * Every field here is implicitly static and final even though the keywords are left off, so the
 * values are fixed at compile time and shared by all users.
 */
public interface ICYSign {
    //心率
    public String SIGN_TYPE_HEARTJUMP = "HR";
    //运动
    public String SIGN_TYPE_SP_SPORT = "SP_SPORT";
    //步数
    public String SIGN_TYPE_SP_STEP = "SP_STEP";
    //睡眠
    public String SIGN_TYPE_SLEEP = "SLEEP";
    //血氧
    public String SIGN_TYPE_SPO2 = "SPO2";
    //血压
    public String SIGN_TYPE_BP = "BP";
    //体温
    public String SIGN_TYPE_BT = "BT";
    //脂肪率
    public String SIGN_TYPE_AU = "AU";
    //体重
    public String SIGN_TYPE_BW = "BW";
    //血糖
    public String SIGN_TYPE_GLU = "GLU";
    //心电
    public String SIGN_TYPE_ECG = "ECG";
    //BMI
    public String SIGN_TYPE_BMI = "BMI";
    //血脂
    public String SIGN_TYPE_BF = "BLOODFAT";
    //尿常规
    public String SIGN_TYPE_URINE = "URINE";
    public String SIGN_TYPE_SP = "SP";
    public String SIGN_TYPE_BO = "BO";
    //腰臀比
    public String SIGN_TYPE_WHR = "WHR";

    // 精神压力
    public String SIGN_TYPE_STRESS = "STRESS";
}
