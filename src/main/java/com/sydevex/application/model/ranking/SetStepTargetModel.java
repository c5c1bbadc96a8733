/*
 * Describes the "SetStepCountTarget" command, which sends a new step target as stepCount. The
 * response data class has no fields, so a reply carries nothing beyond what BaseResponseWrapModel
 * holds. The constructor pairs both wrappers with the view model on BaseModel.
 */
package com.sydevex.application.model.ranking;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SetStepTargetModel extends BaseModel {

    public SetStepTargetModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new SetStepTargetResModel());
        setResponseWrapModel(new SetStepTargetRspModel());
    }

    public static class SetStepTargetRspModel extends BaseResponseWrapModel {
        public SetStepTargetRspData data;

        public SetStepTargetRspData getData() {
            return data;
        }

        public void setData(SetStepTargetRspData data) {
            this.data = data;
        }

        public static class SetStepTargetRspData {
        }
    }

    public static class SetStepTargetResModel extends BaseRequestWrapModel {

        /**
         * Allocated up front, so a caller can write getData().stepCount right after construction
         * without a null check.
         */
        public SetStepTargetReqData data = new SetStepTargetReqData();

        /**
         * Private, so the wrapper is built only by the enclosing model's constructor.
         */
        private SetStepTargetResModel() {
            setCmd("SetStepCountTarget");
        }

        public SetStepTargetReqData getData() {
            return data;
        }

        public void setData(SetStepTargetReqData data) {
            this.data = data;
        }

        public static class SetStepTargetReqData {
            public int stepCount;
        }
    }
}
