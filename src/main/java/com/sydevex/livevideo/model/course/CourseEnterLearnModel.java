/*
 * Request and response pair for the "EnterLearnCourse" command, installed into BaseModel by the
 * constructor, sending a courseId.
 */
package com.sydevex.livevideo.model.course;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class CourseEnterLearnModel extends BaseModel {
    public CourseEnterLearnModel(BaseViewModel model) {
        super(model);
        setRequestWrapModel(new CourseEnterLearnModel.CourseEnterLearnResModel());
        setResponseWrapModel(new CourseEnterLearnModel.CourseEnterLearnRspModel());
    }

    public static class CourseEnterLearnResModel extends BaseRequestWrapModel {
        public CourseEnterLearnModel.CourseEnterLearnResModel.CourseEnterLearnReqData data;

        /**
         * Package-private; each wrapper gets the command name and an empty data object whose
         * courseId starts null.
         */
        CourseEnterLearnResModel() {
            this.data = new CourseEnterLearnModel.CourseEnterLearnResModel.CourseEnterLearnReqData();
            this.setCmd("EnterLearnCourse");
        }

        public static class CourseEnterLearnReqData {
            public String courseId;
        }
    }

    public static class CourseEnterLearnRspModel extends BaseResponseWrapModel {
        public CourseEnterLearnModel.CourseEnterLearnRspModel.CourseEnterLearnRspData data;

        /**
         * Has no fields, so nothing from the response payload is mapped here.
         */
        public static class CourseEnterLearnRspData {
        }
    }
}
