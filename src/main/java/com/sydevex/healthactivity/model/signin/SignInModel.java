/*
 * Describes the "SceneCheckin" request and its response, whose data type has no fields. The
 * request sends an activity id, the current position and the distance to the activity address.
 */
package com.sydevex.healthactivity.model.signin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

// 签到
public class SignInModel extends BaseModel {
    public SignInModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new SignInResModel());
        setResponseWrapModel(new SignInRspModel());
    }

    public static class SignInRspModel extends BaseResponseWrapModel {
        public SignInRspData data;

        public SignInRspData getData() {
            return data;
        }

        public void setData(SignInRspData data) {
            this.data = data;
        }

        /**
         * Empty, so nothing is read from the response data.
         */
        public static class SignInRspData {

        }
    }

    public static class SignInResModel extends BaseRequestWrapModel {
        private SignInResModel() {
            // Private, so only this file creates the request with its fixed command name.
            setCmd("SceneCheckin");
        }

        public SignInReqData data = new SignInReqData();

        public SignInReqData getData() {
            return data;
        }

        public void setData(SignInReqData data) {
            this.data = data;
        }

        /**
         * The position is one String and the distance an int, so a distance of 12.7 metres must
         * become 12 or 13 before sending.
         */
        public static class SignInReqData {
            // id
            public long actId;
            // 当前经纬度上传
            public String checkinLongitudeLatitude;
            // 距离（签到位置与活动地址距离）单位米
            public int checkinDistance;
        }
    }
}
