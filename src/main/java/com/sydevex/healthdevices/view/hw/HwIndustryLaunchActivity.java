/*
 * Prepares and opens the wearable connection screen from the imported library, then checks for a
 * device once the user comes back. onCreate clears mHwWearConfig.enableLaunch, sets the
 * certificate path, and asks for Bluetooth and then location permission. Only when both are
 * granted does startConnect set mConnectStarted and open ConnectActivity. When that screen closes,
 * onRestart sees the flag and queries HwIndustryDevice, opening the device detail route on success
 * and finishing in onFinish. A denial at either step shows a toast and finishes.
 */
package com.sydevex.healthdevices.view.hw;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.health.industry.industryconnectionui.activity.ConnectActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.viewmodel.industry.HwIndustryCert;
import com.sydevex.healthdevices.viewmodel.industry.HwIndustryDevice;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.List;

/**
 * 华为B系列穿戴授权：准备好证书和蓝牙、定位权限后打开穿戴连接页（扫描、配对、下发个人信息）。
 * 连接页关闭回到本页时查询设备，有设备则进设备设置页。本页没有界面。
 */
public class HwIndustryLaunchActivity extends BaseActivity {
    /**
     * 已打开连接页，回到本页时查设备
     */
    private boolean mConnectStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArchitectureApplication.mHwWearConfig.enableLaunch = false;
        // The path is set before any permission prompt, so the certificate is in place before
        // ConnectActivity can be opened.
        HwIndustryCert.setCertPath(ArchitectureApplication.getContext());
        PermissionUtils.getBluetoothPermission(this, new PermissionListener() {
            @Override
            public void onGranted(List<String> granted, boolean isAll) {
                // Location is asked only after Bluetooth is granted, so the connect page never
                // opens with just one of the two.
                PermissionUtils.getLocationPermission(HwIndustryLaunchActivity.this, new PermissionListener() {
                    @Override
                    public void onGranted(List<String> granted, boolean isAll) {
                        startConnect();
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean isAll) {
                        denied();
                    }
                });
            }

            @Override
            public void onDenied(List<String> denied, boolean isAll) {
                denied();
            }
        });
    }

    private void denied() {
        ToastUtil.showToast(this, getString(R.string.hw_industry_permission_denied));
        finish();
    }

    private void startConnect() {
        // The flag is set before startActivity so that the next onRestart is known to be the
        // return from the connect page.
        mConnectStarted = true;
        startActivity(new Intent(this, ConnectActivity.class));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs after any stop, for example when the user switches away and back. Without
        // the flag, each such return would start a device query.
        if (!mConnectStarted) {
            return;
        }
        // The flag is cleared first, so a later restart of this page does not query a second time.
        mConnectStarted = false;
        // 此应用不走B系列查询（查询直接返回，不回调）
        if ("民警健康管家".equals(ArchitectureApplication.getAppName())) {
            finish();
            return;
        }
        // The page is closed only from onFinish. onFail adds nothing, so a failed query simply
        // ends the page with no message, while success first opens the device detail route.
        HwIndustryDevice.getDeviceList(new HwIndustryDevice.IHwIndustryDeviceListener() {
            @Override
            public void onSuccess() {
                RTCModuleTool.launchNormal(HwIndustryLaunchActivity.this, "/healthdevices/device_hw_wear_device_detail");
            }

            @Override
            public void onFail(String message) {
            }

            @Override
            public void onFinish() {
                finish();
            }
        });
    }

    @Override
    public String getBaiduCountPageName() {
        return "跳转华为B系列穿戴授权";
    }
}
