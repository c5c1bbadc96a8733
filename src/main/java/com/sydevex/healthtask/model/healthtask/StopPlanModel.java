/*
 * Describes a "StopPlan" request carrying one plan id, and a response whose data has no fields.
 * PlanStopModel in this package sends the same command but exposes the id as a public field
 * instead of through accessors.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 停止计划
 */
public class StopPlanModel extends BaseModel {

    public StopPlanModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new StopPlanResModel());
        setResponseWrapModel(new StopPlanRspModel());
    }


    public static class StopPlanResModel extends BaseRequestWrapModel {

        /**
         * Package-private, so only this package can create the wrapper; the command is fixed
         * before the payload is used.
         */
        StopPlanResModel() {
            this.setCmd("StopPlan");
        }

        StopPlanReqData data = new StopPlanReqData();


        public StopPlanReqData getData() {
            return data;
        }

        public void setData(StopPlanReqData data) {
            this.data = data;
        }

        /**
         * Non-static inner class; the id is reached only through getPlanid and setPlanid and is
         * null until set.
         */
        public class StopPlanReqData {
            private String planid;

            public String getPlanid() {
                return planid;
            }

            public void setPlanid(String planid) {
                this.planid = planid;
            }
        }

    }

    public static class StopPlanRspModel extends BaseResponseWrapModel {

        private StopPlanRspData data = new StopPlanRspData();

        public StopPlanRspData getData() {
            return data;
        }

        public void setData(StopPlanRspData data) {
            this.data = data;
        }

        public static class StopPlanRspData {
        }

    }
}
