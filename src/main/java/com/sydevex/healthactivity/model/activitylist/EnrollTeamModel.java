/*
 * Request and response shapes for joining a team, command AddSportGroup. The request data names
 * the activity, the enterprise and the team, and the response data type is empty, the same
 * structure as the quit-team model.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class EnrollTeamModel extends BaseModel {

    /**
     * Installs fresh wrappers; the private request constructor means only this model creates the
     * request.
     */
    public EnrollTeamModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new EnrollTeamResModel());
        setResponseWrapModel(new EnrollTeamRspModel());
    }

    public static class EnrollTeamResModel extends BaseRequestWrapModel {

        private EnrollTeamResModel() {
            setCmd("AddSportGroup");
        }

        /**
         * Created eagerly so its fields can be set through getData() without a null check.
         */
        public EnrollTeamResModel.EnrollTeamReqData data = new EnrollTeamReqData();

        public EnrollTeamResModel.EnrollTeamReqData getData() {
            return data;
        }

        public void setData(EnrollTeamResModel.EnrollTeamReqData data) {
            this.data = data;
        }

        public static class EnrollTeamReqData {
            public long actId;
            public String entId;
            /**
             * teamId stays 0 until set; entId is a String while the other two ids are longs.
             */
            public long teamId;
        }
    }

    /****************************************** EnrollTeamRspModel ******************************************/
    public static class EnrollTeamRspModel extends BaseResponseWrapModel {

        public EnrollTeamRspData data;

        public EnrollTeamRspData getData() {
            return data;
        }

        public void setData(EnrollTeamRspData data) {
            this.data = data;
        }

        /**
         * No fields, so after the call only what the base response wrapper holds is available.
         */
        public static class EnrollTeamRspData {
        }
    }
}
