/*
 * Pairs the LvbDetail command with a request carrying one id and a response whose data is a single
 * Video. Both wrappers are attached as soon as the model is constructed.
 */
package com.sydevex.livevideo.model.live;

import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class LvbDetailModel extends BaseModel {
    public LvbDetailModel(BaseViewModel viewModel) {
        super(viewModel);
        LvbDetailResModel reqModel = new LvbDetailResModel();
        setRequestWrapModel(reqModel);

        LvbDetailRspModel rspModel = new LvbDetailRspModel();
        setResponseWrapModel(rspModel);

    }

    public static class LvbDetailResModel extends BaseRequestWrapModel {
        public static class LvbDetailReqData {
            public String id;
        }

        /**
         * Created with the wrapper, so data.id can be set directly on a freshly built model.
         */
        public LvbDetailReqData data = new LvbDetailReqData();

        LvbDetailResModel() {
            setCmd("LvbDetail");
        }
    }

    public static class LvbDetailRspModel extends BaseResponseWrapModel {
        /**
         * A single Video rather than a list, unlike the paged list commands beside it.
         */
        public Video data;
    }
}
