/*
 * Pairs the "GroupUserList" request with its paged response so a BaseViewModel can load a team's
 * members. The constructor registers both wrappers with BaseModel. Callers set entId, groupId,
 * teamId and the page fields on the request's data, then read the member list from items in the
 * response data.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 组健步活动,组成员
 */
public class TeamMemberModel extends BaseModel {
    public TeamMemberModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TeamMemberResModel());
        setResponseWrapModel(new TeamMemberRspModel());
    }

    public static class TeamMemberResModel extends BaseRequestWrapModel {
        /**
         * Private, so only TeamMemberModel creates this wrapper, and the command is set before any
         * data is filled.
         */
        private TeamMemberResModel() {
            setCmd("GroupUserList");
        }

        public TeamMemberReqData data = new TeamMemberReqData();

        public TeamMemberReqData getData() {
            return data;
        }

        public void setData(TeamMemberReqData data) {
            this.data = data;
        }

        public static class TeamMemberReqData {
            public String entId;
            public long groupId;
            public long teamId;
            public int pageNo;
            public int pageSize;
        }
    }

    public static class TeamMemberRspModel extends BaseResponseWrapModel {

        public TeamMemberRspData getData() {
            return data;
        }

        public void setData(TeamMemberRspData data) {
            this.data = data;
        }

        /**
         * Null until assigned; items holds one page of UserList entries, and pageNo, pageSize,
         * pageCount and recordCount describe the paging.
         */
        public TeamMemberRspData data;

        public static class TeamMemberRspData {
            public int pageCount;
            public int pageSize;
            public int recordCount;
            public int pageNo;
            public ArrayList<UserList> items;
        }

        public static class UserList {
            public String userName;
            public String userLogo;
            public int isCurrent;
            public int leadFlag;
            public String position;
        }
    }
}
