/*
 * Describes the paged "HealthPlan" request. The payload holds page number, page size, sort order
 * and plan type filters. The response holds a total count, a page count and a list of PlanDataItem
 * entries. Callers write the public payload fields directly, since there is no setter.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * 计划列表
 */
public class PlanListModel extends BaseModel {

    public PlanListModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new PlanListResModel());
        setResponseWrapModel(new PlanListRspModel());
    }


    public static class PlanListResModel extends BaseRequestWrapModel {

        PlanListResModel() {
            this.setCmd("HealthPlan");
        }


        public PlanListReqData data = new PlanListReqData();

        public static class PlanListReqData {
            public int pageno;      //    分页页码，默认0
            public int pagesize;    //    页面大小，默认20
            /**
             * The only field given an initial value here; every int field starts at 0 and typeName
             * at null.
             */
            public String orderby = "desc";    //    排序方式 value ： asc desc
            public int typeid;      //    "(0,全部),1,检测计划 2.疾病计划 3.其他"
            public String typeName;      //    "检测计划 疾病计划 其他"
            public int plantype;     //    "1.检测计划 2. 疾病计划 3.其他"
        }
    }

    public static class PlanListRspModel extends BaseResponseWrapModel {
        public PlanListRspData data = new PlanListRspData();

        public static class PlanListRspData {
            public int count;
            public int pagecount;
            /**
             * Starts null until the response is filled.
             */
            public List<PlanDataItem> data;
        }
    }
}
