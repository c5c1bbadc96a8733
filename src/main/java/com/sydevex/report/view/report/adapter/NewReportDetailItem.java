/*
 * Plain data holder for one report detail item, with public fields and no behaviour. Results,
 * ranges and limits are kept as strings, while bigItemId, sumNum and reportType are ints.
 */
package com.sydevex.report.view.report.adapter;

import java.util.ArrayList;

public class NewReportDetailItem {
    public int bigItemId;
    public String type;
    public String itemId;
    public String itemName;
    public String itemResult;
    public String stdValue;
    public String stdRange;
    public String summary;
    public String unit;
    public String limit;
    public String over;
    public String stdItemId;
    public ArrayList<String> mediaList;
    public String examRptId;
    public String examTime;
    public String doctor;
    public String revDoctor;
    public String departmentName;
    public int sumNum;
    public int reportType;
}
