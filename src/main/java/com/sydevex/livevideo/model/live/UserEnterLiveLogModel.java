/*
 * Defines the UserEnterLiveLog command. The request sends a block id and a block type, and the
 * response data declares no fields.
 */
package com.sydevex.livevideo.model.live;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class UserEnterLiveLogModel extends BaseModel {
    public UserEnterLiveLogModel(BaseViewModel viewModel) {
        super(viewModel);
        UserEnterLiveLogResModel reqModel = new UserEnterLiveLogResModel();
        setRequestWrapModel(reqModel);

        UserEnterLiveLogRspModel rspModel = new UserEnterLiveLogRspModel();
        setResponseWrapModel(rspModel);

    }

    public static class UserEnterLiveLogResModel extends BaseRequestWrapModel {
        public static class UserEnterLiveLogReqData {
            /**
             * Both fields are Strings, so the numeric type codes listed in the comment below must
             * be passed as text, for example "2".
             */
            public String blockId;
//            1:普通课程 2:直播 3:点播 4:专题
            public String blockType;
        }

        /**
         * Created with the wrapper, so callers only need to assign blockId and blockType.
         */
        public UserEnterLiveLogReqData data = new UserEnterLiveLogReqData();

        UserEnterLiveLogResModel() {
            setCmd("UserEnterLiveLog");
        }
    }

    public static class UserEnterLiveLogRspModel extends BaseResponseWrapModel {
        public UserEnterLiveLogRspData data;
        public static class UserEnterLiveLogRspData {
        }
    }
}
