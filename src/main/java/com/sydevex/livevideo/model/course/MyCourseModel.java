/*
 * Request and response pair for the "MyCourse" command, installed into BaseModel by the
 * constructor. The request carries only paging values, and the response returns one page of
 * courses with record and page counts.
 */
package com.sydevex.livevideo.model.course;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class MyCourseModel extends BaseModel {
    public MyCourseModel(BaseViewModel model) {
        super(model);
        setRequestWrapModel(new MyCourseModel.MyCourseResModel());
        setResponseWrapModel(new MyCourseModel.MyCourseRspModel());
    }

    public static class MyCourseResModel extends BaseRequestWrapModel {
        public MyCourseModel.MyCourseResModel.MyCourseReqData data;

        /**
         * Package-private; sets the command name and data whose pageNo and pageSize start at 0.
         */
        MyCourseResModel() {
            this.data = new MyCourseModel.MyCourseResModel.MyCourseReqData();
            this.setCmd("MyCourse");
        }

        public static class MyCourseReqData {
            /**
             * Only paging is sent; no filter fields exist for this command.
             */
            public int pageNo;
            public int pageSize;
        }
    }

    public static class MyCourseRspModel extends BaseResponseWrapModel {
        public MyCourseModel.MyCourseRspModel.MyCourseRspData data;

        public static class MyCourseRspData {
            /**
             * Uses the same ResVO.Course item type as CourseList, so one list view can show either
             * result.
             */
            public List<ResVO.Course> items;
            public int recordCount;
            public int pageNo;
            public int pageSize;
            public int pageCount;
        }
    }
}
