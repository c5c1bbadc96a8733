/*
 * Sets up a request and response pair for the StopCourse command. The request wrapper carries a
 * courseId in its data field, while the response uses the plain base wrapper, so the reply has no
 * command-specific fields.
 */
package com.sydevex.browser.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class CourseModel extends BaseModel{
    public CourseModel(BaseViewModel viewModel) {
        super(viewModel);
        BaseRequestWrapModel mReq = new CourseResModel();
        this.setRequestWrapModel(mReq);
        BaseResponseWrapModel mRsp = new BaseResponseWrapModel();
        this.setResponseWrapModel(mRsp);
    }

    public static class CourseResModel extends BaseRequestWrapModel {
        /**
         * Created together with the wrapper, so data is ready for courseId to be filled in.
         */
        public CourseReqData data = new CourseReqData();

        public CourseResModel() {
            super();
            this.setCmd("StopCourse");
        }

        public static class CourseReqData {
            public String courseId;
        }
    }
}
