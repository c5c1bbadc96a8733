/*
 * Loads the sign-in history of one activity through SignInHistoryModel. getHistory puts the
 * activity id into the model's request data and starts the load. doResponseFromMode then stores
 * the response and sends onOperationSucc for return codes 0 and 17, onOperationFail otherwise,
 * returning true in both cases.
 */
package com.sydevex.healthactivity.viewmodel.signin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.signin.SignInHistoryModel;

public class SignInHistoryViewModel extends BaseViewModel {

    private SignInHistoryModel historyModel = new SignInHistoryModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel result = model.getResponseWrapModel();
        int retCode = result.getRetCode();
        setResultModel(result);

        if (0 != retCode && 17 != retCode) {
            sendOperation("onOperationFail");
        } else {
            sendOperation("onOperationSucc");
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    /**
     * 获取历史记录
     */
    public void getHistory(long actId) {
        SignInHistoryModel.SignInHistoryResModel resModel =
                (SignInHistoryModel.SignInHistoryResModel) historyModel.getRequestWrapModel();
        // Only actId is set, so any other request field keeps whatever value the request data
        // already holds.
        resModel.data.actId = actId;
        historyModel.loadData();
    }

}
