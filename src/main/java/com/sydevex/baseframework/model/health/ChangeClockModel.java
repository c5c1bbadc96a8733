/*
 * Pairs a request carrying a task id, a remind time string and an on/off operate type under the
 * command "TaskRemindtime" with a response whose payload has no fields. The constructor gives both
 * wrappers to the base model. Callers then fill the request payload through
 * ChangeClockResModel.getData().
 */
package com.sydevex.baseframework.model.health;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 描述：修改任务提醒时间<br/>
 */
public class ChangeClockModel extends BaseModel {

    public ChangeClockModel(BaseViewModel viewModel) {
        super(viewModel);

        // ChangeClockResModel is the request side despite its suffix. Its constructor is
        // package-private, so code outside this package gets one, with the command set, only
        // through this constructor.
        setRequestWrapModel(new ChangeClockResModel());
        setResponseWrapModel(new ChangeClockRspModel());
    }

    /**
     * responseWrap
     */
    public static class ChangeClockRspModel extends BaseResponseWrapModel {

        private ChangeClockRspData data = new ChangeClockRspData();

        public ChangeClockRspData getData() {
            return data;
        }

        public void setData(ChangeClockRspData data) {
            this.data = data;
        }

        public static class ChangeClockRspData {}
    }

    /**
     * requestWrap
     */
    public static class ChangeClockResModel extends BaseRequestWrapModel {
        /**
         * Created eagerly, so getData() returns a usable payload without a prior setData call. It
         * is null only if setData(null) is called.
         */
        ChangeClockReqData data = new ChangeClockReqData();

        ChangeClockResModel() {
            setCmd("TaskRemindtime");
        }

        public ChangeClockReqData getData() {
            return data;
        }

        public void setData(ChangeClockReqData data) {
            this.data = data;
        }

        /**
         * Non-static inner class, so each instance is tied to an enclosing wrapper. A replacement
         * for setData must be built as wrapper.new ChangeClockReqData().
         */
        public class ChangeClockReqData {
            private int operateType; //1：关闭 2：开启
            private String remindTime;
            private int taskId;

            public int getOperateType() {
                return operateType;
            }

            public void setOperateType(int operateType) {
                this.operateType = operateType;
            }

            public String getRemindTime() {
                return remindTime;
            }

            public void setRemindTime(String remindTime) {
                this.remindTime = remindTime;
            }

            public int getTaskId() {
                return taskId;
            }

            public void setTaskId(int taskId) {
                this.taskId = taskId;
            }
        }
    }
}
