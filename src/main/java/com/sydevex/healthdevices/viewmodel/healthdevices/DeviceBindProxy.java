/*
 * Implements IDeviceSourceBind by forwarding data-source setup and device binding to a
 * DeviceViewModel, then turning its outcomes into CallBack calls. init must run first, because it
 * creates the view model that every other method uses. Any other method called before it throws a
 * NullPointerException.
 */
package com.sydevex.healthdevices.viewmodel.healthdevices;

import android.content.Context;

import androidx.databinding.Observable;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.healthdevices.model.healthdevices.SetUpDataSourceModel;
import com.sydevex.healthdevices.model.healthdevices.UserBindDeviceModel;
import com.sydevex.provider.devices.IDeviceSourceBind;

public class DeviceBindProxy implements IDeviceSourceBind{

    private DeviceViewModel viewModel;

    @Override
    public void init(Context context) {
        viewModel = new DeviceViewModel();
    }

    @Override
    public void setupDataSource(String companyCode, String qrCode, int deviceType, String itemId, String isDataSource) {
        viewModel.setupDataSource(companyCode, qrCode, deviceType, itemId, isDataSource);
    }

    @Override
    public void bindDevice(String qrCode, int deviceType, String scanTime, String deviceId, String companyCode, String personId, String specificDeviceName) {
        viewModel.bindDevice(qrCode, deviceType, scanTime, deviceId, companyCode, personId, specificDeviceName);
    }

    @Override
    public void setListener(CallBack callBack) {
        // Each call adds one more callback and keeps the earlier ones, so calling setListener
        // twice delivers every change twice.
        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The result model is read when the change fires, so it holds whichever response
                // the view model stored last.
                BaseResponseWrapModel rspBaseDataWrap = viewModel.mResultModel.getValue();
		        if (rspBaseDataWrap.getRetCode() == 0 || 17 == rspBaseDataWrap.getRetCode()) {// 正确
                    // A successful response triggers a callback only for these two response types;
                    // a success of any other type calls nothing.
                    if (rspBaseDataWrap instanceof SetUpDataSourceModel.SetUpDataSourceRspModel) {
                        callBack.setSourceSuccess();
                    } else if (rspBaseDataWrap instanceof UserBindDeviceModel.UserBindDeviceRspModel) {
                        callBack.userBindDeviceSuccess();
                    }
                } else {
			            callBack.fail();
                }
            }
        });
    }
}
