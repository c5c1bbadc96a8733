/*
 * Screen that lists the user's health reports from its view model, lets the user pick one, and
 * opens picture analysis for the pick. onCreate sends the request before initView wires the views.
 * The result comes back through onOperationSucc or onOperationFail, which cast the wrap model to
 * the report-list response and switch the multi-state view to content, empty or error. Tapping a
 * row stores the chosen report from the cached response, and the select button reads that stored
 * report to build the analysis route parameters.
 */
package com.sydevex.report.view.reportanalysis;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.BFWNoAutoScrollView;
import com.sydevex.baseframework.view.common.FullyLinearLayoutManager;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.report.R;
import com.sydevex.report.databinding.ActivityHealthReportBinding;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationHealthReportModel;
import com.sydevex.report.view.reportanalysis.adapter.PersonalityCustomizationHealthReportAdapter;
import com.sydevex.report.viewmodel.reportanalysis.PersonalityCustomizationHealthReportViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class PersonalityCustomizationHealthReportActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    private TextView textTitleCenter;
    private TextView btnTitleLeft;
    private TextView hint;
    private Button select_report;
    private RecyclerView mRecyclerview;
    private LinearLayout llContent;
    private BFWNoAutoScrollView noAutoScrollView;
    private Context mContext;


    private MultiStateView mMultiStateView;

    private PersonalityCustomizationHealthReportAdapter reportAdapter;

    /**
     * Holds the last non-empty response; row taps index into its report list.
     */
    private PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel entity;

    private PersonalityCustomizationHealthReportViewModel viewModel;
    /**
     * Holds the report chosen by the last row tap; it stays null until a row is tapped, and the
     * select button checks for that.
     */
    private PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel.PersonalityCustomizationHealthReportRspData.Report report;

    private ActivityHealthReportBinding binding;

    @Override
    protected BaseViewModel initViewModel() {
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(PersonalityCustomizationHealthReportViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_report);
        mContext = this;

        // The request goes out before initView assigns the views, and the response handlers use
        // select_report, reportAdapter and mMultiStateView, so those handlers must not run before
        // initView returns.
        viewModel.getPersonalityCustomizationHealthReport();
        initView();
    }


    void initView() {
        textTitleCenter = binding.includeTitleLayout.textTitleCenter;
        btnTitleLeft = binding.includeTitleLayout.btnTitleLeft;
        hint = binding.hint;
        select_report = binding.selectReport;
        mRecyclerview = binding.recyclerview;
        llContent = binding.llContent;
        noAutoScrollView = binding.noAutoScrollView;
        reportAdapter = new PersonalityCustomizationHealthReportAdapter(mContext);
        mRecyclerview.setAdapter(reportAdapter);
        mRecyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mMultiStateView = binding.multiStateView;

        textTitleCenter.setText(getString(R.string.select_report));
        select_report.setOnClickListener(this);

        TitleLayoutViewModel titleViewModel = new TitleLayoutViewModel(this, this.getString(R.string.select_report));
        binding.includeTitleLayout.setViewModel(titleViewModel);

        reportAdapter.setOnItemClickListener(new PersonalityCustomizationHealthReportAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel.PersonalityCustomizationHealthReportRspData.Report report, int postion) {
                // Reads the report from the cached response by position and ignores the report
                // argument, so the adapter's order must match entity.data.rpts.
                PersonalityCustomizationHealthReportActivity.this.report = entity.data.rpts.get(postion);
            }
        });
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel wrapModel) {
        // The cast assumes that each success delivered here is the report-list response; any other
        // type would throw ClassCastException.
        onGetHealthReportSuccess((PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel) wrapModel);

    }

    @Override
    public void onOperationFail(BaseResponseWrapModel wrapModel) {
        PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel personalityCustomizationHealthReportRspModel =
                (PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel) wrapModel;
        onGetHealthReportFail(personalityCustomizationHealthReportRspModel.getRetCode(), personalityCustomizationHealthReportRspModel.getMessage());
    }

    @Override
    public String getBaiduCountPageName() {
        return "个性定制选择报告页面";
    }

    //获取历史体检报告 成功
    public void onGetHealthReportSuccess(PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel entity) {

        // A null data object, a null list or an empty list all lead to the empty state with the
        // select button hidden.
        if (entity.data != null && entity.data.rpts != null && entity.data.rpts.size() > 0) {
            showActivity();
            select_report.setVisibility(View.VISIBLE);
            reportAdapter.refreshData(entity.data.rpts);
            this.entity = entity;

            // Shows the hint once any report has read_flag 3 and stops scanning. Nothing in this
            // class hides the hint again, so it stays visible across later refreshes.
            for (PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel.PersonalityCustomizationHealthReportRspData.Report report : entity.data.rpts) {
                if (report.read_flag == 3) {
                    hint.setVisibility(View.VISIBLE);
                    return;
                }
            }

        } else {
            showEmpty();
            select_report.setVisibility(View.INVISIBLE);
        }
    }

    //获取报告 失败
    public void onGetHealthReportFail(int retCode, String message) {

        showError();
        // The select button is hidden only when there is a message; with an empty message it keeps
        // its current visibility.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            select_report.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.select_report) {
            // Stops the select button from working before any row has been tapped.
            if (report == null) {
                Toast.makeText(PersonalityCustomizationHealthReportActivity.this, "您还未选择任何体检报告", Toast.LENGTH_SHORT).show();
                return;
            }
            // Copies the id, type and child type of the chosen report into the parameter passed to
            // the analysis route.
            RTCModuleConfig.AnalysisParameter parameter = new RTCModuleConfig.AnalysisParameter();
            parameter.reportId = report.id;
            parameter.type = report.type;
            parameter.childType = report.child_type;
            RTCModuleTool.launchNormal(PersonalityCustomizationHealthReportActivity.this, "/report/picture_analysis", parameter);
        }
    }


    public void showEmpty() {
        mMultiStateView.setViewState(2);
    }

    public void showError() {
        mMultiStateView.setViewState(1);
        // Each time the error state shows, a new listener is set on the retry area. That listener
        // sends the list request again without changing the view state first.
        findViewById(R.id.after_loding_hint_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getPersonalityCustomizationHealthReport();
            }
        });
    }

    public void showActivity() {
        mMultiStateView.setViewState(0);
    }

    @Override
    public void close() {
        finish();
    }


    /**
     * Title-bar hooks that this screen does not use.
     */
    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }
}
