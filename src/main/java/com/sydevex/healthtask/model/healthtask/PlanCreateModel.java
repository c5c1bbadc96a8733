/*
 * Describes the "CreatePplan" request. Its payload carries public plan fields and a list of
 * TaskListModel user task entities, and the response data has no fields. The request wrapper's
 * constructor is public and there is no setData, so callers write the public fields of the object
 * returned by getData().
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 创建计划计划
 */
public class PlanCreateModel  extends BaseModel {

    public PlanCreateModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new PlanCreateResModel());
        setResponseWrapModel(new PlanCreateRspModel());
    }


    public static class PlanCreateResModel extends BaseRequestWrapModel {

        public PlanCreateResModel() {
            this.setCmd("CreatePplan");
        }

        public PlanCreateReqData data = new PlanCreateReqData();

        public PlanCreateReqData getData() {
            return data;
        }

        /**
         * Static nested class, so it can be created without a wrapper; int fields start at 0 and
         * String and list fields at null.
         */
        public static class PlanCreateReqData {

            public String planid;
            public String planname;
            public String plandesc;
            public String planlength;
            public int type;
            public String starttime;
            public String endtime;
            public String charge;
            public int state;
            public String pubtime;
            public int sourcetype;

            public ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> data;

        }

    }

    public static class PlanCreateRspModel extends BaseResponseWrapModel {
        public PlanCreateRspData data = new PlanCreateRspData();

        public static class PlanCreateRspData {

        }
    }
}
