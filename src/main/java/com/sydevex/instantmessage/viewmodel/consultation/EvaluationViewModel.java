/*
 * Submits an evaluation: evaluate copies the id, content, star, source type, group id and record
 * id into the SolveAdvisoryModel request and starts loading. doResponseFromMode then reports
 * onOperationSucc for return codes 0 and 17, storing the response, or onOperationFail for any
 * other code.
 */
package com.sydevex.instantmessage.viewmodel.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.model.consultation.SolveAdvisoryModel;
import com.sydevex.instantmessage.view.consultation.EvaluationActivity;

public class EvaluationViewModel extends BaseViewModel {
    private EvaluationActivity mEvaluationActivity;
    private SolveAdvisoryModel mSolveAdvisoryModel;

    public EvaluationViewModel(EvaluationActivity activity) {
        this.mEvaluationActivity = activity;
        mSolveAdvisoryModel = new SolveAdvisoryModel(this);
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel rspModel = baseModel.getResponseWrapModel();
        // Failure sends only the operation and stores no result model, so only the success path
        // exposes the response.
        if (rspModel.getRetCode() != 0 && 17 != rspModel.getRetCode() ) {
            sendOperation("onOperationFail");
            return true;
        }

        setResultModel(rspModel);
        sendOperation("onOperationSucc");
        return true;
    }

    public void evaluate(int id, String content, String star, String from, int groupId, int recordId) {
        SolveAdvisoryModel.SolveAdvisoryResModel model = (SolveAdvisoryModel.SolveAdvisoryResModel) mSolveAdvisoryModel.getRequestWrapModel();
        // The caller's from value is sent as the request's type field.
        model.data.type = from;
        model.data.id = id;
        model.data.content = content;
        model.data.star = star;
        model.data.groupId = groupId;
        model.data.recordId = recordId;
        // Fields are written on the existing request data before loadData.
        mSolveAdvisoryModel.loadData();
    }
}
