/*
 * Describes the "SceneCheckinReserveCancel" request and its response. The request data holds an
 * activity id and a reserve id, both longs; the response data type has no fields.
 */
package com.sydevex.healthactivity.model.signin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

// 报名预约签到记录取消
public class ActEnterCancelModel extends BaseModel {
    public ActEnterCancelModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ActEnterCancelResModel());
        setResponseWrapModel(new ActEnterCancelRspModel());
    }

    public static class ActEnterCancelRspModel extends BaseResponseWrapModel {
        public ActEnterCancelRspData data;

        public ActEnterCancelRspData getData() {
            return data;
        }

        public void setData(ActEnterCancelRspData data) {
            this.data = data;
        }

        /**
         * Empty, so callers get no values from data.
         */
        public static class ActEnterCancelRspData {

        }
    }

    public static class ActEnterCancelResModel extends BaseRequestWrapModel {
        /**
         * Private, so only this file creates the request with its fixed command name.
         */
        private ActEnterCancelResModel() {
            setCmd("SceneCheckinReserveCancel");
        }

        public ActEnterCancelReqData data = new ActEnterCancelReqData();

        public ActEnterCancelReqData getData() {
            return data;
        }

        public void setData(ActEnterCancelReqData data) {
            this.data = data;
        }

        public static class ActEnterCancelReqData {
            /**
             * Both ids are longs and default to 0 if not set; ActEnterModel sends its reserve ids
             * as one String instead.
             */
            public long actId;
            public long actReserveId;
        }
    }
}
