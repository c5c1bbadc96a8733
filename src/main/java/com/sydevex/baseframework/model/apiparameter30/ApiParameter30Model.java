/*
 * Fetches the global key/value parameters. The request wrapper sends command ApiParameter11 with
 * an empty data object, and the response wrapper receives a list of key/value pairs.
 * BFWApiParameter30Util reads this response type back from CacheUtils to resolve single settings.
 */
package com.sydevex.baseframework.model.apiparameter30;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * @Description: 获取全局参数
 */
public class ApiParameter30Model extends BaseModel {

    public ApiParameter30Model(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ApiParameter30ReqModel());
        setResponseWrapModel(new ApiParameter30RspModel());
    }

    /**
     * Inner non-static class, so an instance needs an enclosing ApiParameter30Model; the
     * constructor above supplies one.
     */
    public class ApiParameter30ReqModel extends BaseRequestWrapModel {

        ApiParameter30ReqData data;

        public ApiParameter30ReqModel() {
            data = new ApiParameter30ReqData();
            setCmd("ApiParameter11");
        }

        public ApiParameter30ReqData getData() {
            return data;
        }

        public void setData(ApiParameter30ReqData data) {
            this.data = data;
        }

        public class ApiParameter30ReqData {

        }
    }

    public static class ApiParameter30RspModel extends BaseResponseWrapModel {
        /**
         * Each entry is one parameter; BFWApiParameter30Util skips null entries and entries whose
         * key or value is empty.
         */
        private List<ApiParameter30RspData> data;

        public List<ApiParameter30RspData> getData() {
            return data;
        }

        public void setData(List<ApiParameter30RspData> data) {
            this.data = data;
        }

        public static class ApiParameter30RspData {
            public String key;
            public String value;
        }
    }
}
