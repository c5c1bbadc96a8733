/*
 * Mutable bean with getters and setters only, where textOne goes with positionOne and textTwo with
 * positionTwo.
 */
package com.sydevex.report.view.report.adapter;

/**
 * 报告详情快速定位弹窗的一行：左右两个科室名称及其在列表中的分组序号。
 */
public class PopItem {
    private String textOne;
    private String textTwo;
    /**
     * Unset positions stay 0, the int default, and unset texts stay null.
     */
    private int positionOne;
    private int positionTwo;

    public String getTextOne() {
        return textOne;
    }

    public void setTextOne(String textOne) {
        this.textOne = textOne;
    }

    public String getTextTwo() {
        return textTwo;
    }

    public void setTextTwo(String textTwo) {
        this.textTwo = textTwo;
    }

    public int getPositionOne() {
        return positionOne;
    }

    public void setPositionOne(int positionOne) {
        this.positionOne = positionOne;
    }

    public int getPositionTwo() {
        return positionTwo;
    }

    public void setPositionTwo(int positionTwo) {
        this.positionTwo = positionTwo;
    }
}
