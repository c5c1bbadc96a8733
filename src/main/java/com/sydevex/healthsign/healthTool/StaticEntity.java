/*
 * Plain data holder for one statistics row; an adapter reads the name, the type and the three
 * values to fill and colour a list row.
 */
package com.sydevex.healthsign.healthTool;

/**
 * 趋势页下方统计列表的一行：名称、类型，以及一段时间内的最高、最低和平均值。
 */
public class StaticEntity {
    /**
     * Shown unchanged in the name column.
     */
    private String name;
    /**
     * 行的类型，由各体征的统计适配器解释（如血压 "1" 收缩压、"2" 舒张压）
     */
    private String type;
    /**
     * The three values default to 0.0 when unset, and the blood sugar adapter treats 0 as no data
     * and keeps the default grey text.
     */
    private double highValue;
    private double lowValue;
    private double averageValue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getHighValue() {
        return highValue;
    }

    public void setHighValue(double highValue) {
        this.highValue = highValue;
    }

    public double getLowValue() {
        return lowValue;
    }

    public void setLowValue(double lowValue) {
        this.lowValue = lowValue;
    }

    public double getAverageValue() {
        return averageValue;
    }

    public void setAverageValue(double averageValue) {
        this.averageValue = averageValue;
    }

    @Override
    public String toString() {
        // Debug text with all five fields; name and type are quoted and print as null when unset.
        return "StaticEntity{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", highValue=" + highValue +
                ", lowValue=" + lowValue +
                ", averageValue=" + averageValue +
                '}';
    }
}
