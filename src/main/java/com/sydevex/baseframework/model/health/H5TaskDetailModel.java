/*
 * Wraps the "TaskInstance" command, whose request payload has no fields and whose response payload
 * holds a list of H5Task entries. The constructor registers both wrappers with the base model. All
 * fields here are public, so callers read results straight from data.list without accessors.
 * H5Task.toString renders every task field on one line.
 */
package com.sydevex.baseframework.model.health;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取某一天的任务
 */
public class H5TaskDetailModel  extends BaseModel {
    public H5TaskDetailModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new H5TaskDetailResModel());
        setResponseWrapModel(new H5TaskDetailRspModel());
    }

    /**
     * response
     */
    public static class H5TaskDetailRspModel extends BaseResponseWrapModel {
        public H5TaskDetailRspData data = new H5TaskDetailRspData();

        public static class H5TaskDetailRspData {
            /**
             * Starts as an empty list, so iterating data.list works while the list has not been
             * replaced. It becomes null only if null is assigned.
             */
            public List<H5Task> list = new ArrayList<>();
        }
    }

    public static class H5Task {
        public int taskType;
        public int id;
        public String title;
        public String clockTime;
        /**
         * Uses the same 1/2 coding as operateType in ChangeClockReqData.
         */
        public int clockFlag;//当前任务闹钟开关flag 1：关闭 2：开启
        public String itemTypeId;
        public int execState;
        public int kpi;
        public int kpiReach;
        public String kpiUnit;
        public int sportStrength;
        public String linkUrl;

        @Override
        public String toString() {
            // Null String fields such as title, clockTime, itemTypeId, kpiUnit or linkUrl appear
            // as the text null through string concatenation. Int fields left unset print as 0.
            return "H5TaskDetailRspData{" +
                    "id=" + id +
                    ", title=" + title +
                    ", taskType=" + taskType +
                    ", clockTime=" + clockTime +
                    ", clockFlag=" + clockFlag +
                    ", itemTypeId=" + itemTypeId +
                    ", execState=" + execState +
                    ", kpi=" + kpi +
                    ", kpiReach=" + kpiReach +
                    ", kpiUnit=" + kpiUnit +
                    ", sportStrength=" + sportStrength +
                    ", linkUrl=" + linkUrl +
                    '}';
        }
    }

    /**
     * request
     */
    public static class H5TaskDetailResModel extends BaseRequestWrapModel {

        public H5TaskDetailReqData data = new H5TaskDetailReqData();

        /**
         * Package-private, so the outer constructor is the route that creates this wrapper with
         * its command fixed.
         */
        H5TaskDetailResModel() {
            setCmd("TaskInstance");
        }

        public static class H5TaskDetailReqData {
        }
    }

}
