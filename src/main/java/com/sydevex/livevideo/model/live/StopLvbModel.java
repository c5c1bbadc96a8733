/*
 * Defines the StopLvb command, sending a video id together with commentNum, playNum and thumbsNum;
 * its response data declares no fields.
 */
package com.sydevex.livevideo.model.live;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class StopLvbModel extends BaseModel {
    public StopLvbModel(BaseViewModel viewModel) {
        super(viewModel);
        StopLvbResModel reqModel = new StopLvbResModel();
        setRequestWrapModel(reqModel);

        StopLvbRspModel rspModel = new StopLvbRspModel();
        setResponseWrapModel(rspModel);

    }

    public static class StopLvbResModel extends BaseRequestWrapModel {
        public static class StopLvbReqData {
            /**
             * videoId is an int while the three counts are Strings, so numeric counts must be
             * converted to text before they are assigned; any count left unset stays null.
             */
            public int videoId;
            public String commentNum;
            public String playNum;
            public String thumbsNum;
        }

        public StopLvbReqData data = new StopLvbReqData();

        StopLvbResModel() {
            setCmd("StopLvb");
        }
    }

    public static class StopLvbRspModel extends BaseResponseWrapModel {
        public StopLvbRspData data;
        /**
         * Declares no fields, so callers cannot read any payload from data.
         */
        public static class StopLvbRspData {
        }
    }
}
