/*
 * Defines the "ActivityTodayTeamSportRanking" call, a paged ranking of the teams in an activity
 * for the day. The constructor attaches the request and response wrappers to BaseModel. The
 * request carries entId, actId, teamId and the page fields. Each response item is a List entry
 * that describes one team's steps, grade and bean count.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 今日排行
 */
public class TeamTodayRankModel extends BaseModel {
    public TeamTodayRankModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TeamTodayRankResModel());
        setResponseWrapModel(new TeamTodayRankRspModel());
    }

    public static class TeamTodayRankResModel extends BaseRequestWrapModel {
        /**
         * Private constructor, so only TeamTodayRankModel builds this wrapper, and its command is
         * fixed when it is created.
         */
        private TeamTodayRankResModel() {
            setCmd("ActivityTodayTeamSportRanking");
        }

        public TeamTodayRankReqData data = new TeamTodayRankReqData();

        public TeamTodayRankReqData getData() {
            return data;
        }

        public void setData(TeamTodayRankReqData data) {
            this.data = data;
        }

        public static class TeamTodayRankReqData {
            public String entId;
            public long actId;
            public long teamId;
            public int pageNo;
            public int pageSize;
        }
    }

    public static class TeamTodayRankRspModel extends BaseResponseWrapModel {

        public TeamTodayRankRspData getData() {
            return data;
        }

        public void setData(TeamTodayRankRspData data) {
            this.data = data;
        }

        /**
         * Null until assigned, unlike the request's data, which is created up front.
         */
        public TeamTodayRankRspData data;

        public static class TeamTodayRankRspData {
            public int pageCount;
            public int pageSize;
            public int recordCount;
            public int pageNo;
            public ArrayList<List> items;
        }

        /**
         * Within this response wrapper the simple name List means this class, not java.util.List;
         * it is a non-static inner class, so instances need an enclosing TeamTodayRankRspModel.
         */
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
