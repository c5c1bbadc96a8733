/*
 * Wraps the list of SportRecordResultData that reaches
 * SportRecordSyncObserver.onSyncSportRecordSuccess.
 */
package com.sydevex.healthsign.healthTool.sport;

import java.util.ArrayList;

public class SportRecordResultEntity {
    private ArrayList<SportRecordResultData> data;

    public ArrayList<SportRecordResultData> getData() {
        return data;
    }

    public void setData(ArrayList<SportRecordResultData> data) {
        this.data = data;
    }

    /**
     * Puts Object's toString (class name and hash) ahead of the data and joins the entries without
     * separators.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (SportRecordResultData i: data) {
           sb.append(i.toString());
        }
        return "SportRecordResultEntity{" +
                super.toString() +
                "data=" + sb.toString() +
                '}';
    }
}
