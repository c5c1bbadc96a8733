/*
 * View model that sends an urine record id to the backend through UnineSetRecordIdModel.
 * sendRecordId writes the id into the model's request data and starts loading. When a response of
 * the checked model type arrives, it is stored as the result model and reported by its return
 * code. Code 0 sends "onOperationSucc", and any other code sends "onOperationFail".
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.DelSignModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class UrineSetRecordIdViewModel extends BaseViewModel {
    private final UnineSetRecordIdModel setRecordIdModel = new UnineSetRecordIdModel(this);


    @Override
    public boolean doResponseFromMode(BaseModel model) {

        BaseResponseWrapModel responseWrapModel = model.getResponseWrapModel();

        // The result model is set before the operation is sent, whether the call succeeded or not.
        if (model instanceof DelSignModel) {
            //不论成功与失败，通知listener
            setResultModel((UnineSetRecordIdModel.UnineSetRecordIdRspModel) responseWrapModel);
            if (responseWrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
            } else if (responseWrapModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            }
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel arg0) {
    }

    public void sendRecordId(String recordId) {

        ((UnineSetRecordIdModel.UnineSetRecordIdResModel) setRecordIdModel.getRequestWrapModel()).getData().setRecordId(recordId);

        setRecordIdModel.setBlock(true);
        setRecordIdModel.loadData();
    }
}
