/*
 * Mutable card model for one sign type in the record list. It holds the type, up to two readings
 * plus a rate, display strings, a colour resource and icon ids. It has no logic of its own:
 * whoever builds the list fills it through setters and public fields, and adapters read it back.
 * txtValue and dataChanged are public so a sort cache can compare and flag cards directly.
 */
package com.sydevex.baseframework.model.healthsign;

import java.io.Serializable;

/**
 * 我的记录中的一张体征卡片：类型、最近一次的值和评价
 */
public class RecordEntity implements Serializable {
    /**
     * 体征类型，如"BP"
     */
    private String type;
    /**
     * This is public and also has a getter and setter. Both paths reach the same field, so a write
     * through either one is seen by the other.
     */
    public String name;
    /**
     * 主值与第二个值（如腰围/臀围、舒张压/收缩压），0表示无数据
     */
    private float value;
    /**
     * Used only by types with a paired reading. For single-value types it stays at its default of
     * 0.
     */
    private float value2;
    /**
     * 比率（如腰臀比x100）
     */
    private float rate;
    /**
     * Text value as shown. It is separate from the float value and is not derived from it in this
     * class.
     */
    private String itemValue;
    private String valueUnit;
    private String subTips;
    private String specType;
    private String result;
    private String date;
    private String desc;
    private String deviceName;
    private String companyCode;
    /**
     * Colour resource id. It is 0 when never set, so check it before passing it to a resource
     * lookup.
     */
    private int colorResId;

    /**
     * 卡片图标资源id
     */
    public int icon;
    /**
     * Second icon id, 0 when unset, like icon.
     */
    public int icon2;
    /**
     * 显示用的文本值，用于判断排序缓存中的数据是否变化
     */
    public String txtValue;
    /**
     * Starts false. Nothing in this class sets it; whoever compares txtValue against the cached
     * text sets it.
     */
    public boolean dataChanged;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getValue2() {
        return value2;
    }

    public void setValue2(float value2) {
        this.value2 = value2;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getValueUnit() {
        return valueUnit;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

    public String getSubTips() {
        return subTips;
    }

    public void setSubTips(String subTips) {
        this.subTips = subTips;
    }

    public String getSpecType() {
        return specType;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public int getColorResId() {
        return colorResId;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }
}
