/*
 * Shows one switch for continuous heart-rate measurement and forwards each change to two device
 * paths. initListener seeds the switch from mAPPCache before attaching its listener. The listener
 * then recolours the switch and sends the new value to HwWearableImpl and to HwIndustryDevice. The
 * activity never writes the cache itself, so the state shown on the next visit depends on those
 * two classes.
 */
package com.sydevex.healthdevices.view.hw;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.SwitchButtonUtil;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.databinding.ActivityHwWearContinueHrBinding;
import com.sydevex.healthdevices.viewmodel.hw.HwWearableImpl;
import com.sydevex.healthdevices.viewmodel.industry.HwIndustryDevice;

/**
 * 连续心率开关：开关同时下发给手表（HwWearableImpl）和 B 系列穿戴（HwIndustryDevice），
 * 缓存在设备回复后由它们写入。
 */
public class HwWearContinueHrActivity extends BaseActivity implements ITitleLayoutNew {
    private ActivityHwWearContinueHrBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initListener runs, because it reads switchButton from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hw_wear_continue_hr);
        mBinding.setTitleViewModel(this);
        initListener();
    }

    private void initListener() {
        boolean continueHr = ArchitectureApplication.mAPPCache.getContinueMeasureHeartRate();
        // 先设状态再挂监听，打开页面时不向设备下发
        mBinding.switchButton.setCheckedImmediately(continueHr);
        // The colour is set by hand here because the listener that normally applies it is not
        // attached yet.
        SwitchButtonUtil.setBackColor(mBinding.switchButton, continueHr);

        mBinding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SwitchButtonUtil.setBackColor(mBinding.switchButton, isChecked);
                // Both calls are made for every change, whichever kind of device is connected.
                // This page waits for no result, so the switch shows the user's choice even if
                // neither device accepts it.
                HwWearableImpl.getInstance().setContinueMeasureHeartRateEnable(isChecked);
                HwIndustryDevice.setContinueMeasureHeartRateSwitch(isChecked);
            }
        });
    }

    @Override
    public String centerText() {
        // The same title string is reported by getBaiduCountPageName.
        return getString(R.string.hw_continue_hr);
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
        return getString(R.string.hw_continue_hr);
    }
}
