/*
 * Network model for one command: the constructor installs a request wrapper whose cmd is fixed to
 * COMMAND_RECORD_ANALYSIS and an empty response wrapper. A caller sets start and end on the
 * request's data object before sending, then reads url, rptid, type and child_type from the
 * response's data.
 */
package com.sydevex.healthsign.healthTool.main;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.HealthSignCommandConstant;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 记录分析（"RecordAnalysis"）：按起止日期请求一份体征分析报告，返回报告页面地址和报告 id、类型。
 */
public class MyRecordModel extends BaseModel {

    public MyRecordModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new MyRecordResModel());
        setResponseWrapModel(new MyRecordRspModel());
    }

    public static class MyRecordResModel extends BaseRequestWrapModel {

        /**
         * Created eagerly so getData() never returns null on a fresh request and callers can set
         * start and end directly; setData replaces the whole object.
         */
        private MyRecordReqData data = new MyRecordReqData();

        MyRecordResModel() {
            setCmd(HealthSignCommandConstant.COMMAND_RECORD_ANALYSIS);
        }

        public MyRecordReqData getData() {
            return data;
        }

        public void setData(MyRecordReqData data) {
            this.data = data;
        }

        public static class MyRecordReqData {
            /**
             * 开始日期，yyyy-MM-dd
             */
            private String start;
            /**
             * 结束日期，yyyy-MM-dd
             */
            private String end;

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }
        }
    }

    public static class MyRecordRspModel extends BaseResponseWrapModel {

        /**
         * Unlike the request side this starts null, so readers must check getData() for null
         * before touching url or rptid.
         */
        private MyRecordRspData data;

        public MyRecordRspData getData() {
            return data;
        }

        public void setData(MyRecordRspData data) {
            this.data = data;
        }

        public static class MyRecordRspData {
            public String url;
            public String rptid;
            public int type;
            public int child_type;
        }
    }
}
