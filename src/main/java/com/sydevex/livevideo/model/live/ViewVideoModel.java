/*
 * Defines the UserBrowseRecord command. The request sends a block id and block type, start and end
 * times and an int progress, and the response data declares no fields.
 */
package com.sydevex.livevideo.model.live;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class ViewVideoModel extends BaseModel {
    public ViewVideoModel(BaseViewModel viewModel) {
        super(viewModel);
        ViewVideoResModel reqModel = new ViewVideoResModel();
        setRequestWrapModel(reqModel);

        ViewVideoRspModel rspModel = new ViewVideoRspModel();
        setResponseWrapModel(rspModel);

    }

    public static class ViewVideoResModel extends BaseRequestWrapModel {
        public static class ViewVideoReqData {
            public String blockId;
//            1:普通课程 2:直播 3:点播 4:专题
            public String blockType;
            /**
             * startTime and endTime are Strings, and no format is fixed here. progress is an int
             * that stays 0 unless it is set.
             */
            public String startTime;
            public String endTime;
            public int progress;
        }

        /**
         * Created with the wrapper, so callers only assign the fields they need.
         */
        public ViewVideoReqData data = new ViewVideoReqData();

        ViewVideoResModel() {
            setCmd("UserBrowseRecord");
        }
    }

    public static class ViewVideoRspModel extends BaseResponseWrapModel {
        public ViewVideoRspData data;
        public static class ViewVideoRspData {
        }
    }
}
