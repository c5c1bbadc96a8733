/*
 * Data holder for a sport standard over one time range, with graded entries that each carry a
 * title, value, colour and order.
 */
package com.sydevex.baseframework.model.chart;

import java.util.ArrayList;

public class SportStandard {

    public String strTime;
    public String endTime;

    public ArrayList<List> list;

    public class List {
        public String title;
        public String grade;
        public double gradeValue;

        public int color;
        //运动标准类型
        public int order;
    }

}
