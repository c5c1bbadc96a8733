/*
 * Lists an activity's reservation history and cancels a single reservation, using one model for
 * each request. Both methods fill the request data of their model and start the load. The replies
 * of both come back through doResponseFromMode, which stores the response and sends
 * onOperationSucc or onOperationFail from the return code alone.
 */
package com.sydevex.healthactivity.viewmodel.signin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.signin.ActEnterCancelModel;
import com.sydevex.healthactivity.model.signin.SignReverseHistoryModel;

public class SignInReserveHistoryViewModel extends BaseViewModel {

    private final SignReverseHistoryModel historyModel = new SignReverseHistoryModel(this);
    private final ActEnterCancelModel actCancelModel = new ActEnterCancelModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel result = model.getResponseWrapModel();
        int retCode = result.getRetCode();
        setResultModel(result);

        // Return codes 0 and 17 succeed for both the history reply and the cancel reply.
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
     * 获取预约的历史记录
     */
    public void getHistoryList(long actId) {
        SignReverseHistoryModel.SignReverseHistoryResModel resModel =
                (SignReverseHistoryModel.SignReverseHistoryResModel) historyModel.getRequestWrapModel();
        resModel.data.actId = actId;
        historyModel.loadData();
    }

    /**
     * 取消报名
     */
    public void actEnterCancel(long actId, int actReserveId) {
        ActEnterCancelModel.ActEnterCancelResModel resModel =
                (ActEnterCancelModel.ActEnterCancelResModel) actCancelModel.getRequestWrapModel();
        // Cancelling names one reservation by its int actReserveId together with its long activity
        // id. Enrolling, in SignInActDetailViewModel, instead takes a string of reservation ids.
        resModel.data.actId = actId;
        resModel.data.actReserveId = actReserveId;
        actCancelModel.loadData();
    }
}
