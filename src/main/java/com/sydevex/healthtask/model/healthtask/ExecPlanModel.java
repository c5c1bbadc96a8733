/*
 * Describes the "ReceiveExecPlan" request. The payload names a report id, a type, a child type and
 * a list of plan id strings, and the response data has no fields. The constructor installs both
 * wrappers, and callers fill the payload through getData() before the request is sent.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 执行计划
 */
public class ExecPlanModel extends BaseModel {

    public ExecPlanModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new ExecPlanResModel());
        setResponseWrapModel(new ExecPlanRspModel());
    }


    public static class ExecPlanResModel extends BaseRequestWrapModel {

        /**
         * Package-private; fixes the command so callers only supply payload values.
         */
        ExecPlanResModel() {
            this.setCmd("ReceiveExecPlan");
        }

        ExecPlanReqData data = new ExecPlanReqData();


        public ExecPlanReqData getData() {
            return data;
        }

        public void setData(ExecPlanReqData data) {
            this.data = data;
        }

        /**
         * Non-static inner class, so a replacement for setData needs an enclosing wrapper, as in
         * wrapper.new ExecPlanReqData(); planId starts null, so callers must set a list before
         * adding ids to it.
         */
        public class ExecPlanReqData {

            private String rptid;
            private int type;
            private int childType;
            private ArrayList<String> planId;

            public String getRptid() {
                return rptid;
            }

            public void setRptid(String rptid) {
                this.rptid = rptid;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * The accessor pair is named child_type while the field is childType, so
             * JavaBeans-style lookups derive the property name child_type from these methods,
             * while field-based access sees childType.
             */
            public int getChild_type() {
                return childType;
            }

            public void setChild_type(int child_type) {
                this.childType = child_type;
            }

            public ArrayList<String> getPlanId() {
                return planId;
            }

            public void setPlanId(ArrayList<String> planId) {
                this.planId = planId;
            }

        }

    }

    public static class ExecPlanRspModel extends BaseResponseWrapModel {

        private ExecPlanRspData data = new ExecPlanRspData();

        public ExecPlanRspData getData() {
            return data;
        }

        public void setData(ExecPlanRspData data) {
            this.data = data;
        }

        public static class ExecPlanRspData {

        }

    }
}
