/*
 * Loads one person's ranking details within an activity and team, and reports the reply to the
 * view as a success or failure operation. getPersonChartDetail fills the request and calls
 * loadData, and the reply is handled in doResponseFromMode.
 */
package com.sydevex.healthactivity.viewmodel.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.activitylist.PersonChartDetailsModel;

/**
 * 活动详情：个人排行榜ViewModel
 */
public class PersonChartViewModel extends BaseViewModel {

    PersonChartDetailsModel personChartModel = new PersonChartDetailsModel(this);// 获取个人排名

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
     * 排行榜：个人/PK、排名单位
     */
    public void getPersonChartDetail(String entId, long actId, long teamId, String personId) {
        // All four arguments are copied into the request data unchanged. personId picks the person
        // whose ranking is loaded.
        PersonChartDetailsModel.PersonChartResModel pre = (PersonChartDetailsModel.PersonChartResModel) personChartModel.getRequestWrapModel();
        PersonChartDetailsModel.PersonChartResModel.PersonChartReqData data = pre.getData();
        data.entId = entId;
        data.actId = actId;
        data.teamId = teamId;
        data.personId = personId;
        personChartModel.loadData();
    }
}
