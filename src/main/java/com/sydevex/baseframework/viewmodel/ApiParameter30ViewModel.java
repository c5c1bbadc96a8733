/*
 * Loads the API parameter data and keeps it. On a return code of 0 or 17, doResponseFromMode
 * publishes the reply as the result, signals "onOperationSucc" and saves it through CacheUtils, so
 * other code can read it back by class. Any other code produces no result and no signal.
 */
package com.sydevex.baseframework.viewmodel;

import com.sydevex.baseframework.model.apiparameter30.ApiParameter30Model;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class ApiParameter30ViewModel extends BaseViewModel {
    private final ApiParameter30Model apiParameter30Model = new ApiParameter30Model(this);

    public void getApiParameter30Data() {
        apiParameter30Model.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel data = baseModel.getResponseWrapModel();

        if (data.getRetCode() == 0 || 17 == data.getRetCode()) {
            setResultModel(data);
            sendOperation("onOperationSucc");
            // The cast assumes the reply is an ApiParameter30RspModel. Saving happens only after
            // observers have been signalled.
            ApiParameter30Model.ApiParameter30RspModel apiParameter30RspModel = (ApiParameter30Model.ApiParameter30RspModel) data;
            CacheUtils.getInstance().save(apiParameter30RspModel);
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
