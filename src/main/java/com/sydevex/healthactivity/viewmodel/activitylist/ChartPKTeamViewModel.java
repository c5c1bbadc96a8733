/*
 * Drives the team PK ranking screen: the ranking summary for a team, and that team's members
 * ranked by today's or total sport. Each public method fills the request wrapper of its own model
 * and calls loadData. Replies from all three models reach the single doResponseFromMode, which
 * stores the result and signals success or failure without checking the source. The view has to
 * use the stored result to tell the three requests apart.
 */
package com.sydevex.healthactivity.viewmodel.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.activitylist.ChartPKModel;
import com.sydevex.healthactivity.model.activitylist.TeamTodayRankModel;
import com.sydevex.healthactivity.model.activitylist.TeamTotalRankModel;

/**
 * 活动详情：团队排行榜ViewModel
 */
public class ChartPKTeamViewModel extends BaseViewModel {

    private final ChartPKModel chartPKModel = new ChartPKModel(this);// 获取排名单位AND PK
    private final TeamTodayRankModel teamTodayRankModel = new TeamTodayRankModel(this);// 队内成员 本日运动
    private final TeamTotalRankModel teamTotalRankModel = new TeamTotalRankModel(this);// 队内成员 累计运动


    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel wrapModel = model.getResponseWrapModel();
        int retCode = wrapModel.getRetCode();
        setResultModel(wrapModel);
        // retCode 17 is handled as success as well
        if (0 == retCode || 17 == retCode) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    /**
     * 排行榜：团队 PK、排名单位
     */
    public void getChartPKTeamDetail(String entId, long actId, int dataType, long teamId) {
        // entId, actId, teamId and dataType are written as given. The request carries no paging
        // fields.
        ChartPKModel.ChartPKResModel pre = (ChartPKModel.ChartPKResModel) chartPKModel.getRequestWrapModel();
        ChartPKModel.ChartPKResModel.ChartPKReqData data = pre.getData();
        data.entId = entId;
        data.actId = actId;
        data.teamId = teamId;
        data.dataType = dataType;
        chartPKModel.loadData();
    }

    /**
     * Team PK排行榜：获取队内成员当日运动
     */
    public void getTeamTodaySportDetail(String entId, long actId, int pageNo, long teamId) {
        TeamTodayRankModel.TeamTodayRankResModel pre = (TeamTodayRankModel.TeamTodayRankResModel) teamTodayRankModel.
                getRequestWrapModel();
        TeamTodayRankModel.TeamTodayRankResModel.TeamTodayRankReqData data = pre.getData();
        data.actId = actId;
        data.entId = entId;
        data.pageNo = pageNo;
        // Members are paged 100 at a time. teamId limits the list to one team's members.
        data.pageSize = 100;
        data.teamId = teamId;

        teamTodayRankModel.loadData();
    }

    /**
     * Team PK排行榜：获取队内成员累计运动
     */
    public void getTeamTotalSportDetail(String entId, long actId, int pageNo, long teamId) {
        TeamTotalRankModel.TeamTotalRankResModel pre = (TeamTotalRankModel.TeamTotalRankResModel) teamTotalRankModel.
                getRequestWrapModel();
        TeamTotalRankModel.TeamTotalRankResModel.TeamTotalRankReqData data = pre.getData();
        data.actId = actId;
        data.entId = entId;
        data.pageNo = pageNo;
        // Same fields and fixed page size of 100 as the today list, but this request goes through
        // the total-rank model.
        data.pageSize = 100;
        data.teamId = teamId;

        teamTotalRankModel.loadData();
    }
}
