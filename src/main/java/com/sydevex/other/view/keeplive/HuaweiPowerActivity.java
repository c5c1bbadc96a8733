/*
 * Guides the user through three steps in the same pattern as the auto-start guide. onCreate binds
 * the layout, sets the status bar alpha and calls iniView, which wires the close, settings and
 * done controls to onClick and renders each step resource as HTML. onClick either finishes the
 * activity or hands off to SystemSettingsUtils.huaweiPower.
 */
package com.sydevex.other.view.keeplive;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivityHuaweiPowerBinding;
import com.sydevex.other.util.SystemSettingsUtils;

public class HuaweiPowerActivity extends BaseActivity implements View.OnClickListener {

    private ActivityHuaweiPowerBinding binding;

    private TextView tvStep1;
    private TextView tvStep2;
    private TextView tvStep3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_huawei_power);
        BarUtils.setStatusBarAlpha(this, 50);
        iniView();
    }

    private void iniView() {

        tvStep1 = binding.tvStep1;
        tvStep2 = binding.tvStep2;
        tvStep3 = binding.tvStep3;
        binding.ivClose.setOnClickListener(this);
        binding.tvSetting.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);

        String step1 = this.getString(R.string.huawei_power_1);
        tvStep1.setText(Html.fromHtml(step1));

        String name = ArchitectureApplication.getAppName();
        // Only step 2 is formatted, with the app name filling one placeholder; steps 1 and 3 are
        // loaded without arguments.
        String step2 = this.getString(R.string.huawei_power_2, name);
        tvStep2.setText(Html.fromHtml(step2));

        String step3 = this.getString(R.string.huawei_power_3);
        tvStep3.setText(Html.fromHtml(step3));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close || id == R.id.tv_done) {
            finish();
        } else if (id == R.id.tv_setting) {
            SystemSettingsUtils.huaweiPower(this);
        }
    }

    @Override
    public String getBaiduCountPageName() {
        // Returns a fixed page label through the inherited page-name hook.
        return "华为计步任务管理器提示页面3-3";
    }
}
