/*
 * Defines the "DepartRank" command: the request sends a groupId, and the response lists
 * departments with their step and user counts, plus a myDepartId and a state. The request data
 * exists from construction. The response data stays null if nothing fills it.
 */
package com.sydevex.healthactivity.model.department;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * Description:部门排名
 */
public class DepartRankModel extends BaseModel {

    public static class DepartRankResModel extends BaseRequestWrapModel {

        public DepartRankResData data = new DepartRankResData();

        /**
         * Private, so only the enclosing model's constructor creates this wrapper.
         */
        private DepartRankResModel() {

            super.setCmd("DepartRank");
        }

        public static class DepartRankResData {
            public String groupId;
        }
    }

    public static class DepartRankRspModel extends BaseResponseWrapModel {

        public DepartRankRspData data;

        public DepartRankRspData getData() {
            return this.data;
        }

        public void setData(DepartRankRspData data) {
            this.data = data;
        }

        public static class DepartRankRspData {
            public List<Item> items;
            public String myDepartId;
            public int state;
        }

        /**
         * Serializable, so a single department row can be passed on by itself.
         */
        public static class Item implements Serializable{

            public String departId;
            public String departName;
            public int joinFlag;
            public int runUserCount;
            public int stepCount;
            public int totalUserCount;
        }
    }

    public DepartRankModel(BaseViewModel viewModel) {
        super(viewModel);
        super.setRequestWrapModel(new DepartRankResModel());
        super.setResponseWrapModel(new DepartRankRspModel());
    }
}
