/*
 * Defines the request and response wrappers for the "UserTask" command. The constructor attaches
 * both to the base model. The request's data starts as an empty EcgUserTask for callers to fill.
 * The response reuses the same EcgUserTask layout.
 */
package com.sydevex.healthsign.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class EcgUserTaskModel  extends BaseModel {
    public EcgUserTaskModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new EcgUserTaskResModel());
        setResponseWrapModel(new EcgUserTaskRspModel());
    }

    public static class EcgUserTaskResModel extends BaseRequestWrapModel {
        /**
         * Created eagerly so callers can assign fields right away without a null check.
         */
        public EcgUserTask data = new EcgUserTask();

        EcgUserTaskResModel() {
            setCmd("UserTask");
        }
    }

    public static class EcgUserTaskRspModel extends BaseResponseWrapModel {
        /**
         * Left null here, unlike the request side, so readers must check it before use.
         */
        public EcgUserTask data;

    }
    public static class EcgUserTask {
        public String week;
        public int status;
        public String taskclock;
        public int operate;
        public boolean isToday;
        public boolean isReuse;
    }
}
