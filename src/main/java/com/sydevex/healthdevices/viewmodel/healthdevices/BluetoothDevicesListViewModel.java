/*
 * View model that loads the list of connectable devices through one DeviceListModel it owns. It
 * turns each response into a success or failure operation.
 */
package com.sydevex.healthdevices.viewmodel.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdevices.model.healthdevices.DeviceListModel;

/**
 * 实现蓝牙可以连接的设备列表
 */
public class BluetoothDevicesListViewModel extends BaseViewModel {

    private final DeviceListModel deviceListModel = new DeviceListModel(this);

    public void getDevicesList(DeviceListModel.DeviceListResModel.DeviceListReqData data) {
        ((DeviceListModel.DeviceListResModel)deviceListModel.getRequestWrapModel()).setData(data);
        // Device type 0 reads from the model's cache, and any other type triggers a load. Because
        // getDeviceType is called on data, data must not be null.
        if (data.getDeviceType() == 0) {
            deviceListModel.loadCache();
        } else {
            deviceListModel.loadData();
        }
    }

    @Override
    public boolean doResponseFromMode(BaseModel dataModel) {
        BaseResponseWrapModel resultModel = dataModel.getResponseWrapModel();
        setResultModel(resultModel);
        // Return code 0 or 17 counts as success. The result model is stored before the check, so
        // it is kept even on failure or when it is null. Both branches return true.
        if (resultModel != null && (resultModel.getRetCode() == 0 || 17 == resultModel.getRetCode())) {
            sendOperation("onOperationSucc");
            return true;
        }
        sendOperation("onOperationFail");
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel dataModel) {

    }

}
