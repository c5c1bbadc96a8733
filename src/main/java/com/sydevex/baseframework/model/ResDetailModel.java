/*
 * Request and response wrappers for the "ResDetail" command, set on the BaseModel in the
 * constructor. The request names a resource by a string key and value, and the response returns a
 * ResVO.
 */
package com.sydevex.baseframework.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class ResDetailModel extends BaseModel {



    public ResDetailModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ResDetailResModel());

        setResponseWrapModel(new ResDetailRspModel());
    }


    public static class ResDetailResModel extends BaseRequestWrapModel {

        public ResDetailReqData data = new ResDetailReqData();


        ResDetailResModel() {
            super();
            setCmd("ResDetail");
        }


        public static class ResDetailReqData {
            /**
             * Sent as strings, although ResVO holds resKey as an Integer.
             */
            public String resKey;
            public String resValue;
        }
    }

    public static class ResDetailRspModel extends BaseResponseWrapModel {

        /**
         * Stays null until a response payload is filled in.
         */
        public ResVO data;
    }
}
