/*
 * Models one historical entry of a report indicator for the list and chart. Every value, including
 * the chart value and its limits, is a string that must be parsed before plotting. Only time,
 * text, unit and dateYear can be changed after creation.
 */
package com.sydevex.baseframework.model.report;

import java.io.Serializable;

/**
 * 报告指标的一次历史记录：时间、原始值、数值化的值(yValue)及正常范围
 */
public class ContentItem implements Serializable {
    private String time;
    /**
     * 原始结果值（可能是文字）
     */
    private String priValue;
    private String text;
    private String unit;
    /**
     * 画图用的数值及其上下限
     */
    private String yValue;
    /**
     * Plain value string, held apart from priValue and yValue. This class does not derive it from
     * either of them.
     */
    private String value;
    /**
     * Chart bounds for yValue. The getters keep the lower-case "y" prefix, as in getyUpLimit.
     */
    private String yUpLimit;
    private String yDownLimit;
    /**
     * 正常范围上下限（显示用）
     */
    private String upLimit;
    private String downLimit;
    /**
     * 列表中同一年的第一条记录带年份，其余为空
     */
    private String dateYear;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPriValue() {
        return priValue;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public String getyValue() {
        return yValue;
    }

    public String getyUpLimit() {
        return yUpLimit;
    }

    public String getyDownLimit() {
        return yDownLimit;
    }

    public String getUpLimit() {
        return upLimit;
    }

    public String getDownLimit() {
        return downLimit;
    }

    public String getDateYear() {
        return dateYear;
    }

    /**
     * Set by the list builder. Every record other than the first of its year gets an empty value,
     * so only the first one shows the year.
     */
    public void setDateYear(String dateYear) {
        this.dateYear = dateYear;
    }
}
