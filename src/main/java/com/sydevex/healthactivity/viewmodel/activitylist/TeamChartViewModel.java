/*
 * Drives the team PK and GO ranking screen: a team's chart details and its total and daily marking
 * lists. Each public method fills its own model's request wrapper and calls loadData. The three
 * models share one doResponseFromMode that stores the result and signals success or failure
 * without checking which request replied.
 */
package com.sydevex.healthactivity.viewmodel.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.activitylist.TeamChartDetailsModel;
import com.sydevex.healthactivity.model.activitylist.TodayMarkingListModel;
import com.sydevex.healthactivity.model.activitylist.TotalMarkingListModel;

/**
 * 排行榜：团队PK & GO
 */
public class TeamChartViewModel extends BaseViewModel {

    private TeamChartDetailsModel teamChartDetailsModel = new TeamChartDetailsModel(this);
    private TotalMarkingListModel totalMarkingListModel = new TotalMarkingListModel(this);// pk总分榜 GO里程榜
    private TodayMarkingListModel todayMarkingListModel = new TodayMarkingListModel(this);// pk日积分 GO日里程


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
     * 排行榜：团队 PK & GO
     */
    public void getEnrollTeamDetail(String entId, long actId, int dataType, long teamId) {
        // Same request shape as the team chart call used when enrolling: actId, entId, dataType
        // and teamId are copied as given, with no paging.
        TeamChartDetailsModel.TeamChartDetailsResModel pre = (TeamChartDetailsModel.TeamChartDetailsResModel) teamChartDetailsModel.getRequestWrapModel();
        TeamChartDetailsModel.TeamChartDetailsResModel.TeamChartDetailsReqData data = pre.getData();
        data.actId = actId;
        data.entId = entId;
        data.dataType = dataType;
        data.teamId = teamId;
        teamChartDetailsModel.loadData();
    }

    /**
     * 总积分排行榜：pk排名团队
     */
    public void getTotalMarking(String entId, long teamId, int pageNo) {
        TotalMarkingListModel.TotalMarkingListResModel pre = (TotalMarkingListModel.TotalMarkingListResModel) totalMarkingListModel.getRequestWrapModel();
        TotalMarkingListModel.TotalMarkingListResModel.TotalMarkingListReqData data = pre.getData();
        data.entId = entId;
        data.teamId = teamId;
        data.pageNo = pageNo;
        data.pageSize = 100;
        totalMarkingListModel.loadData();
    }

    /**
     * 日积分排行榜：pk排名团队
     */
    public void getTodayMarking(String entId, long teamId, int pageNo) {
        TodayMarkingListModel.TodayMarkResModel pre = (TodayMarkingListModel.TodayMarkResModel) todayMarkingListModel.getRequestWrapModel();
        TodayMarkingListModel.TodayMarkResModel.TodayMarkReqData data = pre.getData();
        data.entId = entId;
        data.teamId = teamId;
        data.pageNo = pageNo;
        // Both marking lists use a fixed page size of 100, so the caller only picks the page
        // number.
        data.pageSize = 100;
        todayMarkingListModel.loadData();
    }

}
