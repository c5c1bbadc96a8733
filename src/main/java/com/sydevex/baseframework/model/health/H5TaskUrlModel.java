/*
 * Wraps the "GetTaskInstanceUrl" command. The request payload names a task id, an instance id and
 * a clock time, all as strings. The response payload returns a link URL with an execState number.
 * The constructor registers both wrappers with the base model.
 */
package com.sydevex.baseframework.model.health;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 获取任务实例链接
 */
public class H5TaskUrlModel  extends BaseModel {
    public H5TaskUrlModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new H5TaskUrlResModel());
        setResponseWrapModel(new H5TaskUrlRspModel());
    }

    /**
     * response
     */
    public static class H5TaskUrlRspModel extends BaseResponseWrapModel {
        public H5TaskUrlRspData data = new H5TaskUrlRspData();

        public static class H5TaskUrlRspData {
            public String linkUrl;
            public int execState;
        }
    }

    /**
     * request
     */
    public static class H5TaskUrlResModel extends BaseRequestWrapModel {

        public H5TaskUrlReqData data = new H5TaskUrlReqData();

        H5TaskUrlResModel() {
            setCmd("GetTaskInstanceUrl");
        }

        /**
         * All three fields stay null until the caller assigns them. taskId is a String here, while
         * H5Task.id and ChangeClockReqData.taskId are int, so callers convert between them.
         */
        public static class H5TaskUrlReqData {
            public String taskId;
            public String instanceId;
            public String clockTime;
        }
    }

}
