/*
 * Asks the server for the user's target values of one sign type and reports the outcome to the
 * screen. getPurpose writes the type into the model's request data and loads it.
 * doResponseFromMode stores the reply as the result model and sends onOperationFail for a nonzero
 * return code, or onOperationSucc for zero.
 */
package com.sydevex.healthsign.healthTool;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.GetPurposeModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 取用户自己设定的体征目标值（如血压的高低目标），结果以 onOperationSucc / onOperationFail 通知界面。
 */
public class GetPurposeViewModel extends BaseViewModel {
    private final GetPurposeModel getPurposeModel = new GetPurposeModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel responseWrapModel = model.getResponseWrapModel();
        if (model instanceof GetPurposeModel) {
            setResultModel((GetPurposeModel.GetPurposeRspModel) responseWrapModel);
            // Zero is the only success code.
            if (responseWrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
            } else {
                sendOperation("onOperationSucc");
            }
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }

    /**
     * @param type 目标类型，"1" 为血压
     */
    public void getPurpose(String type) {
        GetPurposeModel.GetPurposeResModel resModel = (GetPurposeModel.GetPurposeResModel) getPurposeModel.getRequestWrapModel();
        // The request data object is shared, so each call overwrites the type from the previous
        // call.
        resModel.getData().type = type;
        getPurposeModel.loadData();
    }
}
