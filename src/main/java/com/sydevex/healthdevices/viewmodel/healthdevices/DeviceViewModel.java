/*
 * Sends device-management requests. unbindDevice, bindDevice and setupDataSource each build a
 * fresh request model tied to this view model, copy their arguments into its request data and call
 * loadData. All three share one doResponseFromMode, which stores the response and reports success
 * or failure. Observers therefore tell the requests apart by the stored response type, as
 * DeviceBindProxy does.
 */
package com.sydevex.healthdevices.viewmodel.healthdevices;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdevices.model.healthdevices.SetUpDataSourceModel;
import com.sydevex.healthdevices.model.healthdevices.UserBindDeviceModel;
import com.sydevex.healthdevices.model.healthdevices.UserUnBindDeviceModel;

public class DeviceViewModel extends BaseViewModel {

    public void unbindDevice(String sn, String companyCode, String personid, int unbindType){
        // A new model per call gives each call its own request data, so a second call does not
        // overwrite the fields of the first.
        UserUnBindDeviceModel unBindDeviceModel = new UserUnBindDeviceModel(this);
        UserUnBindDeviceModel.UserUnBindDeviceResModel userUnBindDeviceResModel = (UserUnBindDeviceModel.UserUnBindDeviceResModel) unBindDeviceModel.getRequestWrapModel();
        UserUnBindDeviceModel.UserUnBindDeviceResModel.UserUnBindDeviceReqData userUnBindDeviceReqData = userUnBindDeviceResModel.getData();
        userUnBindDeviceReqData.setCompanyCode(companyCode);
        // unbindType is sent as the request's device type.
        userUnBindDeviceReqData.setDeviceType(unbindType);
        userUnBindDeviceReqData.setSn(sn);
        userUnBindDeviceReqData.setPersonid(personid);
        unBindDeviceModel.loadData();
    }

    public void bindDevice(String qrCode, int deviceType, String scanTime, String deviceId, String companyCode, String personId, String specificDeviceName) {
        UserBindDeviceModel userBindDeviceModel = new UserBindDeviceModel(this);
        UserBindDeviceModel.UserBindDeviceResModel userBindDeviceResModel = (UserBindDeviceModel.UserBindDeviceResModel) userBindDeviceModel.getRequestWrapModel();
        UserBindDeviceModel.UserBindDeviceResModel.UserBindDeviceReqData bindReqData = userBindDeviceResModel.getData();
        bindReqData.setQrCode(qrCode);
        bindReqData.setDeviceType(deviceType);
        bindReqData.setDeviceId(deviceId);
        bindReqData.setCompanyCode(companyCode);
        bindReqData.setPersonid(personId);
        bindReqData.setScanTime(scanTime);
        bindReqData.setSpecificDeviceName(specificDeviceName);
        userBindDeviceModel.loadData();
    }

    public void setupDataSource(String companyCode, String qrCode, int deviceType, String itemId, String isDataSource) {

        SetUpDataSourceModel setUpDataSourceModel = new SetUpDataSourceModel(this);
        SetUpDataSourceModel.SetUpDataSourceResModel setUpDataSourceResModel = (SetUpDataSourceModel.SetUpDataSourceResModel) setUpDataSourceModel.getRequestWrapModel();
        SetUpDataSourceModel.SetUpDataSourceResModel.SetUpDataSourceReqData setUpDataSourceReqData = setUpDataSourceResModel.getData();
        setUpDataSourceReqData.setCompanyCode(companyCode);
        setUpDataSourceReqData.setQrCode(qrCode);
        setUpDataSourceReqData.setDeviceType(deviceType);
        setUpDataSourceReqData.setItemId(itemId);
        setUpDataSourceReqData.setIsDataSource(isDataSource);
        // companyCode is dereferenced here, so it must not be null. Only for this one literal code
        // is the configured uuid also sent as deviceUserId.
        if (companyCode.equals("huaweiVpn")) {
            setUpDataSourceReqData.deviceUserId = ArchitectureApplication.mHwWearConfig.uuid;
        }
        setUpDataSourceModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel dataModel) {
        BaseResponseWrapModel baseResponseWrapModel = dataModel.getResponseWrapModel();
        // The response is stored before sendOperation and whether or not it succeeded, so an
        // observer of the operation can read it. A null response counts as failure, return code 0
        // or 17 counts as success, and the method always returns true.
        setResultModel(dataModel.getResponseWrapModel());
        if (baseResponseWrapModel != null && (baseResponseWrapModel.getRetCode() == 0 || 17 == baseResponseWrapModel.getRetCode())) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel dataModel) {

    }
}
