/*
 * Requests from GetChunYuUrlModel with its request model left as it stands, then reports the
 * outcome through sendOperation.
 */
package com.sydevex.baseframework.viewmodel;

import com.sydevex.baseframework.model.GetChunYuUrlModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class GetChunYuUrlViewModel extends BaseViewModel {

    private final GetChunYuUrlModel model = new GetChunYuUrlModel(this);

    public void getChunYuUrl() {
        GetChunYuUrlModel.GetChunYuUrlResModel data = (GetChunYuUrlModel.GetChunYuUrlResModel) model
                .getRequestWrapModel();
        model.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel data = baseModel.getResponseWrapModel();
        // Return codes 0 and 17 both count as success, as in the other view models here.
        if (data.getRetCode() == 0 || 17 == data.getRetCode()) {
            setResultModel(data);
            sendOperation("onOperationSucc");
        } else {
            // On failure only "onOperationFail" is sent. The result model is left as it was, so
            // observers still see any earlier result.
            sendOperation("onOperationFail");
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
