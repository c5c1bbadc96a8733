/*
 * Describes the "ComplTask" request. The constructor gives the base model a request wrapper and a
 * response wrapper. The request payload holds a task id and an exam id, and the response data has
 * no fields. Callers fill the payload through getData() before the request is sent.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 完成某个任务
 */
public class CompTaskModel extends BaseModel {

    public CompTaskModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new CompTaskResModel());
        setResponseWrapModel(new CompTaskRspModel());

    }


    public static class CompTaskResModel extends BaseRequestWrapModel {

        /**
         * Package-private, so only this package can create the wrapper; the command is fixed here
         * before the payload is touched.
         */
        CompTaskResModel() {
            this.setCmd("ComplTask");
        }

        CompTaskReqData data = new CompTaskReqData();


        public CompTaskReqData getData() {
            return data;
        }

        public void setData(CompTaskReqData data) {
            this.data = data;
        }

        /**
         * Non-static inner class, so a replacement for setData must be built as wrapper.new
         * CompTaskReqData(); both ids stay 0 until set.
         */
        public class CompTaskReqData {
            private int taskid;
            private int examid;

            public int getTaskid() {
                return taskid;
            }

            public void setTaskid(int taskid) {
                this.taskid = taskid;
            }

            public int getExamid() {
                return examid;
            }

            public void setExamid(int examid) {
                this.examid = examid;
            }
        }

    }

    public static class CompTaskRspModel extends BaseResponseWrapModel {

        private CompTaskRspData data = new CompTaskRspData();

        public CompTaskRspData getData() {
            return data;
        }

        public void setData(CompTaskRspData data) {
            this.data = data;
        }

        public static class CompTaskRspData {


        }

    }
}
