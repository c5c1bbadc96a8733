/*
 * Loads a gas detail through GasModel.loadCache and reports the response to the view as
 * onOperationSucc or onOperationFail.
 */
package com.sydevex.other.viewmodel.other;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.model.other.GasModel;

public class GasViewModel extends BaseViewModel {

    private GasModel gasModel;

    public GasViewModel() {
        gasModel = new GasModel(this);
    }

    public void getDetail(){
        gasModel.loadCache();
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();
        // Only codes 0 and 17 count as success. On failure setResultModel is not called and false
        // is returned, so a failing response is never stored here.
        if (responseWrapModel.getRetCode() != 0
                && 17 != responseWrapModel.getRetCode()) {
            sendOperation("onOperationFail");
            return false;
        }

        setResultModel(responseWrapModel);
        sendOperation("onOperationSucc");
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
