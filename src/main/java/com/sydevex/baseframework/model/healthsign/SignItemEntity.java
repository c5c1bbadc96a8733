/*
 * Models one measured item inside a sign record: its id and key, its name, value with unit and
 * descriptions, its group and position, when it was measured, and an optional judgement and
 * conclusion. Only the id, key, value, measure time and conclusion can be changed through setters.
 * The remaining fields have getters only.
 */
package com.sydevex.baseframework.model.healthsign;

import java.io.Serializable;

/**
 * 一条体征记录中的一个测量项，如 itemId/itemKey "SP_STEPCOUNT"、itemValue "8000"
 */
public class SignItemEntity implements Serializable {
    private String itemId;
    private String itemKey;
    private String itemName;
    private String itemValue;
    private String itemUnit;
    private String itemDesc;
    private String itemValueDesc;
    /**
     * 分组（1、2、3）
     */
    private int itemGroup;
    /**
     * 组内排序
     */
    private Integer itemIndex;
    private String measureTime;
    /**
     * Both nested objects start null, so callers must null-check them before reading level or
     * result.
     */
    private SignItemResult result;
    private Conclusion conclusion;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemValueDesc() {
        return itemValueDesc;
    }

    public int getItemGroup() {
        return itemGroup;
    }

    public Integer getItemIndex() {
        return itemIndex;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public SignItemResult getResult() {
        return result;
    }

    public Conclusion getConclusion() {
        return conclusion;
    }

    public void setConclusion(Conclusion conclusion) {
        this.conclusion = conclusion;
    }
}
