package com.sydevex.baseframework.model.healthsign;

import java.io.Serializable;

/**
 * 体征项的判定结果：等级（"0"为正常）、简称和正常范围
 */
public class SignItemResult implements Serializable {
    private String level;
    private String shortName;
    private String normalMaxValue;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getNormalMaxValue() {
        return normalMaxValue;
    }

    public void setNormalMaxValue(String normalMaxValue) {
        this.normalMaxValue = normalMaxValue;
    }
}
