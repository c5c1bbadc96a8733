/*
 * Requests a person's trend data through UserTrendModel and reports the outcome as an operation.
 * getUserTrendDetail writes the person and date range into the model's request data and starts the
 * load. doResponseFromMode then stores the response and sends onOperationSucc or onOperationFail
 * by return code.
 */
package com.sydevex.healthactivity.viewmodel.rank;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.rank.UserTrendModel;

public class UserViewModel extends BaseViewModel {


    private UserTrendModel trendModel = new UserTrendModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {

        BaseResponseWrapModel result = model.getResponseWrapModel();
        int retCode = result.getRetCode();
        setResultModel(result);

        // Codes 0 and 17 both count as success. Unlike the success path, this failure branch
        // returns false.
        if (0 != retCode && 17 != retCode) {
            sendOperation("onOperationFail");
            return false;
        }

        sendOperation("onOperationSucc");

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }


    /**
     * 趋势图接口
     */
    public void getUserTrendDetail(String personId, int dateRange) {
        UserTrendModel.UserTrendResModel.UserTrendReqData reqData =
                ((UserTrendModel.UserTrendResModel) trendModel.getRequestWrapModel()).getData();
        // The request keeps the range as text, so a dateRange of 7 is sent as "7".
        reqData.dateRange = String.valueOf(dateRange);
        reqData.personId = personId;
        trendModel.loadData();
    }

}
