/*
 * Request and response wrappers for the "ChunYuDoctor" command, set on the BaseModel in the
 * constructor. The request carries no payload fields, and the response returns a single string
 * nested inside its data object.
 */
package com.sydevex.baseframework.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class GetChunYuUrlModel extends BaseModel {

    public GetChunYuUrlModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new GetChunYuUrlResModel());
        setResponseWrapModel(new GetChunYuUrlRspModel());
    }


    public static class GetChunYuUrlResModel extends BaseRequestWrapModel {
        public GetChunYuUrlResData data = new GetChunYuUrlResData();


        public GetChunYuUrlResModel() {
            super();
            setCmd("ChunYuDoctor");
        }

        /**
         * Has no fields, so the request's data object serializes with no content and the command
         * alone identifies the call.
         */
        public static class GetChunYuUrlResData {
        }
    }


    public static class GetChunYuUrlRspModel extends BaseResponseWrapModel {
        public Data data;

        /**
         * The returned string is reached as data.data. The outer data stays null until the
         * response is filled.
         */
        public static class Data{
            public String data;
        }
    }
}
