/*
 * Describes the "PrivilegeList" exchange. The constructor passes a request wrapper with an empty
 * payload and a response wrapper to the BaseModel setters. The response splits apps into four
 * separate lists, all using the same Apps shape with id, name, logo, flags, url and order number.
 */
package com.sydevex.other.model.apps;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class PrivilegeListModel extends BaseModel {

    public PrivilegeListModel(BaseViewModel viewModel) {
        super(viewModel);

        PrivilegeListResModel resDatas = new PrivilegeListResModel();
        setRequestWrapModel(resDatas);

        PrivilegeListRspModel rspDatas = new PrivilegeListRspModel();
        setResponseWrapModel(rspDatas);
    }

    public static class PrivilegeListResModel extends BaseRequestWrapModel{

        public PrivilegeListReqData data;

        /**
         * Private, so only PrivilegeListModel creates it; data is non-null after construction
         * unless setData is later given null.
         */
        private PrivilegeListResModel() {
            data = new PrivilegeListReqData();
            setCmd("PrivilegeList");
        }

        public PrivilegeListReqData getData() {
            return data;
        }

        public void setData(PrivilegeListReqData data) {
            this.data = data;
        }

        public static class PrivilegeListReqData {}
    }

    public static class PrivilegeListRspModel extends BaseResponseWrapModel {
        public PrivilegeListRspData data;

        public static class PrivilegeListRspData {

            /**
             * No initializers, so each of the four lists is null until something assigns it, and
             * readers must check each one.
             */
            public List<Apps> myApps;
            public List<Apps> consultApps;
            public List<Apps> toolApps;
            public List<Apps> otherApps;

            /**
             * Unset int fields read as 0 and unset strings as null.
             */
            public static class Apps {
                public int id;
                public String name;
                public String logo;
                public int selectFlag;
                public int type;
                public String url;
                public int orderNum;
            }
        }
    }
}
