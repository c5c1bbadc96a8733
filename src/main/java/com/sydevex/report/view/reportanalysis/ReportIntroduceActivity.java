/*
 * Shows a static introduction page with a title bar driven by TitleLayoutViewModel and a select
 * button that opens the personal customization report route. Through ITitleViewModel, close()
 * finishes the activity and the other title callbacks do nothing.
 */
package com.sydevex.report.view.reportanalysis;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.report.R;
import com.sydevex.report.databinding.ActivityReportIntroduceBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class ReportIntroduceActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {
    private TextView textTitleCenter, textTitleLeft;
    private Button btn_select;
    private ActivityReportIntroduceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout
                .activity_report_introduce);
        initView();
    }

    private void initView() {
        textTitleLeft = binding.includeTitleLayout.btnTitleLeft;
        textTitleCenter = binding.includeTitleLayout.textTitleCenter;
        btn_select = binding.btnSelect;
        // The view model gets the same title string that is also set directly on the centre text
        // view.
        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(ReportIntroduceActivity.this, getString(R.string.
                report_analysis_introduce));
        binding.includeTitleLayout.setViewModel(titleLayoutViewModel);
        textTitleCenter.setText(getText(R.string.
                report_analysis_introduce));
        btn_select.setOnClickListener(this);
    }

    @Override
    public void close() {
        finish();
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
    public String getBaiduCountPageName() {
        return "报告分析介绍页面";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The left title button also closes the screen, the same as close(). This branch only runs
        // if that view's click listener is this activity, because initView registers this activity
        // only on btn_select.
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_select) {
            // The route is launched without any parameter object.
            RTCModuleTool.launchNormal(this, "/report/personal_customization_health_report");
        }
    }
}
