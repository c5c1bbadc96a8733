/*
 * Fetches a user's best pass grade for a knowledge activity and the answer detail of one report,
 * using one model for each. Both methods write request data and then call loadData.
 * doResponseFromMode stores the wrapper and sends onOperationSucc for codes 0 and 17 and
 * onOperationFail otherwise.
 */
package com.sydevex.healthactivity.viewmodel.knowledge;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.knowledge.ActHkAnswerDetailModel;
import com.sydevex.healthactivity.model.knowledge.ActKnowMyAnswerModel;

/**
 * @desc: 我的通关成绩
 */
public class MyPassGradeViewModel extends BaseViewModel {

    private ActKnowMyAnswerModel myAnswerModel;
    private ActHkAnswerDetailModel model;

    public MyPassGradeViewModel() {
        myAnswerModel = new ActKnowMyAnswerModel(this);
        model = new ActHkAnswerDetailModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        int retCode = wrapModel.getRetCode();
        // Example: retCode 12 sends onOperationFail; both paths return true.
        setResultModel(wrapModel);
        // 0 = success, 17 = session timeout; both count as success
        if (retCode != 0
                && 17 != retCode) {
            sendOperation("onOperationFail");
        } else {
            sendOperation("onOperationSucc");
        }
        return true;
    }

    /**
     * Writes actId through the public data field in one expression, then loads.
     */
    public void getMyBestGrade(long actId) {
        ((ActKnowMyAnswerModel.ActKnowMyAnswerResModel) myAnswerModel.getRequestWrapModel()).data.actId = actId;
        myAnswerModel.loadData();
    }


    public void getAnswerDetail(long actId, String reportId) {
        ActHkAnswerDetailModel.ActHkAnswerDetailResModel.ActHkAnswerDetailReqData requestBody = ((ActHkAnswerDetailModel.ActHkAnswerDetailResModel) model.getRequestWrapModel()).data;
        requestBody.actId = actId;
        requestBody.reportId = reportId;
        // setBlock(true) is called on the detail model just before loadData, so the flag is in
        // place for this load; the best-grade request makes no such call.
        model.setBlock(true);
        model.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

}
