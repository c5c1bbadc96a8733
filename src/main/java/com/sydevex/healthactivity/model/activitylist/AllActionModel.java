/*
 * Request and response shapes for activity lists. The constructor flag picks the request:
 * MyEntActivityList when isMyAction is true, otherwise EntActivityList. Both share one paged
 * response type whose items are ActModel entries.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class AllActionModel extends BaseModel {

    public AllActionModel(BaseViewModel viewModel, boolean isMyAction) {
        super(viewModel);
        // Only the all-activities request carries paging data; the other sends the command alone.
        if (isMyAction) {
            setRequestWrapModel(new MyActionResModel());
        } else {
            setRequestWrapModel(new AllActionResModel());
        }

        setResponseWrapModel(new AllActionRspModel());
    }

    public static class AllActionResModel extends BaseRequestWrapModel {
        /**
         * Package-private constructor, so only code in this package can create the wrapper.
         */
        AllActionResModel() {
            setCmd("EntActivityList");
        }

        /**
         * pageNo and pageSize are 0 until set; this wrapper has no accessors, so callers write the
         * field directly.
         */
        public AllActionReqData data = new AllActionReqData();

        public static class AllActionReqData {
            public int pageNo;
            public int pageSize;
        }
    }

    public static class MyActionResModel extends BaseRequestWrapModel {
        MyActionResModel() {
            setCmd("MyEntActivityList");
        }
    }

    /****************************************** AllActionRspModel ******************************************/
    public static class AllActionRspModel extends BaseResponseWrapModel {

        /**
         * Stays null until a reply is assigned; with no accessors, callers read the field
         * directly.
         */
        public AllActionRspData data;

        public static class AllActionRspData {
            public int pageNo;
            public int pageSize;
            public int recordCount;
            public int pageCount;
            public ArrayList<ActModel> items;
        }
    }



}
