/*
 * Weight-measuring page that lists, as banners, type-4 devices the user has not bound, and, when
 * the user cache names a weight data source, shows that device above them with the default toggle.
 * onCreate sends a device-list request through MyDevicesListViewModel and builds the views in
 * init. The reply arrives in onOperationSucc, which filters the rows into
 * DefaultRecommendDeviceAdapter and hides or shows the name label. The cached row is built locally
 * from UserCache fields, not from the server reply, and toggling it goes through
 * DefaultDeviceAdapter's dialog and update flow. The record button opens the weight record route.
 */
package com.sydevex.healthdevices.common.bong;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.databinding.ActivityDefaultRecommendDeviceBinding;
import com.sydevex.healthdevices.model.healthdevices.DeviceListModel;
import com.sydevex.healthdevices.viewmodel.healthdevices.MyDevicesListViewModel;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class DefaultRecommendDeviceActivity extends BaseActivity implements View.OnClickListener, ITitleLayoutNew {
    private ActivityDefaultRecommendDeviceBinding mBinding;
    private DefaultRecommendDeviceAdapter mDefaultRecommendDeviceAdapter;
    private DefaultDeviceAdapter mDefaultDeviceAdapter;
    private MyDevicesListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceListModel.DeviceListResModel.DeviceListReqData getDeviceData=new DeviceListModel.DeviceListResModel.DeviceListReqData();
        getDeviceData.setPersonId("");
        // optype 1 matches DefaultDeviceActivity's request; the filter in onOperationSucc keeps
        // the opposite isBind rows from that page.
        getDeviceData.setOptype(1);
        viewModel.getDevicesList(getDeviceData);
        init();
    }
    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(MyDevicesListViewModel.class);
        return viewModel;
    }
    private void init() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_default_recommend_device);
        mBinding.setTitleViewModel(this);
        mBinding.record.setOnClickListener(this);
        UserCache.OtherUserInfo otherUserInfo = ArchitectureApplication.mUserCache.getOtherUserInfo();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // With no cached data source name, only the recommendation list is set up and
        // recyclerview1 gets no adapter or layout manager.
        if(StringUtil.isEmpty(otherUserInfo.getWeightDataSourceName()))
        {
            mBinding.recyclerview2.setLayoutManager(linearLayoutManager);
            mDefaultRecommendDeviceAdapter = new DefaultRecommendDeviceAdapter(this);
            mBinding.recyclerview2.setAdapter(mDefaultRecommendDeviceAdapter);
        }
        else {
            // A LinearLayoutManager can be attached to only one RecyclerView, so the second list
            // needs its own.
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
            mBinding.recyclerview1.setLayoutManager(linearLayoutManager);
            mBinding.recyclerview2.setLayoutManager(linearLayoutManager2);
            mDefaultRecommendDeviceAdapter = new DefaultRecommendDeviceAdapter(this);
            mBinding.recyclerview2.setAdapter(mDefaultRecommendDeviceAdapter);
            mDefaultDeviceAdapter = new DefaultDeviceAdapter(this);
            mBinding.recyclerview1.setAdapter(mDefaultDeviceAdapter);
            ArrayList<DeviceListRspData> list = new ArrayList<>();
            DeviceListRspData deviceListRspData = new DeviceListRspData();
            // The cached enable flag maps onto the adapter's isDataSource codes: enabled becomes 1
            // (toggle on), disabled becomes 9 (toggle off).
            deviceListRspData.isDataSource=otherUserInfo.isWeightDatasourceEnable()?1:9;
            deviceListRspData.deviceName=otherUserInfo.getWeightDeviceName();
            // DefaultDeviceAdapter sends companyCode and sn with setupDataSource, so they come
            // from the cached data source name and device MAC.
            deviceListRspData.companyCode=otherUserInfo.getWeightDataSourceName();
            deviceListRspData.sn=otherUserInfo.getWeightDeviceMac();
            list.add(deviceListRspData);
            // refresh replaces the adapter's rows, leaving exactly this one row.
            mDefaultDeviceAdapter.refresh(list);
        }
    }

    @Override
    public void onClick(View v) {
            if(v.getId()==R.id.record) {
                RTCModuleTool.launchNormal(this, "/healthsign/weight_record");
            }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        DeviceListModel.DeviceListRspModel deviceListRspModel=(DeviceListModel.DeviceListRspModel)responseWrapModel;
        ArrayList<DeviceListRspData> list = deviceListRspModel.getData();
        // A null or empty reply leaves the recommendations as they were, though the label below is
        // still recomputed.
        if(list !=null && list.size() >0) {
            ArrayList<DeviceListRspData> list2=new ArrayList<>();
            for(DeviceListRspData deviceData : list) {
                // Unlike DefaultDeviceActivity, this keeps rows not bound (isBind other than 1)
                // with deviceType 4.
                if(deviceData.getIsBind()!=1 && deviceData.getDeviceType()==4) {
                    list2.add(deviceData);
                }
            }
            // DefaultRecommendDeviceAdapter.refresh ignores an empty list, so if every returned
            // type-4 row is bound, the earlier recommendations stay on screen.
            mDefaultRecommendDeviceAdapter.refresh(list2);
        }
        // INVISIBLE hides the label when nothing is recommended but keeps its space in the layout.
        if(mDefaultRecommendDeviceAdapter.getItemCount()==0)
            mBinding.name.setVisibility(View.INVISIBLE);
        else mBinding.name.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel responseWrapModel) {
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String centerText() {
        return "测量体重";
    }

    @Override
    public String getBaiduCountPageName() {
        return "体重默认推荐设备页面";
    }
}
