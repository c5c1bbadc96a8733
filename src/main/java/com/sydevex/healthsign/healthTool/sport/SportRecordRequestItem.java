/*
 * Mutable holder of three strings with no checks; value and unit are separate text fields, so any
 * number arrives already formatted. toString prints each field in single quotes and shows an unset
 * field as null, for logging.
 */
package com.sydevex.healthsign.healthTool.sport;

/**
 * 运动记录同步请求中的一项数据。
 */
public class SportRecordRequestItem {
    private String itemId;
    private String itemValue;
    private String itemUnit;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    @Override
    public String toString() {
        return "SportRecordRequestItem{" +
                "itemId='" + itemId + '\'' +
                ", itemValue='" + itemValue + '\'' +
                ", itemUnit='" + itemUnit + '\'' +
                '}';
    }
}
