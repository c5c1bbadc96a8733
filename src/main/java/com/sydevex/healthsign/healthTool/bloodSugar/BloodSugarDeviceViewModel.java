/*
 * Requests the blood sugar device list and signals its view with success or failure, chosen by the
 * return code.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class BloodSugarDeviceViewModel extends BaseViewModel {
    private BloodSugarDeviceModel deviceMeasureModel = new BloodSugarDeviceModel(this);

    @Override
    public void doSomethingLast(BaseModel model) {
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel responseWrapModel = model.getResponseWrapModel();
        // Only BloodSugarDeviceModel responses are handled. The result is stored before either
        // signal, so it is set on failure too.
        if (model instanceof BloodSugarDeviceModel) {
            setResultModel((BloodSugarDeviceModel.BloodSugarDeviceRspModel) responseWrapModel);
            // A non-zero return code sends onOperationFail and a zero code sends onOperationSucc,
            // so every handled response produces exactly one signal.
            if (responseWrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
            } else if (responseWrapModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            }
        }

        return true;
    }

    /**
     * 血糖仪设备列表
     */
    public void getBloodSugerDeviceList(int deviceType, String personId) {
        // Sets the person id and device type on the request data, then setBlock(true), and only
        // then calls loadData, which must come last.
        BloodSugarDeviceModel.BloodSugarDeviceResModel.BloodSugarDeviceReqData device = ((BloodSugarDeviceModel.BloodSugarDeviceResModel) deviceMeasureModel.getRequestWrapModel())
                .getData();
        device.setPersonId(personId);
        device.setDeviceType(deviceType);
        deviceMeasureModel.setBlock(true);
        deviceMeasureModel.loadData();
    }
}
