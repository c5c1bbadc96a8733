/*
 * Handles joining a team activity: it loads a team's ranking details and member list, and enrolls
 * in or leaves a team. Each request method fills its own model's request wrapper and then calls
 * loadData. All four models reply through one doResponseFromMode, which stores the result and
 * sends onOperationSucc or onOperationFail without checking which model answered. As a result, a
 * successful enroll and a successful disenroll look the same to the view apart from the stored
 * result.
 */
package com.sydevex.healthactivity.viewmodel.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.activitylist.DisenrollTeamModel;
import com.sydevex.healthactivity.model.activitylist.EnrollTeamModel;
import com.sydevex.healthactivity.model.activitylist.TeamChartDetailsModel;
import com.sydevex.healthactivity.model.activitylist.TeamMemberModel;

/**
 * 参加活动：参加团队活动ViewModel
 */
public class EnrollTeamViewModel extends BaseViewModel {

    private TeamChartDetailsModel teamChartDetailsModel = new TeamChartDetailsModel(this);// PK & GO 排名
    TeamMemberModel teamMemberModel = new TeamMemberModel(this);// 获取组队成员
    EnrollTeamModel enrollTeamModel = new EnrollTeamModel(this);// 报名参加队伍
    DisenrollTeamModel disenrollTeamModel = new DisenrollTeamModel(this);// 取消报名队伍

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
     * 参加活动：参加团队 PK、排名单位
     */
    public void getEnrollTeamDetail(String entId, long actId, int dataType, long teamId) {
        // The four arguments are copied into the team chart request unchanged, and no paging is
        // set.
        TeamChartDetailsModel.TeamChartDetailsResModel pre = (TeamChartDetailsModel.TeamChartDetailsResModel) teamChartDetailsModel.getRequestWrapModel();
        TeamChartDetailsModel.TeamChartDetailsResModel.TeamChartDetailsReqData data = pre.getData();
        data.actId = actId;
        data.entId = entId;
        data.dataType = dataType;
        data.teamId = teamId;
        teamChartDetailsModel.loadData();
    }

    /**
     * 参加活动：获取队伍成员列表
     */
    public void getEnrollTeamMemberListDetail(String entId, long groupId, int pageNo, long teamId) {
        // The member list is keyed by groupId and teamId rather than an activity id.
        TeamMemberModel.TeamMemberResModel pre = (TeamMemberModel.TeamMemberResModel) teamMemberModel.getRequestWrapModel();
        TeamMemberModel.TeamMemberResModel.TeamMemberReqData data = pre.getData();
        data.entId = entId;
        data.pageNo = pageNo;
        data.groupId = groupId;
        data.teamId = teamId;
        // The page size is fixed at 100, so callers page through members in blocks of 100.
        data.pageSize = 100;
        teamMemberModel.loadData();
    }

    /**
     * 参加团队活动
     */
    public void enrollTeam(String entId, long actId, long teamId) {
        // Enroll and disenroll set the same three fields on different models. Only the model used,
        // not the data, separates joining from leaving.
        EnrollTeamModel.EnrollTeamResModel pre = (EnrollTeamModel.EnrollTeamResModel) enrollTeamModel.getRequestWrapModel();
        EnrollTeamModel.EnrollTeamResModel.EnrollTeamReqData data = pre.getData();
        data.actId = actId;
        data.entId = entId;
        data.teamId = teamId;
        enrollTeamModel.loadData();
    }

    /**
     * 取消报名队伍
     */
    public void disenrollTeam(String entId, long actId, long teamId) {
        DisenrollTeamModel.DisenrollTeamResModel pre = (DisenrollTeamModel.DisenrollTeamResModel) disenrollTeamModel.getRequestWrapModel();
        DisenrollTeamModel.DisenrollTeamResModel.DisenrollTeamReqData data = pre.getData();
        data.actId = actId;
        data.entId = entId;
        data.teamId = teamId;
        disenrollTeamModel.loadData();
    }

    public void gotoEnt(String entId, int position, boolean isDollor){

    }
}
