/*
 * Shows the heart-rate warning switch and its threshold, both read once from
 * ArchitectureApplication.mAPPCache in initListener. Flipping the switch turns continuous
 * heart-rate measurement on or off through HwWearableImpl, recolours the switch and sets whether
 * the threshold row accepts clicks. The threshold text is not updated after onCreate.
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
import com.sydevex.healthdevices.databinding.ActivityHwWearHrWarmingBinding;
import com.sydevex.healthdevices.viewmodel.hw.HwWearableImpl;

public class HwWearHrWarmingActivity extends BaseActivity implements View.OnClickListener, ITitleLayoutNew {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHwWearHrWarmingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_hw_wear_hr_warming);
        binding.setTitleViewModel(this);
        initListener(binding);
    }

    /**
     * The switch is seeded with setCheckedImmediately before its listener is attached.
     * setOnClickListener makes the threshold row clickable, and after that only the switch
     * listener changes this.
     */
    private void initListener(ActivityHwWearHrWarmingBinding binding) {
        binding.rlHrMax.setOnClickListener(this);

        boolean hrWarming = ArchitectureApplication.mAPPCache.getHrWarming();
        int hrWarmingValue = ArchitectureApplication.mAPPCache.getHrWarmingValue();

        binding.switchButton.setCheckedImmediately(hrWarming);
        SwitchButtonUtil.setBackColor(binding.switchButton, hrWarming);

        binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HwWearableImpl.getInstance().setContinueMeasureHeartRateEnable(isChecked);
                SwitchButtonUtil.setBackColor(binding.switchButton, isChecked);
                binding.rlHrMax.setClickable(isChecked);
            }
        });

        // The cached value is passed as a string into the hw_hr_value format resource.
        binding.tvMax.setText(getString(R.string.hw_hr_value, String.valueOf(hrWarmingValue)));
    }

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.hw_hr_warming);
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_hr_max) {
        }
    }

    @Override
    public String centerText() {
        return getString(R.string.hw_hr_warming);
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }
}
