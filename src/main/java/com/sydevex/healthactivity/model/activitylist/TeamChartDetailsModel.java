/*
 * Describes the request and response for the "GroupDetails" command, which loads one team's detail
 * data in an activity. The constructor builds a TeamChartDetailsResModel and a
 * TeamChartDetailsRspModel and hands them to BaseModel through setRequestWrapModel and
 * setResponseWrapModel. Callers fill the request's data object and read the result from the
 * response wrapper's data. The response reuses the today, trend and total result types declared in
 * PersonChartDetailsModel.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.chart.SportStandard;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 组排行榜详情
 */
public class TeamChartDetailsModel extends BaseModel {
    public TeamChartDetailsModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TeamChartDetailsResModel());
        setResponseWrapModel(new TeamChartDetailsRspModel());
    }

    public static class TeamChartDetailsResModel extends BaseRequestWrapModel {
        /**
         * The constructor is private, so only the enclosing TeamChartDetailsModel can create this
         * wrapper, and every instance is bound to the GroupDetails command from the start.
         */
        private TeamChartDetailsResModel() {
            setCmd("GroupDetails");
        }

        /**
         * Created eagerly, so getData never returns null unless setData is given null, and callers
         * can write entId, actId and teamId straight into it.
         */
        public TeamChartDetailsReqData data = new TeamChartDetailsReqData();

        public TeamChartDetailsReqData getData() {
            return data;
        }

        public void setData(TeamChartDetailsReqData data) {
            this.data = data;
        }

        /**
         * Holds the enterprise, activity and team identifiers; dataType is a primitive int, so if
         * it is never assigned it holds 0 rather than an absent value.
         */
        public static class TeamChartDetailsReqData {
            public String entId;
            public long actId;
            public long teamId;
            /**
             * 1：返回teamState， leadName， maxCount， shareLogo， shareUrl， teamState字段
             2:只返回groupSportStandard， groupSportTrend 字段
             3:只返回todayResult， userList字段
             4:只返回todayGroupRanking字段
             5:只返回totalResult， totalGroupRanking字段
             不传：返回所有字段
             */
            public int dataType;
        }
    }

    public static class TeamChartDetailsRspModel extends BaseResponseWrapModel {

        public TeamChartDetailsRspData getData() {
            return data;
        }

        public void setData(TeamChartDetailsRspData data) {
            this.data = data;
        }

        /**
         * Has no initializer, so it stays null until something assigns it; check it before reading
         * nested fields.
         */
        public TeamChartDetailsRspData data;

        /**
         * Which groups of these fields carry values depends on the dataType sent in the request,
         * so fields outside the chosen group may be absent.
         */
        public static class TeamChartDetailsRspData {
            public long teamId;
            public String teamName;
            public int teamState;
            public ArrayList<StandardList> standardList;
            public long actId;
            public String actName;
            public String teamPic;
            public String leadName;
            public String explain;
            public String slogan;
            public int leadFlag;
            public int state;
            public int joinFlag;
            public int joinCount;
            public int joinOtherFlag;
            public String shareLogo;
            public String shareUrl;
            public boolean currentDate;
            public String enterEndTime;
            public int maxCount;
            public SportStandard groupSportStandard;
            public PersonChartDetailsModel.PersonChartRspModel.TodayResult todayResult;
            public ArrayList<PersonChartDetailsModel.PersonChartRspModel.SportTrend> groupSportTrend;
            public PersonChartDetailsModel.PersonChartRspModel.TotalResult totalResult;
            public ArrayList<UserList> userList;
            public ArrayList<TodayGroupRanking> todayGroupRanking;
            public ArrayList<TotalGroupRanking> totalGroupRanking;


        }

        /**
         * UserList, TodayGroupRanking, StandardList and TotalGroupRanking are non-static inner
         * classes, so creating one in code needs an enclosing TeamChartDetailsRspModel instance.
         */
        public class UserList {
            public String userName;
            public String userLogo;
            public int isCurrent;
            public int leadFlag;
        }

        public class TodayGroupRanking {
            public String userName;
            public String userLogo;
            public int isCurrent;
            public int leadFlag;
            public int stepCount;
            public String grade;
        }

        public class StandardList {
            public String grade;
            public int order;
        }

        public class TotalGroupRanking {
            public String userName;
            public String userLogo;
            public int isCurrent;
            public int leadFlag;
            public int labeledBean;
            public int totalStepCount;
        }
    }


}
