/*
 * Wraps the SendSos command. The view model goes to BaseModel, which then gets a request wrapper
 * carrying longitude, latitude, a position description and a position URL, and a response wrapper
 * whose data object has no fields.
 */
package com.sydevex.baseframework.model.sos;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SosModel extends BaseModel {

    public SosModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new SosResModel());
        setResponseWrapModel(new SosRspModel());
    }

    public static class SosResModel extends BaseRequestWrapModel {
        public SosReqData data = new SosReqData();

        SosResModel() {
            setCmd("SendSos");
        }

        public static class SosReqData {
            /**
             * Coordinates are kept as strings; nothing here parses or range-checks them.
             */
            public String longitude;
            public String latitude;
            public String positionDesc;
            public String positionUrl;
        }
    }

    public static class SosRspModel extends BaseResponseWrapModel {

        public SosRspData data = new SosRspData();


        public static class SosRspData {
        }
    }
}
