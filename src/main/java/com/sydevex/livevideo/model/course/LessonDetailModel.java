/*
 * Request and response pair for the "LessonDetail" command, installed into BaseModel by the
 * constructor. The request sends one lessonId as a String, and the response returns the lesson's
 * ids, text, media fields and a type code.
 */
package com.sydevex.livevideo.model.course;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class LessonDetailModel extends BaseModel {
    public LessonDetailModel(BaseViewModel model) {
        super(model);
        setRequestWrapModel(new LessonDetailModel.LessonDetailResModel());
        setResponseWrapModel(new LessonDetailModel.LessonDetailRspModel());
    }

    public static class LessonDetailResModel extends BaseRequestWrapModel {
        public LessonDetailModel.LessonDetailResModel.LessonDetailReqData data;

        /**
         * Package-private; sets the command name and a data object whose lessonId starts null.
         */
        LessonDetailResModel() {
            this.data = new LessonDetailModel.LessonDetailResModel.LessonDetailReqData();
            this.setCmd("LessonDetail");
        }

        public static class LessonDetailReqData {
            /**
             * Sent as a String even though the response's id is an int.
             */
            public String lessonId;
        }
    }

    public static class LessonDetailRspModel extends BaseResponseWrapModel {
        public LessonDetailModel.LessonDetailRspModel.LessonDetailRspData data;

        public static class LessonDetailRspData {
            /**
             * Numeric id of the lesson, with courseId linking it to its course.
             */
            public int id;
            public int courseId;
            public String name;
            public String summary;
            public String content;
            public String videoUrl;
            public int type;
            public String picUrl;
            /**
             * Used as they stand; both are plain Strings carried next to videoUrl.
             */
            public String txyFileId;
            public String txyAppId;
        }
    }
}
