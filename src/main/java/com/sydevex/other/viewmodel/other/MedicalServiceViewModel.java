/*
 * Fetches the medical service list through MedicalServiceModel.loadCache and turns the response
 * into a success or failure operation for the view.
 */
package com.sydevex.other.viewmodel.other;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.model.other.MedicalServiceModel;

public class MedicalServiceViewModel extends BaseViewModel {

    private MedicalServiceModel model;

    public MedicalServiceViewModel() {
        model = new MedicalServiceModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();
        // The result is stored before the code check, so a failing response is still available to
        // the view. Codes other than 0 and 17 send onOperationFail and return false.
        setResultModel(responseWrapModel);
        if (responseWrapModel.getRetCode() != 0
               && 17 != responseWrapModel.getRetCode()) {
           sendOperation("onOperationFail");
           return false;
       }

        sendOperation("onOperationSucc");
        return true;
    }

    public void getServiceList() {
        model.loadCache();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

}
