/*
 * Describes the MyRpt call. BaseModel gets a request wrapper carrying type, child type, type flag
 * and report id, and a response wrapper. The response data lists reports, a count, related users
 * and types. Callers fill the request through getData() and read the lists from the response's
 * getData().
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.Report;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class MyRptModel extends BaseModel {

    public MyRptModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new MyRptResModel());
        setResponseWrapModel(new MyRptRspModel());
    }

    public static class MyRptResModel extends BaseRequestWrapModel {
        MyRptResModel() {
            setCmd("MyRpt");
        }

        /**
         * Starts non-null, so callers set fields without creating the data object first.
         */
        MyRptReqData data = new MyRptReqData();

        public MyRptReqData getData() {
            return data;
        }

        public void setData(MyRptReqData data) {
            this.data = data;
        }

        public static class MyRptReqData {

            /**
             * The int fields default to 0 and rptId to null when left unset.
             */
            private int type;
            private int childType;
            private int typeFlag;
            private String rptId;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * The accessor names use underscores (child_type, type_flag, rpt_id) while the fields
             * are camelCase, so code going through the accessors sees the underscored names.
             */
            public int getChild_type() {
                return childType;
            }

            public void setChild_type(int child_type) {
                this.childType = child_type;
            }

            public int getType_flag() {
                return typeFlag;
            }

            public void setType_flag(int type_flag) {
                this.typeFlag = type_flag;
            }

            public String getRpt_id() {
                return rptId;
            }

            public void setRpt_id(String rpt_id) {
                this.rptId = rpt_id;
            }
        }
    }

    public static class MyRptRspModel extends BaseResponseWrapModel {

        private MyRptRspData data;

        public MyRptRspData getData() {
            return data;
        }

        public void setData(MyRptRspData data) {
            this.data = data;
        }

        public static class MyRptRspData {
            public
            ArrayList<Report> rpts;
            public int medNumber;
            public
            ArrayList<RelationshipUser> relates;
            public
            ArrayList<Type> types;

            /**
             * An inner, non-static class: each instance belongs to an enclosing MyRptRspData, and
             * creating one from outside needs that object.
             */
            public class RelationshipUser {
                public String id;
                public String relate;
                public String familyid;
                public String url;
            }

            /**
             * Also an inner class; it pairs a name string with an int type.
             */
            public class Type {
                public String name;
                public int type;
            }
        }
    }
}
