/*
 * Shows a two-step instruction screen whose only actions close it. onCreate sets the data-bound
 * layout and the status bar alpha, then iniView wires the close icon and done button to onClick
 * and fills both step texts from string resources parsed as HTML. Unlike the other guide screens,
 * it has no settings button, so nothing here opens another page.
 */
package com.sydevex.other.view.keeplive;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivityHuaweiLockTaskManagerBinding;

public class HuaweiLockTaskManagerActivity extends BaseActivity implements View.OnClickListener {

    private ActivityHuaweiLockTaskManagerBinding binding;

    private ImageView ivClose;
    private TextView tvDone;
    private TextView tvStep1;
    private TextView tvStep2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_huawei_lock_task_manager);
        BarUtils.setStatusBarAlpha(this, 50);
        iniView();
    }

    private void iniView() {

        ivClose = binding.ivClose;
        tvDone = binding.tvDone;
        tvStep1 = binding.tvStep1;
        tvStep2 = binding.tvStep2;
        ivClose.setOnClickListener(this);
        tvDone.setOnClickListener(this);

        String step1 = this.getString(R.string.huawei_lock_1);
        tvStep1.setText(Html.fromHtml(step1));

        String name = ArchitectureApplication.getAppName();
        // Only step 2 takes the app name, as its single format argument; step 1 is used
        // unformatted.
        String step2 = this.getString(R.string.huawei_lock_2, name);
        tvStep2.setText(Html.fromHtml(step2));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both views end the screen the same way, and any other id is ignored.
        if (id == R.id.iv_close || id == R.id.tv_done) {
            finish();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        // Returns a fixed page label through the inherited page-name hook.
        return "华为计步任务管理器提示页面3-1";
    }
}
