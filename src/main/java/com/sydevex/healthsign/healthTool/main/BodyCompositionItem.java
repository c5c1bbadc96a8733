/*
 * Mutable holder that validates nothing: value may lie outside the limits and limitsL may exceed
 * limitsH, so any normal or abnormal judgment belongs to the code that reads these fields.
 */
package com.sydevex.healthsign.healthTool.main;

/**
 * 人体成分的一项（体重、BMI、体脂率等）：名称、数值、单位、颜色和正常范围。
 * 上下限都为 0 表示没有范围，不参与异常计数。
 */
public class BodyCompositionItem {
    private String type;
    private String name;
    private double value;
    private String valueUnit;
    private int colorResId;
    /**
     * Both bounds default to 0.0, so an item built without setLimitsL and setLimitsH falls into
     * the no-range case.
     */
    private double limitsL;
    private double limitsH;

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

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getValueUnit() {
        return valueUnit;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

    public int getColorResId() {
        return colorResId;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }

    public double getLimitsL() {
        return limitsL;
    }

    public void setLimitsL(double limitsL) {
        this.limitsL = limitsL;
    }

    public double getLimitsH() {
        return limitsH;
    }

    public void setLimitsH(double limitsH) {
        this.limitsH = limitsH;
    }
}
