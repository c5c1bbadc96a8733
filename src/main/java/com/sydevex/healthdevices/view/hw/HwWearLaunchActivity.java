/*
 * Entry point for the wear service. It forwards to the install route when the service is
 * unavailable, and otherwise shows a two-button prompt. One callback only closes the page. The
 * other clears mHwWearConfig.enableLaunch, asks HwWearableImpl to launch the service, and then
 * closes. With no layout, the page ends together with its dialog.
 */
package com.sydevex.healthdevices.view.hw;

import android.app.AlertDialog;
import android.os.Bundle;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.viewmodel.hw.HwWearableImpl;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

/**
 * 跳转穿戴服务APP：没装穿戴服务时转去安装页；否则提示用户在穿戴服务里连接手表，
 * 确认后拉起穿戴服务。本页没有界面，只有提示框，关掉提示框即结束。
 */
public class HwWearLaunchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check comes before any dialog, so an unavailable service never reaches the launch
        // call. finish and return end the page right after forwarding.
        if (!UtilTool.isHwWearServiceAvailable(ArchitectureApplication.getContext())) {
            RTCModuleTool.launchNormal(this, "/healthdevices/device_hw_wear_install");
            finish();
            return;
        }
        DialogueUtil.showExitDialog(this, getString(R.string.str_hint), getString(R.string.hw_wear_launch_msg),
                getString(R.string.str_cancel), getString(R.string.hw_wear_launch_go), new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        dialog.dismiss();
                        // 用户去穿戴服务里连接，之后的同步会重新查询设备
                        ArchitectureApplication.mHwWearConfig.enableLaunch = false;
                        // Called before finish, while the activity is still running, and after
                        // enableLaunch has been cleared.
                        HwWearableImpl.getInstance().launch(HwWearLaunchActivity.this);
                        finish();
                    }
                });
    }

    @Override
    public String getBaiduCountPageName() {
        return "跳转穿戴服务APP";
    }
}
