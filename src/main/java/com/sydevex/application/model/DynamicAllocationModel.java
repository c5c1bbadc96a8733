/*
 * Pairs a "MapConfig" request wrapper with a response wrapper whose data carries a single AK
 * string; the constructor installs both on the base model.
 */
package com.sydevex.application.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * @Description 地图分配ak
 */
public class DynamicAllocationModel extends BaseModel {


    public DynamicAllocationModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new DynamicAllocationResModel());
        setResponseWrapModel(new DynamicAllocationRspModel());
    }

    public static class DynamicAllocationRspModel extends BaseResponseWrapModel {
        public DynamicAllocationRspData data;

        public static class DynamicAllocationRspData {
            /**
             * Null if the value is absent, and data itself is null until assigned.
             */
            public String AK;
        }
    }

    /**
     * Has no payload field, so the request consists only of the command set in the constructor.
     */
    public static class DynamicAllocationResModel extends BaseRequestWrapModel {

        DynamicAllocationResModel() {
            setCmd("MapConfig");
        }
    }

}
