/*
 * Wraps the "CheckinNofityChange" command, which sends a state and a notification time and expects
 * an empty data object back. The constructor registers both wrappers with the base model.
 */
package com.sydevex.healthactivity.model.checkin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 签到提醒
 */

public class CheckInNotifyModel extends BaseModel {

    public static class CheckInNotifyResModel extends BaseRequestWrapModel {

        /**
         * Callers fill this object in place through its public fields, because it is never null
         * when the wrapper is created.
         */
        public CheckInNotifyData data = new CheckInNotifyData();

        CheckInNotifyResModel(){
            setCmd("CheckinNofityChange");
        }

        public class CheckInNotifyData{

           public int state;
           /**
            * A plain string, so its format is whatever the caller sets.
            */
           public String notifyTime;
        }
    }

    public static class CheckInNotifyRspModel extends BaseResponseWrapModel {
        public CheckInNotifyData data;

        public static class CheckInNotifyData{
        }
    }

    public CheckInNotifyModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new CheckInNotifyResModel());
        setResponseWrapModel(new CheckInNotifyRspModel());
    }
}
