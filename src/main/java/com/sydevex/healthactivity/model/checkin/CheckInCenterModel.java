/*
 * Describes the request and response payloads for the "CheckinCenter" command and binds them to a
 * model. The constructor gives the base model an empty request wrapper and a response wrapper
 * whose data stays null until something fills it. The response groups a check-in detail with its
 * day line, a task list, an integral total and rule text lines.
 */
package com.sydevex.healthactivity.model.checkin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class CheckInCenterModel extends BaseModel {

    public static class CheckInCenterResModel extends BaseRequestWrapModel {

        /**
         * Created at construction, so the request always carries a data object even though that
         * object has no fields.
         */
        public CheckInCenterData data = new CheckInCenterData();

        CheckInCenterResModel(){
            setCmd("CheckinCenter");
        }

        /**
         * Non-static, so each instance belongs to the wrapper that creates it in the field
         * initializer above.
         */
        public class CheckInCenterData{
        }

    }

    public static class CheckInCenterRspModel extends BaseResponseWrapModel {
        public CheckInCenterData data;

        public static class CheckInCenterData{
           public CheckInDetail checkinDetail;
           public List<Task> task;
           public int integral;
           public List<String> checkinRule;

            public static class CheckInDetail{
               public int checkinState;
               public List<CheckInDayLine> checkinDayLine;
               public int continuousDay;
               public int nofityState;
            }

            public static class CheckInDayLine{
                public int day;
                public int checkinState;
                public int integral;
            }

            public static class Task{
                public int limit;
                public int finish;
                public int type;
                public int state;
                public String name;
            }
        }

    }

    public CheckInCenterModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new CheckInCenterResModel());
        setResponseWrapModel(new CheckInCenterRspModel());
    }
}
