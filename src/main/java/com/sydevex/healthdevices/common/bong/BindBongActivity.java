/*
 * Confirms the binding of one wristband whose data arrives as a routed BandBongParameter. onCreate
 * injects mParameter first, then copies its device entity and sport-only flag and titles the page
 * with the device name. The yes button shows a wait dialog and asks DeviceViewModel to bind.
 * onOperationSucc then opens the success screen with the same entity and flag and finishes this
 * one, while onOperationFail or onConnectedFail switch the layout to the failed state. The search
 * button opens the search screen, first offering to turn Bluetooth on and registering this
 * activity with BongLogic, which onDestroy undoes.
 */
package com.sydevex.healthdevices.common.bong;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.databinding.ActivityBindBongBinding;
import com.sydevex.healthdevices.viewmodel.healthdevices.DeviceViewModel;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

/**
 * 绑定手环界面
 */
public class BindBongActivity extends BaseActivity implements View.OnClickListener, BongObserver, ITitleViewModel {

    /**
     * Assigned only by ARouter injection from the intent's "mParameter" extra. onCreate reads data
     * and onlySportDevice from it right after injecting, so it must be non-null by then.
     */
    public RTCModuleConfig.BandBongParameter mParameter;

    /**
     * Copied from mParameter and passed unchanged to both the search screen and the success
     * screen.
     */
    private boolean mOnlySportDevice = false;
    private ActivityBindBongBinding mBinding;
    private DeviceViewModel viewModel;
    /**
     * The device being bound. It supplies the name for the title and the QR code, type and company
     * code for the bind and search requests.
     */
    private DeviceListRspData mBongEntity;
    public final ObservableField<TitleLayoutViewModel> titleLayoutViewModel = new ObservableField<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_bong);

        // This must run before the next line, because it is the step that fills mParameter.
        ARouter.getInstance().inject(this);
        mBongEntity = mParameter.data;
        mOnlySportDevice = mParameter.onlySportDevice;
        ObservableTitle title = new ObservableTitle(getString(R.string.bing_bong, mBongEntity.getDeviceName()));
        titleLayoutViewModel.set(new TitleLayoutViewModel(this, title));
        mBinding.setViewModel(titleLayoutViewModel);
        mBinding.btnYes.setOnClickListener(this);
        mBinding.btnNo.setOnClickListener(this);
        mBinding.btnSearch.setOnClickListener(this);
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Kept in viewModel as well as returned, because onClick calls bindDevice on it directly.
        viewModel = new ViewModelProvider(this).get(DeviceViewModel.class);
        return viewModel;
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_yes) {
            // The wait dialog stays up until onOperationSucc, onOperationFail, onConnectedSuccess
            // or onConnectedFail dismisses it.
            DialogueUtil.showNewWaitDialog(this, false, getString(R.string.dialog_bind_device));
            // 设备类型为0时按手环类型5处理
            viewModel.bindDevice(mBongEntity.getQrCode(), mBongEntity.getDeviceType() != 0
                    ? mBongEntity.getDeviceType() : 5, DateUtils.getCurrentTime(), null, mBongEntity.getCompanyCode(), ArchitectureApplication.mUserCache.getPersonId(), mBongEntity.getDeviceName());
        } else if (id == R.id.btn_no) {
            // Declining closes the screen without sending any request.
            finish();
        } else if (id == R.id.btn_search) {
            // With Bluetooth off, a dialog is shown first. onDialogListener only closes it, while
            // onDialogCancelListener registers this observer, requests Bluetooth on and opens the
            // search screen.
            if (!BongLogic.getInstance().isBlluetoothEnabled()) {
                DialogueUtil.showExitDialog(this, getString(R.string.str_hint), getString(R.string.bluetooth_open),
                        getString(R.string.no), getString(R.string.yes), new DialogueUtil.DialogOKInterface() {

                            @Override
                            public void onDialogListener(AlertDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onDialogCancelListener(AlertDialog dialog) {
                                dialog.dismiss();
                                // This is the only place the activity becomes a BongLogic
                                // observer, so connection callbacks reach it only after this path.
                                BongLogic.getInstance().addObserver(BindBongActivity.this);
                                // BluetoothAdapter.enable is asynchronous, so searchBong below
                                // runs without waiting for the adapter to finish turning on.
                                BongLogic.getInstance().enableBlluetooth();
                                searchBong();
                            }
                        });
            } else {
                searchBong();
            }
        }
    }

    /**
     * Passes the raw device type. For example, type 0 goes to search as 0, although the bind
     * request sends it as 5.
     */
    private void searchBong() {
        RTCModuleConfig.SearchBongParameter parameter = new RTCModuleConfig.SearchBongParameter();
        parameter.companyCode = mBongEntity.getCompanyCode();
        parameter.deviceType = mBongEntity.getDeviceType();
        parameter.onlySportDevice = mOnlySportDevice;
        RTCModuleTool.launchNormal(this, "/healthdevices/search_bong", parameter);
    }

    /**
     * Shows the failure image and a red hint, then hides the bind buttons and shows the search
     * container so the user can search again.
     */
    private void bindFail() {
        mBinding.ivBongBind.setImageResource(R.drawable.bong_bind_fail);
        mBinding.tvHint.setText(getString(R.string.bing_bong_fail));
        mBinding.tvHint.setTextColor(getResources().getColor(R.color.common_red));

        mBinding.llBind.setVisibility(View.GONE);
        mBinding.llSearch.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in the Bluetooth dialog path.
        BongLogic.getInstance().removeObserver(this);
    }

    /**
     * Scan and sync events are ignored on this screen; only the connection and operation callbacks
     * below act.
     */
    @Override
    public void onScanFail() {

    }

    @Override
    public void onScanSuccess() {

    }

    @Override
    public void onScanStoped() {

    }

    @Override
    public void onSyncBongSuccess() {

    }

    @Override
    public void onSyncBongFail() {

    }

    @Override
    public void onConnectedSuccess() {
        DialogueUtil.dismissWaitDialog();
        // Dismisses the wait dialog and then asks the wristband to vibrate through the singleton.
        BongLogic.getInstance().vibrate();
    }

    @Override
    public void onConnectedFail() {
        DialogueUtil.dismissWaitDialog();
        // A failed connection leads to the same failed layout as a failed bind request.
        bindFail();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        DialogueUtil.dismissWaitDialog();

        RTCModuleConfig.BandBongParameter parameter = new RTCModuleConfig.BandBongParameter();
        parameter.data = mBongEntity;
        parameter.onlySportDevice = mOnlySportDevice;
        // The success screen gets the same entity and sport-only flag, and finish() removes this
        // page from the back stack.
        RTCModuleTool.launchNormal(this, "/healthdevices/device_band_bong_success", parameter);
        finish();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        DialogueUtil.dismissWaitDialog();
        // Only the layout changes here, so the user can still use the search button.
        bindFail();
    }

    @Override
    public void onGetIsBindDevicesSucc(MyBongListEntity response) {
    }

    @Override
    public void onGetIsBindDevicesFail(int code, String response) {

    }

    /**
     * Title bar actions other than close do nothing here.
     */
    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public String getBaiduCountPageName() {
        return "绑定bong手环页面";
    }
}
