/*
 * Requests one page of staff ranking for a department through the "DepartStaffRank" command,
 * sending departId with pageNo and pageSize. The response echoes the paging figures (pageCount,
 * pageNo, pageSize, recordCount) and holds that page's items. Both wrappers are created in the
 * model constructor. The request data starts as a fresh object, so pageNo and pageSize are 0 until
 * set.
 */
package com.sydevex.healthactivity.model.department;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * 部门员工排名
 */

public class DepartStaffRankModel extends BaseModel {

    public static class DepartStaffRankResModel extends BaseRequestWrapModel {

        public DepartStaffRankReqData data = new DepartStaffRankReqData();

        private DepartStaffRankResModel() {

            super.setCmd("DepartStaffRank");
        }

        public DepartStaffRankReqData getData() {
            return this.data;
        }

        /**
         * Swapping in a new data object resets departId and the paging values unless the new
         * object sets them.
         */
        public void setData(DepartStaffRankReqData data) {
            this.data = data;
        }

        public static class DepartStaffRankReqData {
            public String departId;
            public int pageNo;
            public int pageSize;
        }
    }

    public static class DepartStaffRankRspModel extends BaseResponseWrapModel {

        public DepartStaffRankRspData data;

        public DepartStaffRankRspData getData() {
            return this.data;
        }

        public void setData(DepartStaffRankRspData data) {
            this.data = data;
        }

        public static class DepartStaffRankRspData {
           public int pageCount;
           public int pageNo;
           public int pageSize;
           public int recordCount;
           public List<Item> items;
        }

        public static class Item {
            /**
             * isCurrent and stepCount arrive as strings, unlike the int thumb fields, so numeric
             * use needs parsing.
             */
            public String isCurrent;
            public String personId;
            public String stepCount;
            public int thumbsFlag;
            public int thumbsNum;
            public String userLogo;
            public String userName;
        }
    }

    public DepartStaffRankModel(BaseViewModel viewModel) {
        super(viewModel);
        super.setRequestWrapModel(new DepartStaffRankResModel());
        super.setResponseWrapModel(new DepartStaffRankRspModel());
    }
}
