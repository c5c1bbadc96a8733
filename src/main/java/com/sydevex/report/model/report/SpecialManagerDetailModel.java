/*
 * Describes the SpecialReportDetail call. The request sends one taskId string, and the response
 * data is a SpecialManagerDetail from the base framework, read from the public data field.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.SpecialManagerDetail;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SpecialManagerDetailModel extends BaseModel {
    public SpecialManagerDetailModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new SpecialManagerDetailResModel());
        setResponseWrapModel(new SpecialManagerDetailRspModel());
    }

    public static class SpecialManagerDetailResModel extends BaseRequestWrapModel {

        /**
         * Package-private, so only code in this package can build the request wrapper.
         */
        SpecialManagerDetailResModel() {
            setCmd("SpecialReportDetail");
        }

        public SpecialManagerDetailReqData data = new SpecialManagerDetailReqData();

        public static class SpecialManagerDetailReqData {
            public String taskId;
        }
    }

    public static class SpecialManagerDetailRspModel extends BaseResponseWrapModel {
        /**
         * A public field with no accessors; it is null until the response is filled.
         */
        public SpecialManagerDetail data;
    }
}
