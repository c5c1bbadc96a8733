/*
 * Describes the "SceneCheckinDetail" request, keyed by one activity id, and its response, whose
 * data is the RTCModuleConfig.SignInParameter type rather than a class of its own.
 */
package com.sydevex.healthactivity.model.signin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

// 查询线下签到详情
public class SignInDetailModel extends BaseModel {
    public SignInDetailModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new SignInDetailResModel());
        setResponseWrapModel(new SignInDetailRspModel());
    }

    public static class SignInDetailRspModel extends BaseResponseWrapModel {
        /**
         * Reusing SignInParameter ties this response's shape to that config type, so changes there
         * change what this response can hold.
         */
        public RTCModuleConfig.SignInParameter data;

        public RTCModuleConfig.SignInParameter getData() {
            return data;
        }

        public void setData(RTCModuleConfig.SignInParameter data) {
            this.data = data;
        }
    }

    public static class SignInDetailResModel extends BaseRequestWrapModel {
        private SignInDetailResModel() {
            // Private, so only this file creates the request with its fixed command name.
            setCmd("SceneCheckinDetail");
        }

        public SignInDetailReqData data = new SignInDetailReqData();

        public SignInDetailReqData getData() {
            return data;
        }

        public void setData(SignInDetailReqData data) {
            this.data = data;
        }

        public static class SignInDetailReqData {
            /**
             * A long, so it is 0 until set.
             */
            public long actId;
        }
    }
}
