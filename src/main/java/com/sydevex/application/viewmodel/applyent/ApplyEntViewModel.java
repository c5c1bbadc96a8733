/*
 * Sends enterprise code checks and enterprise registration requests through two models built with
 * this view model, and turns each response into a success or failure operation. Return codes 0 and
 * 17 both count as success.
 */
package com.sydevex.application.viewmodel.applyent;

import com.sydevex.application.model.applyent.ApplyEntModel;
import com.sydevex.application.model.applyent.CheckEntCodeModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class ApplyEntViewModel extends BaseViewModel {

    private ApplyEntModel entModel = new ApplyEntModel(this);
    private CheckEntCodeModel codeModel = new CheckEntCodeModel(this);

    /**
     * Writes the code into the check model's request object and then starts the load. The cast
     * assumes that model's request wrap is a CheckEntCodeResModel.
     */
    public void checkCode(String code) {
        CheckEntCodeModel.CheckEntCodeResModel req = (CheckEntCodeModel.CheckEntCodeResModel) codeModel.getRequestWrapModel();
        req.data.code = code;
        codeModel.loadData();
    }

    /**
     * Replaces the whole request data object and turns blocking on for the model before loading;
     * nothing here turns that flag off again.
     */
    public void regirstEnt(ApplyEntModel.ApplyEntResModel.ApplyEntReqData data) {
        ApplyEntModel.ApplyEntResModel req = (ApplyEntModel.ApplyEntResModel) entModel.getRequestWrapModel();
        req.data = data;

        entModel.setBlock(true);
        entModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rsp_wrap = model.getResponseWrapModel();

        setResultModel(rsp_wrap);

        if (rsp_wrap.getRetCode() == 0 || 17 == rsp_wrap.getRetCode()){
            sendOperation("onOperationSucc");
            return true;
        }else {
            sendOperation("onOperationFail");
            return false;
        }
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
