/*
 * Defines the walk-to-earn call. The model pairs a request tagged WalkEarn, carrying a walkCount
 * and a businessId, with a response whose data object has no fields of its own.
 */
package com.sydevex.healthactivity.model.walkearn;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class WalkEarnModel extends BaseModel {

    public WalkEarnModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new WalkEarnResModel());
        setResponseWrapModel(new WalkEarnRspModel());
    }

    public static class WalkEarnRspModel extends BaseResponseWrapModel {

        /**
         * data : {}
         */

        public WalkEarnData data;

        public class WalkEarnData {

        }
    }

    public static class WalkEarnResModel extends BaseRequestWrapModel {
        /**
         * data : {}
         */

        public WalkEarnData data = new WalkEarnData();
        WalkEarnResModel() {
            setCmd("WalkEarn");
        }

        public class WalkEarnData {

            /**
             * Together with businessId, these mirror the fields of an IntegralItems entry from the
             * WalkEarnCenter response.
             */
            public int walkCount;
            public int businessId;

        }
    }
}
