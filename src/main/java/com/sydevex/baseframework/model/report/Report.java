/*
 * Plain mutable report record with public fields and no behaviour or validation. String fields
 * default to null and int codes and flags to 0 until assigned.
 */
package com.sydevex.baseframework.model.report;

public class Report {

    public String id;

    public String name;
    public String org_name;
    public String year;
    public String url;
    public String group;
    public String execDate;
    public String labDetailUrl;
    public int type; //1生理，2心理，3血液常规，4肝功能，，5脂肪，6肾功能,7,内分泌,8病毒性肝炎,100:体检
    public int childType; // 扫描，1拍照，2
    public int progress;    // 扫描进度
    public int fileNum;
    public int format;
    public int readFlag; // 报告解读标志，0-有解读，1-有语音解读
    public int transFlag; // 转诊标志，0-无转诊，1-有转诊
    public int childFlag; // 体检报告子模块标志 ，0-无子模块，1-有子模块
    public boolean uploading;
    public String message;
}
