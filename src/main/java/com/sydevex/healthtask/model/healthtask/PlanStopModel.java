/*
 * Describes the "StopPlan" request, whose payload holds only a plan id, and a response whose data
 * has no fields; StopPlanModel in this package sends the same command string.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 终止计划
 */
public class PlanStopModel extends BaseModel {

    public PlanStopModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new PlanStopResModel());
        setResponseWrapModel(new PlanStopRspModel());
    }


    public static class PlanStopResModel extends BaseRequestWrapModel {

        public PlanStopResModel() {
            this.setCmd("StopPlan");
        }

        public PlanStopReqData data = new PlanStopReqData();

        /**
         * Non-static inner class with a public field and no setData, so callers set planid on the
         * instance the wrapper already holds.
         */
        public class PlanStopReqData {

            public String planid;
        }
    }


    public static class PlanStopRspModel extends BaseResponseWrapModel {

        private PlanStopRspData data = new PlanStopRspData();

        public PlanStopRspData getData() {
            return data;
        }

        public void setData(PlanStopRspData data) {
            this.data = data;
        }

        public static class PlanStopRspData {

        }

    }
}
