/*
 * Loads sport-trend data through one SportTrendModel and forwards the outcome to observers. query
 * starts the load, and doResponseFromMode runs when the model reports back.
 */
package com.sydevex.healthsign.viewmodel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.model.SportTrendModel;

public class SportTrendViewModel extends BaseViewModel {

    private final SportTrendModel model;

    public SportTrendViewModel() {
        model = new SportTrendModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        // Stores the response and sends onOperationFail for any nonzero retCode or onOperationSucc
        // for zero. Other models' responses are ignored, but true is still returned.
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        if(baseModel instanceof SportTrendModel){
            setResultModel(wrapModel);
            if(wrapModel.getRetCode() != 0){
                sendOperation("onOperationFail");
            }else if(wrapModel.getRetCode() == 0){
                sendOperation("onOperationSucc");
            }
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    public void query() {
        // Sends no parameters here; the request is whatever the model builds by default.
        model.loadData();
    }
}
