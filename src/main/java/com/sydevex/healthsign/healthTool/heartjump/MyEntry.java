/*
 * Chart point: x and y go to the library's Entry unchanged, and the extra label string is stored
 * as given for code that reads it back.
 */
package com.sydevex.healthsign.healthTool.heartjump;

import com.github.mikephil.charting.data.Entry;

/**
 * 图表上的一个点，另带该点的时间文字（如 "08:30"），便于选中时显示。
 */
public class MyEntry extends Entry {
    private String date;

    public MyEntry(float x, float y, String date) {
        super(x, y);
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
