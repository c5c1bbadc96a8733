/*
 * Describes the "PlanType" request, which sends an empty payload, and a response whose data is a
 * list of PlanTypeItem entries.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.common.pop.PlanTypeItem;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划类型
 */
public class PlanTypeModel extends BaseModel {

    public PlanTypeModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new PlanTypeResModel());
        setResponseWrapModel(new PlanTypeRspModel());
    }


    public static class PlanTypeResModel extends BaseRequestWrapModel {

        PlanTypeResModel() {
            this.setCmd("PlanType");
        }

        PlanTypeReqData data = new PlanTypeReqData();

        /**
         * No fields, so the payload object is empty.
         */
        public static class PlanTypeReqData {
        }

        public PlanTypeReqData getData() {
            return data;
        }

        public void setData(PlanTypeReqData data) {
            this.data = data;
        }
    }

    public static class PlanTypeRspModel extends BaseResponseWrapModel {
        /**
         * Final and created empty, so getData() always hands out this one list for callers to read
         * or add to, and no setter can swap it.
         */
        private final List<PlanTypeItem> data = new ArrayList<>();

        public List<PlanTypeItem> getData() {
            return data;
        }
    }
}
