/*
 * Describes the "SceneCheckinReserve" booking request and its response. The request data holds the
 * activity id and the chosen reserve ids. The response holds a title and a list of bookable slots,
 * each with a date, a time range and a state. The response wrapper and its entries implement
 * Serializable.
 */
package com.sydevex.healthactivity.model.signin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.List;

public class ActEnterModel extends BaseModel {
    public ActEnterModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ActEnterResModel());
        setResponseWrapModel(new ActEnterRspModel());
    }

    public static class ActEnterRspModel extends BaseResponseWrapModel implements Serializable {
        /**
         * data and title have no getter or setter and are read as public fields.
         */
        public List<ActEnterRspData> data;
        public String title;

        public static class ActEnterRspData implements Serializable {
            public int id;
            /**
             * 日期
             */
            public String reserveDate;
            /**
             * 时间段
             */
            public String reserveTimeRange;
            /**
             * 状态 {0：未选;1：签到;2：未到}
             */
            public int state;
            /**
             * 状态描述{已签到;未到}
             */
            public String stateDesc;
        }
    }

    public static class ActEnterResModel extends BaseRequestWrapModel {
        private ActEnterResModel() {
            setCmd("SceneCheckinReserve");
        }

        public ActEnterReqData data = new ActEnterReqData();

        public ActEnterReqData getData() {
            return data;
        }

        public void setData(ActEnterReqData data) {
            this.data = data;
        }

        public static class ActEnterReqData {
            /**
             * actId is a String here, while the cancel request sends it as a long; reserve ids 3
             * and 7, for example, go out as "3,7".
             */
            public String actId;
            // 签到项ID[逗号隔开]
            public String actReserveIds;
        }
    }
}
