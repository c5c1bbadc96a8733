/*
 * Shows a notice when the cloud health service reports an authorization error, then ends; the
 * activity has no layout of its own. onCreate reads the injected HwCloudErrorModel, clears
 * mHwWearConfig.hwCloud, and picks one of two dialogs: an OK-only notice when no url was supplied,
 * or a two-button notice whose callback can call toAuthorize. toAuthorize wraps the injected sn
 * and url in a DeviceListRspData and opens the authorize route with it. Every dialog callback
 * finishes the activity, so the page lives only as long as its dialog.
 */
package com.sydevex.healthdevices.view.hw;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.healthdevices.R;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

/**
 * 华为运动健康服务授权失效（数据同步返回了华为错误）时的提示：显示服务器给的说明，
 * 有授权地址时可去重新授权（授权页同乐心、小米）。本页没有界面，关掉提示框即结束。
 */
public class HwCloudLaunchActivity extends BaseActivity {
    /**
     * 由 ARouter 注入：url 为重新授权地址，msg 为提示文字，sn 为华为账号在设备表里的编号
     */
    public RTCModuleConfig.HwCloudErrorModel mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject has to run after super.onCreate and before mParameter is read. If the field is
        // still null afterwards, the check below puts an empty model in its place, so later reads
        // of msg, url and sn cannot throw.
        ARouter.getInstance().inject(this);
        if (mParameter == null) {
            mParameter = new RTCModuleConfig.HwCloudErrorModel();
        }
        // 本次运行只提示一次，之后的同步错误不再弹出
        ArchitectureApplication.mHwWearConfig.hwCloud = false;

        // A null or empty msg falls back to the bundled hw_cloud_auth_msg text.
        String msg = TextUtils.isEmpty(mParameter.msg) ? getString(R.string.hw_cloud_auth_msg) : mParameter.msg;
        // With no url there is nothing to open, so only the OK dialog is shown. Both of its
        // callbacks finish the page, and the return keeps the second dialog from also appearing.
        if (TextUtils.isEmpty(mParameter.url)) {
            DialogueUtil.showOKDialog(this, getString(R.string.str_hint), msg, getString(R.string.str_ok),
                    new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    });
            return;
        }
        DialogueUtil.showExitDialog(this, getString(R.string.str_hint), msg, getString(R.string.str_cancel),
                getString(R.string.hw_cloud_auth_go), new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        dialog.dismiss();
                        toAuthorize();
                        finish();
                    }
                });
    }

    private void toAuthorize() {
        // url is never empty here, because this method is reached only from the two-button dialog.
        // It goes both into params1 and into the parameter's own url. sn is copied as injected and
        // may be null.
        DeviceListRspData data = new DeviceListRspData();
        data.companyCode = "huaweiCloud";
        data.deviceName = getString(R.string.hw_cloud);
        data.deviceType = 5;
        data.sn = mParameter.sn;
        data.params1 = mParameter.url;

        RTCModuleConfig.AuthorizeParameter parameter = new RTCModuleConfig.AuthorizeParameter();
        parameter.url = mParameter.url;
        parameter.bongEntity = data;
        RTCModuleTool.launchNormal(this, "/healthdevices/lexin_authorize", parameter);
    }

    @Override
    public String getBaiduCountPageName() {
        return "跳转华为运动健康服务授权";
    }
}
