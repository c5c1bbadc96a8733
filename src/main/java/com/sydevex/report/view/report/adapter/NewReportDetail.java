/*
 * Holds one organisation's report detail: its item list, which the constructor creates empty, plus
 * a media list, the organisation name and its order.
 */
package com.sydevex.report.view.report.adapter;

import java.util.ArrayList;

public class NewReportDetail {
    public ArrayList<NewReportDetailItem> items;
    public ArrayList<String> mediaList;
    public String organName;
    public int organOrder;

    public NewReportDetail() {
        items = new ArrayList<NewReportDetailItem>();
    }
}
