/*
 * Requests one special's detail by id and reports the outcome as a success or failure operation,
 * storing the wrapped response for the view in every case.
 */
package com.sydevex.other.viewmodel.special;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.model.special.SpecialDetailModel;

public class SpecialDetailViewModel extends BaseViewModel {

    private final SpecialDetailModel specialModel = new SpecialDetailModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();
        setResultModel(responseWrapModel);
        // Codes 0 and 17 are success. Unlike the failure branches in GasViewModel and
        // MedicalServiceViewModel, this method returns true whether or not the call failed.
        if(responseWrapModel.getRetCode() != 0
                && 17 != responseWrapModel.getRetCode()){
            sendOperation("onOperationFail");
        }else{
            sendOperation("onOperationSucc");
        }
        return true;
    }

    /**
     * The id replaces whatever the previous call left in the model's reused request object before
     * loadData runs.
     */
    public void getDetails(int id) {
        ((SpecialDetailModel.SpecialDetailResModel) specialModel.getRequestWrapModel()).data.id = id;
        specialModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

}
