/*
 * Backs an activity detail screen that can load the detail, enroll in reservations and submit an
 * evaluation, each through its own model. All three models are created with this view model, and
 * every response arrives in doResponseFromMode. That method stores the response and sends
 * onOperationSucc or onOperationFail by return code, without checking which model answered.
 */
package com.sydevex.healthactivity.viewmodel.signin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.signin.ActEnterModel;
import com.sydevex.healthactivity.model.signin.ActEvaluationModel;
import com.sydevex.healthactivity.model.signin.SignInDetailModel;

public class SignInActDetailViewModel extends BaseViewModel {

    private final SignInDetailModel signInDetailModel = new SignInDetailModel(this);
    private final ActEnterModel actEnterModel = new ActEnterModel(this);
    private final ActEvaluationModel actEvaluationModel = new ActEvaluationModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel result = model.getResponseWrapModel();
        int retCode = result.getRetCode();
        setResultModel(result);

        // Codes 0 and 17 count as success; the same check applies to detail, enroll and evaluation
        // replies.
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
     * 获取详情
     */
    public void getActDetail(long actId) {

        SignInDetailModel.SignInDetailResModel resModel =
                (SignInDetailModel.SignInDetailResModel) signInDetailModel.getRequestWrapModel();
        resModel.data.actId = actId;
        signInDetailModel.loadData();
    }

    /**
     * 活动报名
     */
    public void actEnter(String actReserveIds, long actId) {
        ActEnterModel.ActEnterResModel resModel =
                (ActEnterModel.ActEnterResModel) actEnterModel.getRequestWrapModel();
        // The enroll request carries the activity id as text, so an actId of 42 is sent as "42".
        // actReserveIds is passed through unchanged.
        resModel.data.actId = String.valueOf(actId);
        resModel.data.actReserveIds = actReserveIds;
        // Only the enroll request calls setBlock(true) before loading.
        actEnterModel.setBlock(true);
        actEnterModel.loadData();
    }

    /**
     * 活动评价
     */
    public void actEvaluation(ActEvaluationModel.ActEvaluationResModel.ActEvaluationReqData data) {
        ActEvaluationModel.ActEvaluationResModel resModel =
                (ActEvaluationModel.ActEvaluationResModel) actEvaluationModel.getRequestWrapModel();
        // The caller's object replaces the request data itself rather than being copied field by
        // field. Later changes the caller makes to that object are therefore seen by the model's
        // request.
        resModel.data = data;
        actEvaluationModel.loadData();
    }
}
