/*
 * Sends a device-unbind request and reports the outcome. unbind fills the request data of the
 * model built in the constructor and starts the load. doResponseFromMode later receives the reply,
 * stores it as the result, and sends "onOperationSucc" when the return code is 0 and
 * "onOperationFail" otherwise.
 */
package com.sydevex.healthsign.healthTool;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class UnBindViewModel extends BaseViewModel {

    private final UserUnBindDeviceModel deviceMeasureModel;

    public UnBindViewModel() {
        deviceMeasureModel = new UserUnBindDeviceModel(this);
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {

        BaseResponseWrapModel baseResWrapModel = baseModel.getResponseWrapModel();

        if (baseModel instanceof UserUnBindDeviceModel) {
            // The cast holds because the UserUnBindDeviceModel constructor installs a
            // UserUnBindDeviceRspModel as its response wrapper.
            setResultModel((UserUnBindDeviceModel.UserUnBindDeviceRspModel) baseResWrapModel);
            if (baseResWrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
                return true;
            } else if(baseResWrapModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            }
        }

        // True is returned for success and failure alike, and also for models of any other type.
        return true;
    }

    public void unbind(String sn, String companyCode, String userId, int deviceType){
        // The same request data object is reused across calls, so each unbind overwrites the
        // previous values rather than building a new request.
        UserUnBindDeviceModel.UserUnBindDeviceResModel.UserUnBindDeviceReqData reqData = ((UserUnBindDeviceModel.UserUnBindDeviceResModel)deviceMeasureModel.getRequestWrapModel()).getData();
        reqData.setCompanyCode(companyCode);
        reqData.setDeviceType(deviceType);
        reqData.setPersonid(userId);
        reqData.setSn(sn);
        deviceMeasureModel.setBlock(true);
        deviceMeasureModel.loadData();
    }


}
