/*
 * Request and response pair for the TaskFinish command. The constructor installs a request wrapper
 * preset with that command and an empty response wrapper, and callers fill data.id, data.taskId
 * and data.clockTime before loading.
 */
package com.sydevex.application.common.push;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 闹钟任务完成（TaskFinish）：提醒页面点击完成后上报任务id和提醒时间
 */
public class TaskFinishModel extends BaseModel {

    public TaskFinishModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TaskFinishResModel());
        setResponseWrapModel(new TaskFinishRspModel());
    }

    public static class TaskFinishResModel extends BaseRequestWrapModel {
        /**
         * Created once with the wrapper and reused, so values from a previous call stay until
         * overwritten.
         */
        public TaskFinishReqData data = new TaskFinishReqData();

        TaskFinishResModel() {
            // The package-private constructor means only code in this package can create the
            // wrapper, always with this command name.
            setCmd("TaskFinish");
        }

        public TaskFinishReqData getData() {
            return data;
        }

        public static class TaskFinishReqData {
            public String id;           //闹钟id
            public String taskId;       //任务id
            public String clockTime;    //提醒时间
        }
    }

    public static class TaskFinishRspModel extends BaseResponseWrapModel {
        public TaskFinishRspData data;

        /**
         * Declares no fields, so only the base wrapper's fields, such as the return code, carry
         * information.
         */
        public static class TaskFinishRspData {
        }
    }
}
