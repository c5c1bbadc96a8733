/*
 * Loads one activity's detail and its team detail through two request models that share one
 * response handler. A caller fills a request through getDetail or getActionTeamDetail, and that
 * model is then loaded. The reply arrives in doResponseFromMode, which stores the wrapper and
 * signals success or failure to the view. The handler does not check which model replied, so both
 * requests report through the same two operation names.
 */
package com.sydevex.healthactivity.viewmodel.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.activitylist.ActionDetailModel;
import com.sydevex.healthactivity.model.activitylist.ActionDetailTeamModel;

public class ActionDetailViewModel extends BaseViewModel {

    ActionDetailModel detailModel = new ActionDetailModel(this);
    ActionDetailTeamModel teamModel = new ActionDetailTeamModel(this);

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


    public void getDetail(long actId){
        // Only the detail request is marked as blocking; the team request never touches its block
        // flag.
        detailModel.setBlock(true);
        ActionDetailModel.ActionDetailResModel pre = (ActionDetailModel.ActionDetailResModel) detailModel.getRequestWrapModel();
        pre.getData().setActId(actId);
        detailModel.loadData();
    }

    public void getActionTeamDetail(ActionDetailTeamModel.ActionDetailTeamResModel.ActionDetailTeamReqData data) {
        ActionDetailTeamModel.ActionDetailTeamResModel pre = (ActionDetailTeamModel.ActionDetailTeamResModel) teamModel.getRequestWrapModel();
        // The caller's own data object is changed here and then installed as the request data, so
        // the caller and the request share that object. Any page size the caller set is
        // overwritten with 100.
        data.pageSize = 100;
        pre.setData(data);

        teamModel.loadData();
    }
}
