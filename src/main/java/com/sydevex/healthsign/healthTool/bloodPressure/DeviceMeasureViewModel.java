/*
 * Asks the server whether a device is bound, using IsBindDevicesModel, and reports the outcome to
 * the observing screen as "onOperationSucc" or "onOperationFail". onDeviceMeasure fills the single
 * request entry and starts loading; the reply comes back through doResponseFromMode.
 */
package com.sydevex.healthsign.healthTool.bloodPressure;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class DeviceMeasureViewModel extends BaseViewModel {
    /**
     * One model is reused for every request, which is why onDeviceMeasure clears its request list
     * first.
     */
    private final IsBindDevicesModel deviceMeasureModel = new IsBindDevicesModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel responseWrapModel = model.getResponseWrapModel();
        if (model instanceof IsBindDevicesModel) {
            setResultModel((IsBindDevicesModel.IsBindDevicesRspModel) responseWrapModel);
            IsBindDevicesModel.IsBindDevicesRspModel mRspModel = (IsBindDevicesModel.IsBindDevicesRspModel) responseWrapModel;
            if (responseWrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
                return true;
            }

            if (mRspModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            }
            return true;
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    /**
     * Clearing before adding keeps exactly one request entry, so repeated calls do not pile up
     * entries; setBlock(true) is set before loadData starts the request.
     */
    public void onDeviceMeasure(String companyCode, String type, String sn) {
        IsBindDevicesModel.IsBindDevicesResModel deviceMeasureResModel = (IsBindDevicesModel.IsBindDevicesResModel) deviceMeasureModel.getRequestWrapModel();
        ArrayList<IsBindDevicesModel.IsBindDevicesResModel.IsBindDevicesReqData> deviceMeasureReqDataList = deviceMeasureResModel.getData();
        IsBindDevicesModel.IsBindDevicesResModel.IsBindDevicesReqData deviceMeasureReqData = new IsBindDevicesModel.IsBindDevicesResModel.IsBindDevicesReqData();
        deviceMeasureReqData.setCompanyCode(companyCode);
        deviceMeasureReqData.setDeviceType(type);
        deviceMeasureReqData.setQrCode(sn);
        deviceMeasureReqDataList.clear();
        deviceMeasureReqDataList.add(deviceMeasureReqData);
        deviceMeasureModel.setBlock(true);
        deviceMeasureModel.loadData();
    }
}
