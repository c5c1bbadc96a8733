/*
 * Network model that fetches the user's alarm clocks with the command "TaskAlarmClock". The
 * request's data object has no fields. The response holds a list of clocks, each with an id, day,
 * time, title, task type and task id, all kept as strings. Each clock is Serializable, so it can
 * be passed between components.
 */
package com.sydevex.baseframework.model.common;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MyAlarmClockModel extends BaseModel {

    public MyAlarmClockModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new MyAlarmClockResModel());
        setResponseWrapModel(new MyAlarmClockRspModel());
    }

    public static class MyAlarmClockRspModel extends BaseResponseWrapModel {

        /**
         * Null until a reply or setData fills it.
         */
        public MyAlarmClockData data;

        public static class MyAlarmClockData {
            // 闹钟列表
            public ArrayList<MyAlarmClockRspData> clocks;
        }

        // 闹钟
        public static class MyAlarmClockRspData implements Serializable {
            /**
             * A fixed version id keeps serialized clocks readable while the fields stay
             * compatible.
             */
            private static final long serialVersionUID = 1L;

            public String id;//闹钟主键ID
            public String day;//闹钟日期(YYYY-MM-dd)
            public String clockTime;//闹钟时间(HH:mm)
            public String title;//闹钟标题
            public String taskType;//1-血糖测量、2-血压测量、3-体质测量、4-体温测量、5-体脂测量
            public String taskId;//闹钟唯一标识，TM-00001-当前任务计划 | TW-00002-系统任务计划
        }
    }

    public static class MyAlarmClockResModel extends BaseRequestWrapModel {

        public MyAlarmClockReqData getData() {
            return data;
        }

        public void setData(MyAlarmClockReqData data) {
            this.data = data;
        }

        /**
         * Created eagerly, so getData never returns null unless setData is given null.
         */
        private MyAlarmClockReqData data = new MyAlarmClockReqData();


        public static class MyAlarmClockReqData {


        }


        /**
         * Package-private, so only code in this package, such as the outer constructor, can build
         * this request.
         */
        MyAlarmClockResModel() {
            setCmd("TaskAlarmClock");
        }
    }
}
