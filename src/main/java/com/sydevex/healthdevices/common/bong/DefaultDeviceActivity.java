/*
 * Shows the user's device rows whose isBind is 1 and deviceType is 4, each with a toggle marking
 * the weight default, and reloads them every time the page resumes. onResume asks
 * MyDevicesListViewModel for the list with optype 1. The reply arrives in onOperationSucc, which
 * filters it and hands the rows to a DefaultDeviceAdapter that runs the toggle dialogs and server
 * updates itself. The title bar's right action opens the my_devices route to add a device, and
 * returning from it fires onResume and a fresh request.
 */
package com.sydevex.healthdevices.common.bong;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.databinding.ActivityDefaultDeviceBinding;
import com.sydevex.healthdevices.model.healthdevices.DeviceListModel;
import com.sydevex.healthdevices.viewmodel.healthdevices.MyDevicesListViewModel;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class DefaultDeviceActivity extends BaseActivity implements ITitleLayoutNew {
    private ActivityDefaultDeviceBinding mBinding;
    private DefaultDeviceAdapter adapter;
    private MyDevicesListViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // ViewModelProvider scopes the view model to this activity, so one instance survives
        // configuration changes; onResume sends its requests through this field.
        viewModel = new ViewModelProvider(this).get(MyDevicesListViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate reloads the list each time the page comes back
        // to the foreground, for instance after the page opened by onRightClick closes.
        DeviceListModel.DeviceListResModel.DeviceListReqData getDeviceData=new DeviceListModel.DeviceListResModel.DeviceListReqData();
        getDeviceData.setOptype(1);
        viewModel.getDevicesList(getDeviceData);
    }

    private void init() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_default_device);
        mBinding.setTitleViewModel(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new DefaultDeviceAdapter(this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        // The cast assumes every success delivered here is a device-list reply; getDevicesList is
        // the only request this class sends.
        DeviceListModel.DeviceListRspModel deviceListRspModel=(DeviceListModel.DeviceListRspModel)responseWrapModel;
        ArrayList<DeviceListRspData> list = deviceListRspModel.getData();
        // A null response leaves the previous rows in place; an empty one clears them.
        if(list !=null) {
            ArrayList<DeviceListRspData> list2=new ArrayList<>();
            for(DeviceListRspData deviceData : list) {
                // Both conditions must hold: of rows (isBind 1, type 4), (isBind 0, type 4) and
                // (isBind 1, type 2), only the first is shown.
                if(deviceData.getIsBind()==1 && deviceData.getDeviceType()==4) {
                list2.add(deviceData);
                }
            }
            adapter.refresh(list2);
        }
    }
    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onRightClick(View v) {
        RTCModuleConfig.MyDevicesParameter mParameter = new RTCModuleConfig.MyDevicesParameter();
        mParameter.optype = 1;
        mParameter.deviceType=0;
        mParameter.fromNOdataSource=false;
        // The flag passed is Intent.FLAG_ACTIVITY_CLEAR_TOP, which on an activity intent closes
        // the pages above an existing copy of the target instead of stacking a second one.
        RTCModuleTool.launchNormal(this, "/healthdevices/my_devices", mParameter
                ,Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public String rightText() {
        return "添加";
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String centerText() {
        return getString(R.string.default_device);
    }

    @Override
    public String getBaiduCountPageName() {
        return "体重默认设备页面";
    }
}
