/*
 * Loads the device list the same way as BluetoothDevicesListViewModel, except that the result
 * model is stored only on success.
 */
package com.sydevex.healthdevices.viewmodel.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdevices.model.healthdevices.DeviceListModel;

public class MyDevicesListViewModel extends BaseViewModel {

    private final DeviceListModel deviceListModel = new DeviceListModel(this);

    public void getDevicesList(DeviceListModel.DeviceListResModel.DeviceListReqData data) {
        ((DeviceListModel.DeviceListResModel)deviceListModel.getRequestWrapModel()).setData(data);
        // Type 0 loads from the cache and any other type loads data. data must not be null.
        if (data.getDeviceType() == 0) {
            deviceListModel.loadCache();
        } else {
            deviceListModel.loadData();
        }
    }

    @Override
    public boolean doResponseFromMode(BaseModel dataModel) {
        BaseResponseWrapModel response = dataModel.getResponseWrapModel();
        if (response != null && (response.getRetCode() == 0 || 17 == response.getRetCode())) {
            // Only a successful response is stored. The cast throws ClassCastException for any
            // other response type. On failure the previously stored result stays in place.
            setResultModel((DeviceListModel.DeviceListRspModel) response);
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
