/*
 * Manages one step-data source's page from the injected StepDataSourceItem. refreshViews draws its
 * name, auth state and source switch, and server replies come back through onOperationSucc to
 * update that same object and redraw. The auth text either opens the authorization page or asks to
 * unbind, depending on isDeviceBind. Moving the switch asks for confirmation, sends
 * setupDataSource with "1" or "9", and keeps the requested state in mToDataSource until the reply
 * arrives. Each request shows a wait dialog that either result callback dismisses.
 */
package com.sydevex.healthdevices.view.healthdevices;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.databinding.ActivityStepDeviceAuthBinding;
import com.sydevex.healthdevices.model.healthdevices.SetUpDataSourceModel;
import com.sydevex.healthdevices.model.healthdevices.StepDataSourceModel;
import com.sydevex.healthdevices.model.healthdevices.UserUnBindDeviceModel;
import com.sydevex.healthdevices.viewmodel.healthdevices.DeviceViewModel;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.suke.widget.SwitchButton;

import java.util.Date;

/**
 * 计步设备授权：显示一个计步数据来源（乐心、华为运动健康等）的授权状态，
 * 已授权时可把它设为（或取消）步数数据来源，也可解除授权。
 */
public class StepDeviceAuthActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener {
    /**
     * 计步设备的设备类型，设数据源时项目为 "SP"
     */
    private static final int STEP_DEVICE_TYPE = 5;

    private ActivityStepDeviceAuthBinding mBinding;
    private DeviceViewModel viewModel;

    /**
     * 由 ARouter 注入的计步来源
     */
    public StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem mParameter;

    /**
     * 正在请求的数据源状态，请求成功后才写回 mParameter
     */
    private boolean mToDataSource;

    @Override
    protected BaseViewModel initViewModel() {
        // Injection runs before the null check, so a missing extra or a missing serializer still
        // leaves an item, and later code reads mParameter without checking it.
        ARouter.getInstance().inject(this);
        if (mParameter == null) {
            mParameter = new StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem();
        }
        viewModel = new ViewModelProvider(this).get(DeviceViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_step_device_auth);
        mBinding.setViewModel(this);

        mBinding.tvAuth.setOnClickListener(this);
        mBinding.btnPrivacy.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                changeDataSource(isChecked);
            }
        });
        // Draws the page once from the injected item; each successful source change draws it
        // again.
        refreshViews();
    }

    private boolean isAuthed() {
        // Only 1 counts as authorized; unbinding writes 9.
        return mParameter.isDeviceBind == 1;
    }

    private void refreshViews() {
        mBinding.tvDeviceName.setText(mParameter.deviceName);
        boolean authed = isAuthed();
        mBinding.tvAuth.setText(authed ? getString(R.string.step_device_authed) : getString(R.string.step_device_to_auth));
        mBinding.tvAuthMsg.setText(authed ? getString(R.string.step_device_auth_msg_authed, mParameter.deviceName)
                : getString(R.string.step_device_auth_msg));
        String stepMsg = mParameter.deviceMsg;
        // A blank or whitespace-only message, such as "  ", falls back to the default text.
        if (TextUtils.isEmpty(stepMsg) || TextUtils.isEmpty(stepMsg.trim())) {
            stepMsg = getString(R.string.step_device_step_msg);
        }
        mBinding.tvStepMsg.setText(stepMsg);
        // 只有已授权的设备才能设为步数来源
        mBinding.llSource.setVisibility(authed ? View.VISIBLE : View.GONE);
        mBinding.btnPrivacy.setChecked(mParameter.isDataSource == 1);
    }

    /**
     * 开关切换：先让开关保持原状，等服务器确认后再刷新
     */
    private void changeDataSource(boolean toDataSource) {
        mBinding.btnPrivacy.setChecked(!toDataSource);
        // Kept in a field because onOperationSucc gets only the reply model and needs the
        // requested state to write back.
        mToDataSource = toDataSource;
        String title = toDataSource ? getString(R.string.change_default_data_source) : getString(R.string.close_data_source);
        String msg = toDataSource ? getString(R.string.step_device_to_source, mParameter.deviceName)
                : getString(R.string.close_data_source_tips);
        DialogueUtil.showExitDialog(this, title, msg, getString(R.string.str_cancel), getString(R.string.str_ok),
                new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        // This callback only closes the dialog, so the switch stays at its old
                        // state and nothing is sent.
                        dialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        dialog.dismiss();
                        DialogueUtil.showNewWaitDialog(StepDeviceAuthActivity.this, false, getString(R.string.wait_a_min));
                        // "1" asks to make this the step source and "9" to drop it, the same
                        // values later stored in isDataSource.
                        viewModel.setupDataSource(mParameter.companyCode, mParameter.sn, STEP_DEVICE_TYPE, "SP",
                                toDataSource ? "1" : "9");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_auth) {
            // The one text view either authorizes or unbinds, chosen by the current isDeviceBind.
            if (isAuthed()) {
                unbind();
            } else {
                toAuthorize();
            }
        }
    }

    /**
     * 未授权：打开该来源的授权页（地址在 params1）
     */
    private void toAuthorize() {
        // With no address it shows a toast and returns, and the page stays open.
        if (TextUtils.isEmpty(mParameter.params1)) {
            ToastUtil.showToast(this, getString(R.string.step_device_no_auth_url));
            return;
        }
        // The step item is copied into a DeviceListRspData because the authorization route takes
        // that type as bongEntity; deviceType is forced to 5.
        DeviceListRspData data = new DeviceListRspData();
        data.deviceName = mParameter.deviceName;
        data.isDataSource = mParameter.isDataSource;
        data.companyCode = mParameter.companyCode;
        data.sn = mParameter.sn;
        data.isBind = mParameter.isDeviceBind;
        data.deviceLogo = mParameter.deviceLogo;
        data.params1 = mParameter.params1;
        data.deviceType = STEP_DEVICE_TYPE;

        RTCModuleConfig.AuthorizeParameter parameter = new RTCModuleConfig.AuthorizeParameter();
        parameter.url = mParameter.params1;
        parameter.bongEntity = data;
        RTCModuleTool.launchNormal(this, "/healthdevices/lexin_authorize", parameter);
        // Finishes right after launching, so this page does not stay behind the authorization
        // page.
        finish();
    }

    private void unbind() {
        DialogueUtil.showExitDialog(this, getString(R.string.step_device_unauth), getString(R.string.un_bind_tips),
                getString(R.string.str_cancel), getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        dialog.dismiss();
                        DialogueUtil.showNewWaitDialog(StepDeviceAuthActivity.this, false, getString(R.string.unbinding));
                        // Sends the signed-in user's person id, not one taken from the item.
                        viewModel.unbindDevice(mParameter.sn, mParameter.companyCode,
                                ArchitectureApplication.mUserCache.getPersonId(), STEP_DEVICE_TYPE);
                    }
                });
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel model) {
        DialogueUtil.dismissWaitDialog();
        // The server message is shown before the reply type is checked, so it appears for both
        // kinds of request.
        if (model != null && !TextUtils.isEmpty(model.getMessage())) {
            ToastUtil.showToast(this, model.getMessage());
        }
        if (model instanceof SetUpDataSourceModel.SetUpDataSourceRspModel) {
            // Written back only now, on success: switching on stores 1 and switching off stores 9.
            mParameter.isDataSource = mToDataSource ? 1 : 9;
            // 换了步数来源，今天已存的步数作废，避免两个来源的步数混在一起
            RTCHealthDataTable.deleteAllStepDataByDate(new Date());
            // Turning on records this company as the cached source name; turning off clears that
            // name only when it is this company's, so a source set elsewhere is kept.
            if (mToDataSource) {
                ArchitectureApplication.mUserCache.getOtherUserInfo().setDataSourceName(mParameter.companyCode);
            } else if (mParameter.companyCode != null && mParameter.companyCode.equals(
                    ArchitectureApplication.mUserCache.getOtherUserInfo().getDataSourceName())) {
                ArchitectureApplication.mUserCache.getOtherUserInfo().setDataSourceName("");
            }
            refreshViews();
        } else if (model instanceof UserUnBindDeviceModel.UserUnBindDeviceRspModel) {
            // Unbinding also clears the cached source name when it belongs to this company.
            if (mParameter.companyCode != null && mParameter.companyCode.equals(
                    ArchitectureApplication.mUserCache.getOtherUserInfo().getDataSourceName())) {
                ArchitectureApplication.mUserCache.getOtherUserInfo().setDataSourceName("");
            }
            // Both flags are set to 9, and refreshViews is not called because the page then
            // closes.
            mParameter.isDeviceBind = 9;
            mParameter.isDataSource = 9;
            finish();
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel model) {
        // On failure mParameter is left as it was, and so is the switch, because only the success
        // path writes back.
        DialogueUtil.dismissWaitDialog();
        if (model != null && !TextUtils.isEmpty(model.getMessage())) {
            ToastUtil.showToast(this, model.getMessage());
        }
    }

    @Override
    public String centerText() {
        return getString(R.string.step_device_auth);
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
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String getBaiduCountPageName() {
        return "计步设备授权";
    }
}
