/*
 * Pairs the AcceptRecheck command with its request and response shapes. The constructor hands
 * BaseModel a new request wrapper, whose own constructor fixes the command name, and a new
 * response wrapper whose data type has no fields.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class AcceptRecheckModel extends BaseModel {
    public AcceptRecheckModel(BaseViewModel viewModel) {
        super(viewModel);

        // The request wrapper's constructor is private, but the enclosing class may still call it;
        // code outside this file cannot create one.
        setRequestWrapModel(new AcceptRecheckResModel());
        setResponseWrapModel(new AcceptRecheckRspModel());
    }


    public static class AcceptRecheckResModel extends BaseRequestWrapModel {

        private AcceptRecheckResModel() {
            setCmd("AcceptRecheck");
        }

        /**
         * Starts as an empty object, so callers fill rptid, child_type and type in place.
         */
        public AcceptRecheckReqData data = new AcceptRecheckReqData();

        public AcceptRecheckReqData getData() {
            return data;
        }

        public void setData(AcceptRecheckReqData data) {
            this.data = data;
        }

        public static class AcceptRecheckReqData {

            public String rptid;
            public String child_type;
            public String type;
        }
    }

    public static class AcceptRecheckRspModel extends BaseResponseWrapModel {

        public AcceptRecheckRspData data;

        public AcceptRecheckRspData getData() {
            return data;
        }

        public void setData(AcceptRecheckRspData data) {
            this.data = data;
        }

        public static class AcceptRecheckRspData {

        }
    }
}
