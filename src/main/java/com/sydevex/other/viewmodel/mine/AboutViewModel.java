/*
 * Checks for an app update by sending the current API version through the update model, and turns
 * that model's response into a success or failure operation.
 */
package com.sydevex.other.viewmodel.mine;

import com.sydevex.baseframework.model.UpdateModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class AboutViewModel extends BaseViewModel {

    private UpdateModel updateModel = new UpdateModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {//数据获取完成之后所做的操作

        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();

        // Only UpdateModel responses store a result and emit an operation; a response from any
        // other model is passed over silently, though the method still returns true.
        if (baseModel instanceof UpdateModel) {
            int retCode = responseWrapModel.getRetCode();
            setResultModel(responseWrapModel);
            if (retCode == 0 || 17 == retCode) {
                sendOperation("onOperationSucc");
            } else {
                sendOperation("onOperationFail");
            }
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    public void checkUpdate() {
        // The blocking flag is set on the model before the request data is filled and sent.
        updateModel.setBlock(true);

        UpdateModel.UpdateResModel requestWrapModel = (UpdateModel.UpdateResModel) updateModel.getRequestWrapModel();
        // vercode is read from AppUtil.getApiVersion at call time and written into the model's
        // reused request data.
        requestWrapModel.getData().vercode = AppUtil.getApiVersion();

        updateModel.loadData();
    }
}
