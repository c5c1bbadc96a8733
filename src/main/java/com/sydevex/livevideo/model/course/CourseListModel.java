/*
 * Request and response pair for the "CourseList" command, installed into BaseModel by the
 * constructor. The request filters by category, name and a resKey/resValue pair and asks for one
 * page. The response returns that page of courses with paging counts and the category list.
 */
package com.sydevex.livevideo.model.course;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.List;

public class CourseListModel extends BaseModel {
    public CourseListModel(BaseViewModel model) {
        super(model);
        setRequestWrapModel(new CourseListModel.CourseListResModel());
        setResponseWrapModel(new CourseListModel.CourseListRspModel());
    }

    public static class CourseListResModel extends BaseRequestWrapModel {
        public CourseListModel.CourseListResModel.CourseListReqData data;

        /**
         * Package-private; sets the command name and a fresh data object whose int fields start at
         * 0 and Strings at null.
         */
        CourseListResModel() {
            this.data = new CourseListModel.CourseListResModel.CourseListReqData();
            this.setCmd("CourseList");
        }

        public static class CourseListReqData {
            public String categoryId;
            public String courseName;
            /**
             * An int key paired with the String resValue below.
             */
            public int resKey;
            public String resValue;
            public int pageNo;
            /**
             * Both start at 0 unless a caller sets them.
             */
            public int pageSize;
        }
    }

    public static class CourseListRspModel extends BaseResponseWrapModel {
        public CourseListModel.CourseListRspModel.CourseListRspData data;

        public static class CourseListRspData implements Serializable {
            public List<ResVO.Course> items;
            public int recordCount;
            public int pageNo;
            public int pageSize;
            public int pageCount;

            /**
             * Categories come back in the same payload as the page of courses.
             */
            public List<CourseListModel.CourseListRspModel.Category> categoryList;
        }

        /**
         * Serializable so the response data, which holds a list of these, can be serialized as a
         * whole.
         */
        public static class Category implements Serializable {
            public String categoryId;
            public String categoryName;
        }
    }
}
