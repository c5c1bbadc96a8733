/*
 * Defines the walk-to-earn center call. The model pairs a request that carries only the command
 * name WalkEarnCenter with a response holding the user's integral, step count, rule lines, a
 * day-by-day streak detail and a list of per-business integral items.
 */
package com.sydevex.healthactivity.model.walkearn;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class WalkEarnCenterModel extends BaseModel {
    public WalkEarnCenterModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        // Both wrappers are installed at construction, so callers never have to attach them before
        // using the model.
        setRequestWrapModel(new WalkEarnCenterResModel());
        setResponseWrapModel(new WalkEarnCenterRspModel());
    }

    public static class WalkEarnCenterRspModel extends BaseResponseWrapModel{
        public WalkEarnCenterData data;

        public static class WalkEarnCenterData {
            public String sources;
            public List<String> rule;
            public int integral;
            public int stepCount;
            public WalkEarnDetail walkEarnDetail;
            public List<IntegralItems> integralItems;

            public static class WalkEarnDetail {
                public String extraReward;
                public int continuousDay;
                public int state;
                public List<DayList> dayLine;

                public static class DayList {
                    public int day;
                    public int state;
                    public int integral;
                }
            }

            /**
             * Each item carries a businessId and walkCount, the same two values that
             * WalkEarnModel's request sends.
             */
            public static class IntegralItems {
                public int businessId;
                public String state;
                public int walkCount;
                public int integral;
            }
        }
    }

    public static class WalkEarnCenterResModel extends BaseRequestWrapModel {
        /**
         * data : {}
         */

        public WalkEarnCenterData data = new WalkEarnCenterData();
        /**
         * Package-private, so only code in this package, such as the enclosing model's
         * constructor, can create the request.
         */
        WalkEarnCenterResModel() {
            setCmd("WalkEarnCenter");
        }

        public class WalkEarnCenterData {

        }
    }
}
