/*
 * Defines the "ActivityTotalTeamSportRanking" call, the paged overall ranking of the teams in an
 * activity. It has the same request fields and item shape as the today ranking. The constructor
 * registers both wrappers with BaseModel, and the caller fills the request's data.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 总排行
 */
public class TeamTotalRankModel extends BaseModel {
    public TeamTotalRankModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TeamTotalRankResModel());
        setResponseWrapModel(new TeamTotalRankRspModel());
    }

    public static class TeamTotalRankResModel extends BaseRequestWrapModel {
        /**
         * Private, so only TeamTotalRankModel creates it, with its command already set.
         */
        private TeamTotalRankResModel() {
            setCmd("ActivityTotalTeamSportRanking");
        }

        public TeamTotalRankReqData data = new TeamTotalRankReqData();

        public TeamTotalRankReqData getData() {
            return data;
        }

        public void setData(TeamTotalRankReqData data) {
            this.data = data;
        }

        public static class TeamTotalRankReqData {
            public String entId;
            public long actId;
            public long teamId;
            public int pageNo;
            public int pageSize;
        }
    }

    public static class TeamTotalRankRspModel extends BaseResponseWrapModel {

        /**
         * Has no getter or setter, so code reads and writes this public field directly; it is null
         * until assigned.
         */
        public TeamTotalRankRspData data;

        /**
         * A non-static inner class, unlike the matching type in the today ranking, so an instance
         * needs an enclosing TeamTotalRankRspModel.
         */
        public class TeamTotalRankRspData {
            public int pageCount;
            public int pageSize;
            public int recordCount;
            public int pageNo;
            public ArrayList<List> items;
        }

        public class List {
            public long teamId;
            public String teamName;
            public String teamPic;
            public int stepCount;
            public String grade;
            public int labeledBean;
            public int totalStepCount;
        }
    }
}
