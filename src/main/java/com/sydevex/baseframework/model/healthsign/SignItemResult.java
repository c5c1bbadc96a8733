/*
 * Read-only judgement for a sign item. Level, short name and upper normal bound are all strings
 * exposed through getters, with no setters.
 */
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

    public String getShortName() {
        return shortName;
    }

    public String getNormalMaxValue() {
        return normalMaxValue;
    }
}
