/*
 * View model that stores each response and then reports it as a success or failure operation.
 */
package com.sydevex.healthdevices.viewmodel.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class StepDeviceAuthViewModel extends BaseViewModel {

    public void setStepSource(boolean isAuthed) {
    }

    @Override
    public boolean doResponseFromMode(BaseModel dataModel) {
        BaseResponseWrapModel resultModel = dataModel.getResponseWrapModel();
        setResultModel(resultModel);
        // Return code 0 or 17 counts as success. getRetCode is called without a null check, so the
        // response must not be null.
        if (resultModel.getRetCode() == 0 || 17 == resultModel.getRetCode()) {// 正确
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel dataModel) {

    }
}
