/*
 * Submits a daily step count target through one model and reports its response as a success or
 * failure operation.
 */
package com.sydevex.application.viewmodel.ranking;

import com.sydevex.application.model.ranking.SetStepTargetModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SetStepCountTargetViewModel extends BaseViewModel {
    /**
     * This field is package-private. Inside doResponseFromMode, the parameter with the same name
     * hides it, so that method reads the model that responded, not this field.
     */
    SetStepTargetModel model = new SetStepTargetModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rspWrapModel = model.getResponseWrapModel();
        int errorCode = rspWrapModel.getRetCode();
        setResultModel(rspWrapModel);
        if (errorCode == 0 || 17 == errorCode) {
            sendOperation("onOperationSucc");
            return true;
        } else {
            sendOperation("onOperationFail");
            return false;
        }
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    /**
     * The count goes into the request data without any check, so zero or negative values are sent
     * as given.
     */
    public void setTarget(int stepCount){
        SetStepTargetModel.SetStepTargetResModel request = (SetStepTargetModel.SetStepTargetResModel) model.getRequestWrapModel();
        request.getData().stepCount = stepCount;

        model.loadData();
    }
}
