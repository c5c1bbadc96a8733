/*
 * Request and response shapes for leaving a team, sent with the command QuitSportGroup. The
 * request data names the activity, the enterprise and the team. The response data type has no
 * fields, so the reply's data holds nothing this class reads.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class DisenrollTeamModel extends BaseModel {

    /**
     * Installs fresh wrappers; only this model can create the request, because its constructor is
     * private.
     */
    public DisenrollTeamModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new DisenrollTeamResModel());
        setResponseWrapModel(new DisenrollTeamRspModel());
    }

    public static class DisenrollTeamResModel extends BaseRequestWrapModel {

        private DisenrollTeamResModel() {
            setCmd("QuitSportGroup");
        }

        /**
         * Created eagerly so actId, entId and teamId can be set through getData().
         */
        public DisenrollTeamResModel.DisenrollTeamReqData data = new DisenrollTeamReqData();

        public DisenrollTeamResModel.DisenrollTeamReqData getData() {
            return data;
        }

        public void setData(DisenrollTeamResModel.DisenrollTeamReqData data) {
            this.data = data;
        }

        /**
         * Same three fields as EnrollTeamModel's request data; the long ids stay 0 until set.
         */
        public static class DisenrollTeamReqData {
            public long actId;
            public String entId;
            public long teamId;
        }
    }

    /****************************************** DisenrollTeamRspModel ******************************************/
    public static class DisenrollTeamRspModel extends BaseResponseWrapModel {

        /**
         * Null until a reply is assigned.
         */
        public DisenrollTeamRspData data;

        public DisenrollTeamRspData getData() {
            return data;
        }

        public void setData(DisenrollTeamRspData data) {
            this.data = data;
        }

        /**
         * Empty, so after the call only what the base response wrapper holds is available.
         */
        public static class DisenrollTeamRspData {
        }
    }
}
