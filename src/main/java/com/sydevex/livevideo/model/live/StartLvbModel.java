/*
 * Defines the StartLvb command. The request names a video by numeric id and adds a screen
 * direction, while the response data class declares no fields.
 */
package com.sydevex.livevideo.model.live;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class StartLvbModel extends BaseModel {
    public StartLvbModel(BaseViewModel viewModel) {
        super(viewModel);
        StartLvbResModel reqModel = new StartLvbResModel();
        setRequestWrapModel(reqModel);

        StartLvbRspModel rspModel = new StartLvbRspModel();
        setResponseWrapModel(rspModel);

    }

    public static class StartLvbResModel extends BaseRequestWrapModel {
        public static class StartLvbReqData {
            /**
             * Both fields are ints, so a request built without assigning them sends 0 for videoId
             * and 0 for screenDirection.
             */
            public int videoId;
            /**
             * 屏幕方向
             */
            public int screenDirection;
        }

        public StartLvbReqData data = new StartLvbReqData();

        StartLvbResModel() {
            setCmd("StartLvb");
        }
    }

    public static class StartLvbRspModel extends BaseResponseWrapModel {
        public StartLvbRspData data;
        /**
         * No fields are declared here, so callers cannot read any payload from data.
         */
        public static class StartLvbRspData {
        }
    }
}
