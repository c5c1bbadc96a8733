/*
 * Describes the PhyExamDetails call. The request carries one examRptId string, and the response
 * data holds the detail tree. primReportDetail lists ReportItem groups, each with result items,
 * summaries, media strings and a nested list of ReportDetailBigItem groups. Those nested groups
 * have the same shape but no further nesting. outLimits is a flat list of result items, kept next
 * to the summary, advices and summaryExplain strings.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class RptDeatailModel extends BaseModel {
    public RptDeatailModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new RptDeatailResModel());
        setResponseWrapModel(new RptDeatailRspModel());
    }

    public static class RptDeatailResModel extends BaseRequestWrapModel {

        RptDeatailResModel() {
            setCmd("PhyExamDetails");
        }

        /**
         * Starts non-null; callers set examRptId through getData().
         */
        RptDeatailReqData data = new RptDeatailReqData();

        public RptDeatailReqData getData() {
            return data;
        }

        public void setData(RptDeatailReqData data) {
            this.data = data;
        }

        public static class RptDeatailReqData {

            private String examRptId;

            public String getExamRptId() {
                return examRptId;
            }

            public void setExamRptId(String examRptId) {
                this.examRptId = examRptId;
            }
        }
    }


    public static class RptDeatailRspModel extends BaseResponseWrapModel {
        private RptDeatailRspData data;

        public RptDeatailRspData getData() {
            return data;
        }

        public void setData(RptDeatailRspData data) {
            this.data = data;
        }

        public static class RptDeatailRspData {

            public ArrayList<ReportItem> primReportDetail;
            /**
             * Uses the same ReportDetailItem type as the items inside each group.
             */
            public ArrayList<ReportDetailItem> outLimits;
            public String summary;
            public String advices;
            public String summaryExplain;
        }
        /**
         * This class and the ones after it are non-static inner classes of RptDeatailRspModel, not
         * of RptDeatailRspData, so each instance needs an enclosing RptDeatailRspModel.
         */
        public class ReportItem {

            public String organName;
            public int organOrder;
            public int rptMode;
            public ArrayList<ReportDetailItem> items;
            public ArrayList<Summary> summarys;
            public ArrayList<String> mediaList;
            public ArrayList<ReportDetailBigItem> clazzItemList;
        }

        public class ReportDetailItem {

            public String itemId;
            public String stdItemId;
            public String itemName;
            public String itemResult;
            public String unit;
            public String stdValue;
            public String stdRange;
            /**
             * limit, over and type are kept as strings like the result fields, and nothing here
             * parses them.
             */
            public String limit;
            public String over;
            public String type;
        }

        public class Summary {

            public String doctor;
            public String examTime;
            public String departmentName;
            public String revDoctor;
            public String organName;
            public String examRptId;
            public String summary;
        }

        /**
         * Has the same fields as ReportItem except clazzItemList, so nesting stops one level below
         * ReportItem.
         */
        public class ReportDetailBigItem {
            public String organName;
            public int organOrder;
            public int rptMode;
            public ArrayList<ReportDetailItem> items;
            public ArrayList<Summary> summarys;
            public ArrayList<String> mediaList;
        }
    }
}
