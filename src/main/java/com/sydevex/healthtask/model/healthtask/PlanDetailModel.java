/*
 * Describes the "PlanDetails" request. The payload carries a plan id and a source type. The
 * response data is a PlanDataEntity created up front, so getData() returns an empty entity rather
 * than null before any response is applied.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 计划详情
 */
public class PlanDetailModel extends BaseModel {

    public PlanDetailModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new PlanDetailResModel());
        setResponseWrapModel(new PlanDetailRspModel());
    }


    public static class PlanDetailResModel extends BaseRequestWrapModel {

        PlanDetailResModel() {
            this.setCmd("PlanDetails");
        }

        /**
         * Public field with no setter; callers set planid and sourcetype on this object directly.
         */
        public PlanDetailReqData data = new PlanDetailReqData();

        public static class PlanDetailReqData {
            public String planid;     // 计划id
            public int sourcetype;     // 1.检测 2.代测  3.疾病设定
        }
    }

    public static class PlanDetailRspModel extends BaseResponseWrapModel {
        public PlanDataEntity data = new PlanDataEntity();

        public PlanDataEntity getData() {
            return data;
        }
    }
}
