/*
 * Lists the user's devices in a pull-to-refresh list fed by MyDevicesListViewModel. initViewModel
 * runs the ARouter injection and fills in a default parameter, so mParameter is non-null once it
 * has run, which getDevices depends on. onCreate wires the list, the refresh listener and the bind
 * button, and getDevices then runs on every onResume and every pull. Replies come back through
 * onOperationSucc and onOperationFail; both stop the refresh spinner, and only a device-list reply
 * reaches the adapter.
 */
package com.sydevex.healthdevices.view.healthdevices;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.databinding.ActivityMyDevicesListBinding;
import com.sydevex.healthdevices.model.healthdevices.DeviceListModel;
import com.sydevex.healthdevices.view.healthdevices.adapter.MyDevicesListAdapter;
import com.sydevex.healthdevices.viewmodel.healthdevices.MyDevicesListViewModel;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的设备：列出可绑定的设备及其绑定、数据源状态，点击一行进入该设备的页面，
 * “绑定设备”扫设备二维码绑定。
 */
public class MyDevicesListActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener {
    private ActivityMyDevicesListBinding mBinding;
    private MyDevicesListViewModel viewModel;
    private MyDevicesListAdapter adapter;
    /**
     * The same list instance is handed to the adapter in onCreate.
     */
    private final List<DeviceListRspData> mDevices = new ArrayList<>();

    /**
     * 由 ARouter 注入；直接打开（没有参数）时按 optype 1、全部设备类型查询
     */
    public RTCModuleConfig.MyDevicesParameter mParameter;

    @Override
    protected BaseViewModel initViewModel() {
        // Injection comes first because it overwrites mParameter from the intent; the check below
        // then covers an absent extra or a missing serializer.
        ARouter.getInstance().inject(this);
        if (mParameter == null) {
            mParameter = new RTCModuleConfig.MyDevicesParameter();
            mParameter.optype = 1;
        }
        viewModel = new ViewModelProvider(this).get(MyDevicesListViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_devices_list);
        mBinding.setTitleViewModel(this);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyDevicesListAdapter(this, R.layout.item_my_devices_list, mDevices);
        mBinding.recyclerView.setAdapter(adapter);

        // The request carries no page, so only pull-down refresh is offered.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDevices();
            }
        });
        mBinding.bindDevice.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从设备页面（绑定、解绑、设数据源）返回时重新查询，列表状态跟着变
        getDevices();
    }

    /**
     * Builds a fresh request from mParameter each time, so a pull repeats exactly the query of the
     * last resume.
     */
    private void getDevices() {
        DeviceListModel.DeviceListResModel.DeviceListReqData data = new DeviceListModel.DeviceListResModel.DeviceListReqData();
        data.setOptype(mParameter.optype);
        data.setDeviceType(mParameter.deviceType);
        String personId = mParameter.personId;
        // An empty or missing personId in the parameter means the cached signed-in user is
        // queried.
        if (StringUtil.isEmpty(personId)) {
            personId = ArchitectureApplication.mUserCache.getPersonId();
        }
        data.setPersonId(personId);
        viewModel.getDevicesList(data);
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel model) {
        // Runs before the type check, so the spinner stops even for a reply that is not a device
        // list.
        mBinding.refreshLayout.finishRefresh();
        // Any other successful model is ignored.
        if (model instanceof DeviceListModel.DeviceListRspModel) {
            ArrayList<DeviceListRspData> list = ((DeviceListModel.DeviceListRspModel) model).getData();
            adapter.refresh(list);
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel model) {
        mBinding.refreshLayout.finishRefresh();
        // A failure without a message only ends the refresh, with no toast.
        if (model != null && !StringUtil.isEmpty(model.getMessage())) {
            ToastUtil.showToast(this, model.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bind_device) {
            // 扫设备二维码，绑定结果由 DeviceScanner 处理
            new ScannerVellatorViewModel.Builder()
                    .setContext(this)
                    .setAbility(ScannerVellatorViewModel.Ability.DEVICE)
                    .setFrom(0)
                    .setPersonId(ArchitectureApplication.mUserCache.getPersonId())
                    .build()
                    .scanner();
        }
    }

    @Override
    public String centerText() {
        return getString(R.string.my_devices);
    }

    /**
     * Both right texts are null and onRightClick does nothing, so the title bar offers only the
     * left action.
     */
    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed page name returned to the base class.
        return "我的设备列表";
    }
}
