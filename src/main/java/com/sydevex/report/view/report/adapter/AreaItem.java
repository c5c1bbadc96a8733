/*
 * Plain holder read by CheckReportPopAdapter, which shows only the name; both fields are null
 * until set.
 */
package com.sydevex.report.view.report.adapter;

/**
 * 报告分类（地区）选项：code 为请求用的报告类型，name 为显示名称。
 */
public class AreaItem {
    private String areaCode;
    private String areaName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
