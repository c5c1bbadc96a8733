/*
 * Defines the model for the VideoDetail command, although its class names say VideoSeries. The
 * request carries one id, and the response data is a single Video.
 */
package com.sydevex.livevideo.model.live;

import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class VideoSeriesModel extends BaseModel {
    public VideoSeriesModel(BaseViewModel viewModel) {
        super(viewModel);
        VideoSeriesResModel reqModel = new VideoSeriesResModel();
        setRequestWrapModel(reqModel);

        VideoSeriesRspModel rspModel = new VideoSeriesRspModel();
        setResponseWrapModel(rspModel);

    }

    public static class VideoSeriesResModel extends BaseRequestWrapModel {
        public static class VideoSeriesReqData {
            public String id;
        }

        /**
         * Created with the wrapper, so callers only need to set data.id.
         */
        public VideoSeriesReqData data = new VideoSeriesReqData();

        VideoSeriesResModel() {
            setCmd("VideoDetail");
        }
    }

    public static class VideoSeriesRspModel extends BaseResponseWrapModel {
        /**
         * A single Video rather than a list, and the same type that the LvbDetail response
         * returns.
         */
        public Video data;
    }

}
