/*
 * Tells the user that the wear service app is missing or too old, and offers to install it from an
 * app store. onCreate fills the title, text and two buttons, and routes both clicks to onClick.
 * onResume checks UtilTool.isHwWearServiceAvailable each time the page comes to the front. So
 * returning from the store after installing forwards to the launch route and closes this page.
 */
package com.sydevex.healthdevices.view.hw;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.databinding.ActivityHwWearInstallBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

/**
 * 内网版华为穿戴：穿戴服务APP（com.tdtech.wear）未安装或版本过低时的提示页，
 * 左键关闭，右键到应用市场安装。装好后回到本页即转去拉起穿戴服务。
 */
public class HwWearInstallActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The package id put into the store link in onClick.
     */
    private static final String WEAR_SERVICE_PACKAGE = "com.tdtech.wear";

    private ActivityHwWearInstallBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hw_wear_install);
        mBinding.title.setText(R.string.hw_wear_install_title);
        mBinding.content.setText(R.string.hw_wear_install_msg);
        mBinding.btnLeft.setText(R.string.str_cancel);
        mBinding.btnRight.setText(R.string.hw_wear_install_go);
        mBinding.btnLeft.setOnClickListener(this);
        mBinding.btnRight.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first display, so if the service is already usable the page
        // forwards and finishes at once.
        if (UtilTool.isHwWearServiceAvailable(ArchitectureApplication.getContext())) {
            RTCModuleTool.launchNormal(this, "/healthdevices/device_hw_wear_launch");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {
            finish();
        } else if (id == R.id.btn_right) {
            // The market scheme is handled by whatever store app is installed; the id parameter
            // names the package to open.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + WEAR_SERVICE_PACKAGE));
            // NEW_TASK starts the store in its own task rather than on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // startActivity throws when no app handles the link. The catch turns that into a toast
            // and leaves the page open.
            try {
                startActivity(intent);
            } catch (Exception e) {
                // 没有应用市场
                ToastUtil.showToast(this, getString(R.string.hw_wear_install_no_market));
            }
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "内网版华为穿戴安装";
    }
}
