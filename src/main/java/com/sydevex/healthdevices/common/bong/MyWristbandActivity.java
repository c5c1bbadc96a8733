/*
 * Shows one bound health device and lets the user bind it over Bluetooth, unbind it, or switch it
 * on or off as the step or weight data source. The device record and entry flags come from the
 * injected mParameter, which getData copies into fields. initViews renders those fields, and every
 * click handler reads them. Each action shows a confirm dialog, then a wait dialog, then calls
 * DeviceViewModel. Results return through onOperationSucc or onOperationFail, or, for a Bluetooth
 * connect, through the BongObserver callbacks after addObserver. onDestroy undoes the observer and
 * the two receiver notifications that are registered under the class name.
 */
package com.sydevex.healthdevices.common.bong;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.HwWearConfig;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.receiver.HwIndustryServiceReceiver;
import com.sydevex.baseframework.receiver.HwWearServiceReceiver;
import com.sydevex.baseframework.util.PedometerUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PermissionPopupWindow;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.databinding.ActivityMyBongBinding;
import com.sydevex.healthdevices.model.healthdevices.SetUpDataSourceModel;
import com.sydevex.healthdevices.model.healthdevices.UserUnBindDeviceModel;
import com.sydevex.healthdevices.viewmodel.healthdevices.DeviceViewModel;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.provider.devices.IHwDevice;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.Date;

public class MyWristbandActivity extends BaseActivity implements View.OnClickListener,
        BongObserver, ITitleViewModel {

    private ActivityMyBongBinding mBinding;
    private DeviceViewModel viewModel;
    private PermissionPopupWindow popupWindow;
    private PermissionPopupWindow popupWindowNotInstall;

    /**
     * Bound to the title layout in initViewModel; the ITitleViewModel callbacks below arrive from
     * that title, and close routes to back().
     */
    public final ObservableField<TitleLayoutViewModel> titleLayoutViewModel = new ObservableField<>();

    /**
     * These three are static, so they are shared by every instance and outlive the activity.
     * getData overwrites them only when mParameter is non-null, so a launch without a parameter
     * keeps the previous device. If no earlier launch set it, mBongEntity stays null and
     * initViewModel fails at getDeviceName.
     */
    private static DeviceListRspData mBongEntity;
    private static boolean mOnlySportDevice;
    /**
     * Entry context copied from the parameter; back() and the unbind success path compare it with
     * 2 and 5 to choose where to navigate next.
     */
    private int mFrom;
    private static boolean showSetDataSourceDialog;
    /**
     * Selected state of the data-source toggle at the last click, stored so onOperationSucc knows
     * which direction the request went.
     */
    private boolean to_open = false;

    /**
     * Public and non-final so the generated injector can assign it directly before getData reads
     * it.
     */
    public RTCModuleConfig.MyWristbandParameter mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews dereferences mBinding and mBongEntity, which only initViewModel (through
        // getData) assigns, so initViewModel must already have run by this point.
        super.onCreate(savedInstanceState);
        initViews();
        // When the launcher asks for it, the switch-data-source confirmation opens straight away,
        // without the user touching the toggle.
        if (showSetDataSourceDialog) {
            showSetDatasourceDialog();
        }
        // iHwDevice is only obtained when the app name matches this literal; in every other app it
        // stays null, which is why onResume and the manage-device click check it first.
        if (ArchitectureApplication.getAppName().equals("民警健康管家")) {
            iHwDevice = (IHwDevice) RTCModuleTool.service("/healthdevices/hw_wear_impl");
        }
    }

    @Override
    protected BaseViewModel initViewModel() {
        // inject has to come before getData, because getData reads mParameter, which the injector
        // fills from the intent.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_bong);

        getData();
        // Formats the title with the device name, so mBongEntity must be set here.
        final ObservableTitle title = new ObservableTitle(getString(R.string.my_binded_device, mBongEntity.getDeviceName()));

        titleLayoutViewModel.set(new TitleLayoutViewModel(this, title));
        mBinding.setViewModel(titleLayoutViewModel);

        viewModel = new DeviceViewModel();
        return viewModel;
    }

    void getData() {
        // With no parameter, the static fields keep whatever an earlier instance stored.
        if (mParameter == null) return;
        mBongEntity = mParameter.data;
        mFrom = mParameter.from;
        mOnlySportDevice = mParameter.onlySportDevice;
        showSetDataSourceDialog = mParameter.showSetDataSourceDialog;
    }

    private void initViews() {
        mBinding.tvState.setOnClickListener(this);
        mBinding.tbOpenClose.setOnClickListener(this);

        mBinding.tvName.setText(mBongEntity.getDeviceName());

        // For this company code the QR code is shown as the MAC; every other code goes through
        // setDeviceMac, which may show the wearable's connection name instead.
        if ("bong".equals(mBongEntity.getCompanyCode())) {
            mBinding.tvNum.setText(getString(R.string.mac) + " " + mBongEntity.getQrCode());
        } else {
            setDeviceMac();
        }

        // Device type picks the label and hint: type 5 splits again by company code, type 4 uses
        // the weight wording, and anything else gets the step wording. A type 4 device whose code
        // matches case-insensitively also shows the upload button, which onClick routes to the
        // weight device screen.
        if (5 == mBongEntity.getDeviceType()) {
            if ("huaweiVpn".equals(mBongEntity.getCompanyCode())) {
                mBinding.tvPersonSetting.setText(getString(R.string.defaultdevice));
                mBinding.tvHint.setText(getString(R.string.data_source_open_tip2, mBongEntity.getDeviceName()));
            } else {
                mBinding.tvPersonSetting.setText(getString(R.string.sport_data));
                mBinding.tvHint.setText(getString(R.string.data_source_open_tip, mBongEntity.getDeviceName()));
            }
        } else if (4 == mBongEntity.getDeviceType()) {
            mBinding.tvPersonSetting.setText(getString(R.string.defaultdevice));
            mBinding.tvHint.setText(getString(R.string.data_source_open_weight_tip, mBongEntity.getDeviceName()));

            if (mBongEntity.getCompanyCode().equalsIgnoreCase("lexin")) {
                mBinding.btnSearch.setText(getString(R.string.upload_weight_data));
                mBinding.btnSearch.setVisibility(View.VISIBLE);
                mBinding.btnSearch.setOnClickListener(this);
            }
        } else {
            mBinding.tvPersonSetting.setText(getString(R.string.sport_data));
            mBinding.tvHint.setText(getString(R.string.data_source_open_tip, mBongEntity.getDeviceName()));
        }

        ImageLoadUtil.loadHeadImage(this, mBongEntity.getDeviceLogo(), mBinding.ivDeviceLogo);

        // isBind 2 styles the state button green with the bind-now text; any other value gives the
        // red unbind style. bindAndUnbind makes the same split when the button is tapped.
        if (mBongEntity.getIsBind() == 2) {
            mBinding.tvState.setBackgroundResource(R.drawable.record_empty_btn_selector);
            mBinding.tvState.setTextColor(getResources().getColor(R.color.common_green));
            mBinding.tvState.setText(getString(R.string.bing_now));
        } else {
            mBinding.tvState.setText(getString(R.string.device_unbind_title));
            mBinding.tvState.setTextColor(Color.parseColor("#fe3e3d"));
            mBinding.tvState.setBackgroundResource(R.drawable.record_empty_btn_warning_selector);
        }
        // The arrow is hidden by default and shown only for the VPN variant code. The state button
        // is hidden for both of these codes, so bind and unbind cannot be reached from this screen
        // for them.
        mBinding.ivArrow.setVisibility(View.GONE);
        if ("huawei".equals(mBongEntity.getCompanyCode())) {
            mBinding.tvState.setVisibility(View.GONE);
        } else if ("huaweiVpn".equals(mBongEntity.getCompanyCode())) {
            mBinding.ivArrow.setVisibility(View.VISIBLE);
            mBinding.tvState.setVisibility(View.GONE);
            // Opens the wearable's own management screen only when iHwDevice was obtained in
            // onCreate; otherwise the tap does nothing.
            mBinding.rlManagerDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iHwDevice != null) {
                        iHwDevice.launch(v.getContext());
                    }
                }
            });
        }

        // The toggle mirrors getIsDataSource() == 1; onClick later reads this selected state back
        // as the to_open argument.
        boolean isChecked = 1 == mBongEntity.getIsDataSource();
        mBinding.tbOpenClose.setSelected(isChecked);

        // Both receivers are keyed by the class name, which onDestroy uses to remove them, and
        // each broadcast just refreshes the MAC or name line. initViews runs again after every
        // successful data-source change, so it registers under the same key again.
        HwWearServiceReceiver.registerNotify(getClass().getName(), new HwWearServiceReceiver.IDeviceState() {
            @Override
            public void onReceive() {
                setDeviceMac();
            }
        });
        HwIndustryServiceReceiver.registerNotify(getClass().getName(), new HwIndustryServiceReceiver.IDeviceState() {
            @Override
            public void onReceive() {
                setDeviceMac();
            }
        });
    }

    private void setDeviceMac() {
        HwWearConfig mHwWearConfig = ArchitectureApplication.mHwWearConfig;
        // The short-circuit means the global wearable config is only dereferenced for the VPN
        // variant code.
        if ("huaweiVpn".equals(mBongEntity.getCompanyCode()) && !TextUtils.isEmpty(mHwWearConfig.deviceName)) {
            // Shows the connected device's name, or a fixed disconnected text when the config
            // reports no connection.
            if (mHwWearConfig.isDeviceConnect) {
                mBinding.tvNum.setText(mHwWearConfig.deviceName);
            } else {
                mBinding.tvNum.setText("已断开");
            }
            mBinding.tvNum.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Removing vertical centering lets the device name sit above the now-visible second
            // line. The else branch re-adds centering and uses INVISIBLE, so the MAC text is still
            // set but not shown.
            lp.removeRule(RelativeLayout.CENTER_VERTICAL);
            mBinding.tvName.setLayoutParams(lp);
        } else {
            mBinding.tvNum.setText(getString(R.string.mac) + " " + mBongEntity.getQrCode());
            mBinding.tvNum.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            mBinding.tvName.setLayoutParams(lp);
        }
    }

    private IHwDevice iHwDevice;

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the wearable device list on every resume. Only onFinish acts, updating the MAC
        // line; onSuccess and onFail do nothing.
        if (null != iHwDevice) {
            iHwDevice.getDeviceList(new IHwDevice.IHwWearListenerProxy() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(String result) {
                }

                @Override
                public void onFinish() {
                    setDeviceMac();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_state) {
            bindAndUnbind();
        } else if (id == R.id.tb_open_close) {
            // Type 4 devices take the weight path, which sends source type "BC"; all other types
            // take the step path with "SP".
            if (4 == mBongEntity.getDeviceType()) {
                onCheckedChangedWeight(mBinding.tbOpenClose.isSelected());
            } else {
                onCheckedChanged(mBinding.tbOpenClose.isSelected());
            }
        } else if (id == R.id.btn_search) {
            RTCModuleTool.launchNormal(this, "/healthsign/lexin_device");
        }
    }

    /**
     * to_open is the toggle's selected state at the time of the click. When it is true, the
     * close-default-source dialog is shown and code "9" is sent on confirm; when it is false, the
     * change-to-weight-device dialog is shown and code "1" is sent. Both requests use source type
     * "BC".
     */
    private void onCheckedChangedWeight(boolean to_open) {
        this.to_open = to_open;
        String msgTitle;
        String msg;

        if (to_open) {
            msgTitle = this.getString(R.string.close_default_data_source);
            msg = this.getString(R.string.close_default_device);

            DialogueUtil.showExitDialog(this, msgTitle, msg, this
                            .getString(R.string.str_cancel),
                    this.getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                        // onDialogListener only dismisses the dialog; the request is sent only
                        // from onDialogCancelListener, and DialogueUtil decides which button maps
                        // to which listener.
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            dialog.dismiss();
                            DialogueUtil.showNewWaitDialog(MyWristbandActivity.this, false,
                                    MyWristbandActivity.this.getString(R.string.wait_a_min));
                            viewModel.setupDataSource(mBongEntity.getCompanyCode(), mBongEntity.getQrCode(),
                                    mBongEntity.getDeviceType(),
                                    "BC", "9");
                        }
                    });
        } else {
            msgTitle = this.getString(R.string.change_default_data_source);
            msg = this.getString(R.string.change_data_source_to_lexin_weight, mBongEntity.getDeviceName());

            DialogueUtil.showExitDialog(this, msgTitle, msg, this
                            .getString(R.string.str_cancel),
                    this.getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            dialog.dismiss();
                            DialogueUtil.showNewWaitDialog(MyWristbandActivity.this, false,
                                    MyWristbandActivity.this.getString(R.string.wait_a_min));
                            viewModel.setupDataSource(mBongEntity.getCompanyCode(), mBongEntity.getQrCode(),
                                    mBongEntity.getDeviceType(),
                                    "BC", "1");
                        }
                    });
        }
    }

    private void bindAndUnbind() {
        // With isBind 2, only one company code starts a Bluetooth connection; any other code with
        // that value falls through and nothing happens.
        if (mBongEntity.getIsBind() == 2) {
            if ("bong".equals(mBongEntity.getCompanyCode())) {
                // If Bluetooth is off, the user is asked first; on confirm, the observer is
                // registered before enabling Bluetooth and connecting to the QR code, so the
                // connect result reaches onConnectedSuccess or onConnectedFail.
                if (!BongLogic.getInstance().isBlluetoothEnabled()) {
                    DialogueUtil.showExitDialog(this, this
                                    .getString(R.string.str_hint),
                            this.getString(R.string.bluetooth_open), this
                                    .getString(R.string.no),
                            this.getString(R.string.yes), new DialogueUtil.DialogOKInterface() {
                                @Override
                                public void onDialogListener(AlertDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDialogCancelListener(AlertDialog dialog) {
                                    dialog.dismiss();
                                    DialogueUtil.showNewWaitDialog(MyWristbandActivity.this, false,
                                            MyWristbandActivity.this.getString(R.string.wait_a_min));
                                    BongLogic.getInstance().addObserver(MyWristbandActivity.this);
                                    BongLogic.getInstance().enableBlluetooth();
                                    BongLogic.getInstance().connectBong(mBongEntity.getQrCode());
                                }
                            });
                } else {
                    // Bluetooth is already on, so the code goes straight to connecting, again
                    // registering as observer first.
                    DialogueUtil.showNewWaitDialog(this, false, this.getString(R.string.wait_a_min));
                    BongLogic.getInstance().addObserver(MyWristbandActivity.this);
                    BongLogic.getInstance().connectBong(mBongEntity.getQrCode());
                }
            }
        } else {
            String title = this
                    .getString(R.string.device_unbind_title);
            String msg;
            // For type 5 the message is picked in order, and each later check overrides the
            // earlier ones. For example, with an empty cached source name and no step sensor, the
            // text ends as un_bind_tips and not cancel_device_bind_tips.
            if (5 == mBongEntity.getDeviceType()) {
                msg = MyWristbandActivity.this.getString(R.string.change_data_source_unbind);

                if (StringUtil.isEmpty(ArchitectureApplication.mUserCache.getOtherUserInfo().getDataSourceName())) {
                    msg = MyWristbandActivity.this.getString(R.string.cancel_device_bind_tips, mBongEntity.getDeviceName());
                }
                if (!PedometerUtil.isKitkatWithStepSensor(MyWristbandActivity.this)) {
                    msg = MyWristbandActivity.this.getString(R.string.un_bind_tips);
                }

            } else {
                msg = MyWristbandActivity.this.getString(R.string.cancel_weight_device_bind_tips, mBongEntity.getDeviceName());
            }
            DialogueUtil.showExitDialog(this, title, msg, this
                            .getString(R.string.cancel),
                    this.getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            dialog.dismiss();
                            DialogueUtil.showNewWaitDialog(MyWristbandActivity.this, false,
                                    MyWristbandActivity.this.getString(R.string.wait_a_min));
                            // The unbind request uses the cached person id and the device type
                            // boxed as an Integer; the result arrives in onOperationSucc as an
                            // unbind response.
                            viewModel.unbindDevice(mBongEntity.getQrCode(),
                                    mBongEntity.getCompanyCode(),
                                    ArchitectureApplication.mUserCache.getPersonId(),
                                Integer.valueOf(mBongEntity.getDeviceType()));
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes what bindAndUnbind and initViews registered; the receiver keys match the class
        // name used in registerNotify.
        BongLogic.getInstance().removeObserver(this);
        BongLogic.getInstance().unRegisterReceiver(this);
        HwWearServiceReceiver.removeNotify(getClass().getName());
        HwIndustryServiceReceiver.removeNotify(getClass().getName());
    }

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
        back();
    }

    /**
     * Scan, sync and bind-list callbacks from BongObserver are not used by this screen; only the
     * connect results are handled.
     */
    @Override
    public void onScanSuccess() {

    }

    @Override
    public void onScanFail() {

    }

    @Override
    public void onScanStoped() {

    }

    @Override
    public void onConnectedFail() {
        // Closes the wait dialog opened in bindAndUnbind and reports the failure with a toast.
        DialogueUtil.dismissWaitDialog();
        Toast.makeText(MyWristbandActivity.this, getString(R.string.connect_bong_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnectedSuccess() {
        // After a successful connect, the device vibrates and the bind screen opens with the same
        // entity and the only-sport flag; this activity then finishes.
        DialogueUtil.dismissWaitDialog();
        BongLogic.getInstance().vibrate();
        RTCModuleConfig.BandBongParameter parameter = new RTCModuleConfig.BandBongParameter();
        parameter.data = mBongEntity;
        parameter.onlySportDevice = mOnlySportDevice;
        RTCModuleTool.launchNormal(this, "/healthdevices/device_band_bong", parameter);
        finish();
    }

    @Override
    public void onSyncBongSuccess() {

    }

    @Override
    public void onSyncBongFail() {

    }

    @Override
    public void onGetIsBindDevicesSucc(MyBongListEntity entity) {

    }

    @Override
    public void onGetIsBindDevicesFail(int resultCode, String resultMsg) {
    }


    /**
     * Closes the wait dialog and shows the message only when one is present.
     */
    public void onSetDataSourceFail(int resultCode, final String message) {
        DialogueUtil.dismissWaitDialog();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(MyWristbandActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // back() may launch a screen and always finishes; the key event is still passed on to
        // super afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // mFrom 5 reopens the weight device screen, and mFrom 2 reopens the device list with
        // CLEAR_TOP. Any other value just finishes.
        if (mFrom == 5) {
            RTCModuleTool.launchNormal(MyWristbandActivity.this,
                    "/healthsign/lexin_device");
        }
        if (mFrom == 2) {
            RTCModuleConfig.MyDevicesParameter parameter = new RTCModuleConfig.MyDevicesParameter();
            parameter.optype = 1;
            parameter.fromNOdataSource = mOnlySportDevice;
            // The list is filtered to device type 5 when only sport devices apply, and to 0
            // otherwise.
            if (mOnlySportDevice) {
                parameter.deviceType = 5;
            } else {
                parameter.deviceType = 0;
            }
            RTCModuleTool.launchNormal(MyWristbandActivity.this, "/healthdevices/my_devices", parameter, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        finish();
    }

    private void showSetDatasourceDialog() {
        String msgTitle;
        String msg;

        msgTitle = this.getString(R.string.change_data_source);

        // The message comes from the device type and company code, falling back to a fixed
        // literal. Only type 4 with the matching code also replaces the title.
        if (mBongEntity.getDeviceType() == 5) {
            if ("huami".equalsIgnoreCase(mBongEntity.getCompanyCode())) {
                msg = MyWristbandActivity.this.getString(R.string.change_data_source_to_mi);
            } else if ("LEXIN".equalsIgnoreCase(mBongEntity.getCompanyCode())) {
                msg = this.getString(R.string.change_data_source_to_lexin);
            } else if ("huaweiCloud".equalsIgnoreCase(mBongEntity.getCompanyCode())) {
                msg = this.getString(R.string.change_data_source_to_huaweiclound);
            } else if ("bong".equalsIgnoreCase(mBongEntity.getCompanyCode())) {
                msg = this.getString(R.string.change_data_source_to_bong);
            } else {
                msg = "切换为计步数据源";
            }

        } else if (mBongEntity.getDeviceType() == 4 &&
                "LEXIN".equalsIgnoreCase(mBongEntity.getCompanyCode())) {
            msg = this.getString(R.string.change_data_source_to_lexin_weight, mBongEntity.getDeviceName());
            msgTitle = this.getString(R.string.change_default_data_source);
        } else if ("huaweiCloud".equalsIgnoreCase(mBongEntity.getCompanyCode())) {
            msg = this.getString(R.string.change_data_source_to_huaweiclound);
            // This mutates the entity's type to 5. As a result, the confirm below sends "SP"
            // instead of "BC", and onOperationSucc and initViews then treat the device as type 5.
            // For example, a type 4 device with this code ends up sending source type "SP".
            mBongEntity.setDeviceType(5);
        } else {
            msg = "切换为计步数据源";
        }

        DialogueUtil.showExitDialog(this, msgTitle, msg, this
                        .getString(R.string.str_cancel),
                this.getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {

                        dialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {

                        dialog.dismiss();
                        DialogueUtil.showNewWaitDialog(MyWristbandActivity.this, false,
                                MyWristbandActivity.this.getString(R.string.wait_a_min));

                        // The source type is read at confirm time, so it reflects any type change
                        // made above.
                        String sourceType = "BC";
                        if (mBongEntity.getDeviceType() == 5) {
                            sourceType = "SP";
                        }
                        viewModel.setupDataSource(mBongEntity.getCompanyCode(), mBongEntity.getQrCode(),
                                mBongEntity.getDeviceType(),
                                sourceType, "1");
                    }
                });
    }

    /**
     * Step-source toggle. The message is chosen by company code, and the "huami" check is
     * case-sensitive while the others ignore case.
     */
    private void onCheckedChanged(boolean to_open) {

        this.to_open = to_open;
        String msgTitle;
        String msg;

        final String companyCode = mBongEntity.getCompanyCode();
        if ("huami".equals(companyCode)) {
            msg = MyWristbandActivity.this.getString(R.string.change_data_source_to_mi);
        } else if ("LEXIN".equalsIgnoreCase(companyCode)) {
            msg = this.getString(R.string.change_data_source_to_lexin);
        } else if ("huawei".equalsIgnoreCase(companyCode) || "huaweiVpn".equalsIgnoreCase(companyCode)) {
            msg = this.getString(R.string.change_data_source_to_hw_pedometer, mBongEntity.getDeviceName());
        } else if ("huaweiCloud".equalsIgnoreCase(companyCode)) {
            msg = this.getString(R.string.change_data_source_to_huaweiclound);
        } else if ("bong".equalsIgnoreCase(companyCode)) {
            msg = this.getString(R.string.change_data_source_to_bong);
        } else {
            msg = "切换为计步数据源";
        }

        // Toggle off: confirm with the company-specific message and send "SP" with "1". Toggle on:
        // switch to the pedometer wording and send "SP" with "9".
        if (!to_open) {
            DialogueUtil.showExitDialog(this, this
                            .getString(R.string.change_data_source), msg, this
                            .getString(R.string.str_cancel),
                    this.getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {

                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {

                            dialog.dismiss();
                            DialogueUtil.showNewWaitDialog(MyWristbandActivity.this, false,
                                    MyWristbandActivity.this.getString(R.string.wait_a_min));

                            viewModel.setupDataSource(companyCode, mBongEntity.getQrCode(),
                                    mBongEntity.getDeviceType(),
                                    "SP", "1");
                        }
                    });
        } else {
            msgTitle = this.getString(R.string.change_data_source);
            msg = this.getString(R.string.change_data_source_to_pedometer);

            // Without a step sensor, the wording becomes closing the data source instead of
            // switching to the pedometer.
            if (!PedometerUtil.isKitkatWithStepSensor(this)) {
                msgTitle = getString(R.string.close_data_source);
                msg = getString(R.string.close_data_source_tips);
            }

            DialogueUtil.showExitDialog(this, msgTitle, msg, this
                            .getString(R.string.str_cancel),
                    this.getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {

                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {

                            dialog.dismiss();
                            DialogueUtil.showNewWaitDialog(MyWristbandActivity.this, false,
                                    MyWristbandActivity.this.getString(R.string.wait_a_min));

                            viewModel.setupDataSource(companyCode, mBongEntity.getQrCode(),
                                    mBongEntity.getDeviceType(),
                                    "SP", "9");
                        }
                    });
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        // Dispatches on the response class; any other model type is ignored, and the wait dialog
        // stays open.
        if (model instanceof SetUpDataSourceModel.SetUpDataSourceRspModel) {
            DialogueUtil.dismissWaitDialog();

            if (!TextUtils.isEmpty(model.getMessage())) {
                Toast.makeText(MyWristbandActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
            }
            // For type 5, to_open false sets isSetDataSource to 1 and makes this company code the
            // step source name. to_open true sets it to 2 and clears the name through
            // dataSoureUpdata("").
            if (mBongEntity.getDeviceType() == 5) {
                if (!to_open) {  //开启数据源
                    mBongEntity.setIsSetDataSource(1);

                    dataSoureUpdata(mBongEntity.getCompanyCode());
                    if ("huawei".equals(mBongEntity.getCompanyCode())) {

                    }
                } else {    //关闭数据源
                    mBongEntity.setIsSetDataSource(2);
                    dataSoureUpdata("");
                }
            } else if (mBongEntity.getDeviceType() == 4) {
                // For type 4, the weight device MAC, name and source are written to the user cache
                // in both directions; only the enable flag and isSetDataSource differ.
                ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDeviceMac(mBongEntity.getQrCode());
                ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDeviceName(mBongEntity.getDeviceName());
                ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDataSourceName(mBongEntity.getCompanyCode());

                if (!to_open) {  //开启数据源
                    ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDatasourceEnable(true);

                    mBongEntity.setIsSetDataSource(1);
                } else {//关闭数据源
                    ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDatasourceEnable(false);

                    mBongEntity.setIsSetDataSource(2);
                }
            }

            // Re-renders the screen from the updated entity; this also re-registers both receiver
            // notifications.
            initViews();
        } else if (model instanceof UserUnBindDeviceModel.UserUnBindDeviceRspModel) {
            DialogueUtil.dismissWaitDialog();

            if (!TextUtils.isEmpty(model.getMessage())) {
                Toast.makeText(MyWristbandActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
            }
            // Type 4 clears every cached weight field. Other types clear the step source only when
            // the cached name equals this device's company code, so unbinding a device that is not
            // the current source leaves it alone.
            if (4 == mBongEntity.getDeviceType()) {
                ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDeviceMac(null);
                ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDeviceName(null);
                ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDataSourceName(null);
                ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDatasourceEnable(false);
            } else {
                if (!StringUtil.isEmpty(ArchitectureApplication.mUserCache.getOtherUserInfo().getDataSourceName()) &&
                        ArchitectureApplication.mUserCache.getOtherUserInfo().getDataSourceName().equals(mBongEntity.getCompanyCode())) {
                    dataSoureUpdata("");
                }
            }

            // After unbinding, mFrom 5 opens the record web page and mFrom 2 reopens the device
            // list for the cached person. All cookies are then cleared and the activity finishes.
            if (mFrom == 5) {
                RTCModuleTool.launchNormal(MyWristbandActivity.this, "/web_view/vellator_mall",
                        BFWApiParameter30Util.getMyRecodeUrl());
            }

            if (mFrom == 2) {
                RTCModuleConfig.MyDevicesParameter parameter = new RTCModuleConfig.MyDevicesParameter();
                parameter.personId = ArchitectureApplication.mUserCache.getPersonId();
                parameter.optype = 1;
                parameter.fromNOdataSource = mOnlySportDevice;
                if (mOnlySportDevice) {
                    parameter.deviceType = 5;
                } else {
                    parameter.deviceType = 0;
                }
                RTCModuleTool.launchNormal(MyWristbandActivity.this, "/healthdevices/my_devices", parameter, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            CookieManager.getInstance().removeAllCookie();

            finish();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        // Any failed operation closes the wait dialog, and shows the server message only when it
        // is non-empty.
        DialogueUtil.dismissWaitDialog();
        if (!TextUtils.isEmpty(model.getMessage())) {
            Toast.makeText(MyWristbandActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void dataSoureUpdata(String dataSourceName) {
        // The old source name is checked before it is overwritten, so the Bluetooth link is
        // dropped only when the previous step source was this company code.
        if ("bong".equals(ArchitectureApplication.mUserCache.getOtherUserInfo().getDataSourceName())) {
            BongLogic.getInstance().disconnect();
        }
        // Removes the locally stored step rows for the current date before the new source name is
        // written.
        RTCHealthDataTable.deleteAllStepDataByDate(new Date());
        ArchitectureApplication.mUserCache.getOtherUserInfo().setDataSourceName(dataSourceName);
    }

    @Override
    public String getBaiduCountPageName() {
        return "已绑定设备详情页面";
    }
}
