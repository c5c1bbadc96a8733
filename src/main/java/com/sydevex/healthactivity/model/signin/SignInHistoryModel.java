/*
 * Describes the "CheckinHistory" request, keyed by one activity id, and its response. The response
 * holds the activity's id, name and picture plus a list of past check-ins, each with its integral
 * value and a check-in time.
 */
package com.sydevex.healthactivity.model.signin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class SignInHistoryModel extends BaseModel {
    public SignInHistoryModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new SignInHistoryResModel());
        setResponseWrapModel(new SignInHistoryRspModel());
    }

    public static class SignInHistoryRspModel extends BaseResponseWrapModel {
        public SignInHistoryRspData data;

        public SignInHistoryRspData getData() {
            return data;
        }

        public void setData(SignInHistoryRspData data) {
            this.data = data;
        }

        public static class SignInHistoryRspData {
            /**
             * actId comes back as a long, matching the request's type.
             */
            public long actId;
            public String actName;
            public String actPic;
            public List<CheckinHistory> checkinHistory;

            /**
             * checkinTime is a String, so ordering or date math needs parsing first.
             */
            public static class CheckinHistory {
                public int integral;
                public String checkinTime;
            }
        }
    }

    public static class SignInHistoryResModel extends BaseRequestWrapModel {
        private SignInHistoryResModel() {
            // Private, so only this file creates the request with its fixed command name.
            setCmd("CheckinHistory");
        }

        public SignInHistoryReqData data = new SignInHistoryReqData();

        public SignInHistoryReqData getData() {
            return data;
        }

        public void setData(SignInHistoryReqData data) {
            this.data = data;
        }

        public static class SignInHistoryReqData {
            public long actId;
        }
    }
}
