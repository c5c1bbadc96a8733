/*
 * Describes the "SceneCheckinUserReserveList" request, keyed by one activity id, and its response.
 * The response is a list of bookings, each with a date, a time range, reserve and check-in states
 * with their texts, and a rank.
 */
package com.sydevex.healthactivity.model.signin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class SignReverseHistoryModel extends BaseModel {
    public SignReverseHistoryModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new SignReverseHistoryResModel());
        setResponseWrapModel(new SignReverseHistoryRspModel());
    }

    public static class SignReverseHistoryRspModel extends BaseResponseWrapModel {
        public List<SignReverseHistoryRspData> data;

        public static class SignReverseHistoryRspData {
            public String id;

            /**
             * id is a String while actReserveId is an int; the cancel request takes its reserve id
             * as a long, so the int widens without loss.
             */
            public int actReserveId;
            /**
             * 预约事件状态{1:待签到;2:已签到;3:未签到;4:已取消}
             */
            public int reserveEventState;

            /**
             * checkinEventState has no documented values here, unlike reserveEventState.
             */
            public int checkinEventState;

            /**
             * 排名
             */
            public String rankNum;

            public String reserveDate;
            public String reserveTimeRange;

            public String reserveEnventStateDesc;

            public String checkinEventStateDesc;
        }
    }

    public static class SignReverseHistoryResModel extends BaseRequestWrapModel {
        private SignReverseHistoryResModel() {
            setCmd("SceneCheckinUserReserveList");
        }

        /**
         * Neither the request nor the response here has getData or setData; their data fields are
         * used directly.
         */
        public SignReverseHistoryReqData data = new SignReverseHistoryReqData();


        public static class SignReverseHistoryReqData {
            public long actId;
        }
    }
}
