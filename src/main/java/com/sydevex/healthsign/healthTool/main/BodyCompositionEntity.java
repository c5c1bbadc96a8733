/*
 * Holder with no logic: setItemList keeps the caller's list by reference, so later changes to that
 * list show through getItemList, and both fields stay null until set.
 */
package com.sydevex.healthsign.healthTool.main;

import java.util.ArrayList;

/**
 * 一次人体成分测量：测量时间和各项数据。
 */
public class BodyCompositionEntity {
    private String date;
    private ArrayList<BodyCompositionItem> itemList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<BodyCompositionItem> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<BodyCompositionItem> itemList) {
        this.itemList = itemList;
    }
}
