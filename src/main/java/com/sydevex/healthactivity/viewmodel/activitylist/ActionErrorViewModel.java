/*
 * Requests the user's service information for one service type and reports the reply to the view
 * as a success or failure operation. getUserServiceInfo puts a fresh single entry into the request
 * wrapper's data list and then calls loadData. The reply comes back through doResponseFromMode,
 * which stores it for the view.
 */
package com.sydevex.healthactivity.viewmodel.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.userserviceinfo.UserServiceInfoModel;

public class ActionErrorViewModel extends BaseViewModel {

    private final UserServiceInfoModel serviceInfoModel = new UserServiceInfoModel(this);

    public void getUserServiceInfo(int serviceType) {
        UserServiceInfoModel.UserServiceInfoReqModel userServiceInfoModel = (UserServiceInfoModel.UserServiceInfoReqModel) serviceInfoModel.getRequestWrapModel();
        UserServiceInfoModel.UserServiceInfoReqModel.UserServiceInfoReqData data = new UserServiceInfoModel.UserServiceInfoReqModel.UserServiceInfoReqData();
        data.setServiceType(serviceType);
        // The request's data list is cleared first, so each call sends only this one entry.
        userServiceInfoModel.getData().clear();
        userServiceInfoModel.getData().add(data);

        serviceInfoModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel result = model.getResponseWrapModel();
        int retCode = result.getRetCode();
        // retCode 17 is handled as success as well
        if (retCode != 0 && 17 != retCode) {
            setResultModel(result);
            sendOperation("onOperationFail");
            return true;
        }
        setResultModel(result);
        sendOperation("onOperationSucc");
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
