/*
 * Shows the analysis result for one report. onCreate injects the routing parameter and closes the
 * screen if it is missing; otherwise it asks the view model for the personalized list and wires up
 * the views. Results come back through onOperationSucc, which passes only the matching response
 * type to a handler. That handler stores the response, fills the header and hands the adapter a
 * row list built by getData. Row clicks open other routes chosen by each row's type code, reading
 * report fields from the stored response. The collapsing app bar listener switches the status bar
 * style, back icon, toolbar title and list margin between the expanded and collapsed states.
 */
package com.sydevex.report.view.reportanalysis;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.R;
import com.sydevex.report.databinding.ActivityPersonalityCustomizationBinding;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationModel;
import com.sydevex.report.view.reportanalysis.adapter.PersonalityCustomizationAdapter;
import com.sydevex.report.viewmodel.reportanalysis.ReportAnalysisViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * The success handler uses title, mDate and mAdapter, which are only assigned in init(). This is
 * why init() must have run before a result is handled.
 */
public class ReportAnalysisActivity extends BaseActivity {

    private ActivityPersonalityCustomizationBinding binding;
    private TextView hint, title, tv_title;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private PersonalityCustomizationAdapter mAdapter;
    private ReportAnalysisViewModel viewModel;
    private Toolbar mToolbar;
    private TextView mDate;
    private AppBarLayout mAppbar;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(ReportAnalysisViewModel.class);
        return viewModel;
    }


    public RTCModuleConfig.AnalysisParameter mParameter;
    /**
     * These three fields are static, so every instance shares them. Each onCreate overwrites them
     * with the values from its own parameter.
     */
    private static String mReportId;
    private static String mType;
    private static String mChildType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout
                .activity_personality_customization);
        // KITKAT is API level 19, so the status bar is made fully transparent from API level 20
        // upward.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            BarUtils.setStatusBarAlpha(this, 0);
        }
        // Injection has to run before mParameter is read. When no serialization service is
        // available, mParameter stays null and the screen finishes right away.
        ARouter.getInstance().inject(this);
        if (mParameter == null) {
            finish();
            return;
        }
        mReportId = mParameter.reportId;
        // The type and child type are passed to the request as strings; for example, a type of 2
        // becomes "2".
        mType = String.valueOf(mParameter.type);
        mChildType = String.valueOf(mParameter.childType);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        int height = metric.heightPixels;  // 屏幕高度（像素）
        // The request is sent before init() builds the views. Its result arrives through
        // onOperationSucc.
        viewModel.getPersonalityCustomizationList(mReportId, mType, mChildType);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getBaiduCountPageName() {
        return "报告分析界面";
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseModel) {
        // Any other response type that reaches this callback is ignored.
        if (responseModel instanceof PersonalityCustomizationModel.PersonalityCustomizationRspModel) {
            onGetPersonalityCustomizationObserverSucc((PersonalityCustomizationModel
                    .PersonalityCustomizationRspModel) responseModel);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel responseModel) {

    }

    /**
     * Holds the last response passed to the success handler. The row click handler and the
     * collapsed-toolbar title both read report fields from it.
     */
    private PersonalityCustomizationModel.PersonalityCustomizationRspModel entity;
    public void onGetPersonalityCustomizationObserverSucc(PersonalityCustomizationModel
                                                                  .PersonalityCustomizationRspModel entity) {
        // The response is stored before validation, so a response without a report name still
        // replaces the previous one, even though the screen is not updated.
        this.entity = entity;
        if (entity != null && entity.data !=null && entity.data.rpt != null && !TextUtils.isEmpty(entity.data.rpt.name)) {
            title.setText(this.entity.data.rpt.name + "-分析结果");
            mDate.setText(this.entity.data.rpt.exec_date);
            PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item data = getData(entity);
            // For example, a response with two danger entries, a non-empty package list, the
            // suggestion "a,b" and a plan value of 1 gives four rows with types 3, 1, 4 and 2, in
            // that order.
            mAdapter.refresh(data.item);
        }
    }

    /**
     * Binds the views, sets up the collapsing toolbar, and attaches a vertical adapter that starts
     * with null data until the first valid response arrives.
     */
    private void init() {
        mRecyclerView = binding.recyclerView;
        mRefreshLayout = binding.refreshLayout;
        mToolbar = binding.toolbar;
        mDate = binding.date;
        hint = binding.hint;
        mAppbar = binding.appbar;
        title = binding.title;
        tv_title = binding.tvTitle;
        setupCollapsingToolbar();

        mAppbar.setStateListAnimator(null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mAdapter = new PersonalityCustomizationAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(manager);
        mAdapter.refresh(null);
        // Clicks are dispatched on the row type that getData assigned. Type 3 (danger rows) and
        // any unlisted type do nothing.
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PersonalityCustomizationModel.PersonalityCustomizationRspModel
                        .Item.MyItem item = mAdapter
                        .getItem(position);
                if (item == null) {
                    return;
                }
                switch (item.type) {
                    case 1: {
                        RTCModuleTool.launchNormal(ReportAnalysisActivity.this, "/web_view/vellator_mall", item.url);
                    }
                    break;
                    case 2: {
                        // A report with read_flag 3 opens the health task screen with isPerform
                        // false; any other value opens it with isPerform true. Both cases mark the
                        // launch as custom.
                        if (entity.data.rpt.read_flag == 3) {
                            RTCModuleConfig.HealthTaskParameter parameter = new RTCModuleConfig
                                    .HealthTaskParameter();
                            parameter.rptId = entity.data.rpt.id;
                            parameter.type = entity.data.rpt.type;
                            parameter.childType = entity.data.rpt.child_type;
                            parameter.isPerform = false;
                            parameter.isCustom = true;
                            RTCModuleTool.launchNormal(ReportAnalysisActivity.this, "/healthtask/home", parameter);
                        } else {
                            RTCModuleConfig.HealthTaskParameter parameter = new RTCModuleConfig
                                    .HealthTaskParameter();
                            parameter.rptId = entity.data.rpt.id;
                            parameter.type = entity.data.rpt.type;
                            parameter.childType = entity.data.rpt.child_type;
                            parameter.isPerform = true;
                            parameter.isCustom = true;
                            RTCModuleTool.launchNormal(ReportAnalysisActivity.this, "/healthtask/home", parameter);
                        }
                    }
                    break;
                    case 4: {
                        // A suggestion row opens the recheck-suggestion route, keyed by the stored
                        // report's id.
                        RTCModuleConfig.RecheckSuggestParameter parameter = new RTCModuleConfig
                                .RecheckSuggestParameter();
                        parameter.rptId = entity.data.rpt.id;
                        parameter.childType = entity.data.rpt.type;
                        parameter.childType = entity.data.rpt.child_type;
                        RTCModuleTool.launchNormal(ReportAnalysisActivity.this, "/report/recheck_suggest", parameter);
                    }
                    break;
                }
            }
        });

    }

    /**
     * The status bar scrim is set to white, and the toolbar's navigation button closes the screen.
     */
    private void setupCollapsingToolbar() {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)
                findViewById(R.id.collapse_toolbar);
        collapsingToolbarLayout.setStatusBarScrimColor(Color.parseColor("#ffffff"));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only the EXPANDED and COLLAPSED states are acted on; any other state leaves the views
        // unchanged.
        mAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout,
                                       State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    // One device model, matched case-insensitively against Build.MODEL, is left
                    // out of the status bar style change.
                    if (!"MI 4C".equalsIgnoreCase(android.os.Build.MODEL)) {
                        StatusBarCompat.setLightStatusBar(getWindow(), false);
                    }
                    mToolbar.setNavigationIcon(R.drawable.back_white);
                    // The toolbar title is cleared while the app bar is expanded.
                    tv_title.setText("");
                    CoordinatorLayout.LayoutParams params =
                            (CoordinatorLayout.LayoutParams) mRefreshLayout
                                    .getLayoutParams();
                    // The negative top margin pulls the refresh layout up by 37 dp under the
                    // expanded app bar, which is roughly 111 px at a density of 3.0. The collapsed
                    // branch resets this margin to 0.
                    params.topMargin = -DensityUtil.dip2px(ReportAnalysisActivity.this, 37);

                    mRefreshLayout.setLayoutParams(params);
                } else if (state == State.COLLAPSED) {
                    if (!"MI 4C".equalsIgnoreCase(android.os.Build.MODEL)) {
                        StatusBarCompat.setLightStatusBar(getWindow(), true);
                    }
                    mToolbar.setNavigationIcon(R.drawable.back);
                    // This reads entity.data.rpt.name only when entity, data and rpt are present,
                    // since the success callback stores entity without checking data or rpt.
                    tv_title.setText(entity == null || entity.data == null || entity.data.rpt == null ? "分析结果" : entity.data.rpt.name + "-分析结果");
                    CoordinatorLayout.LayoutParams container =
                            (CoordinatorLayout.LayoutParams) mRefreshLayout
                                    .getLayoutParams();
                    container.topMargin = 0;

                    mRefreshLayout.setLayoutParams(container);
                }
            }
        });
    }

    //处理顺序 危险提示-套餐-建议-任务列表
    private PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item getData(PersonalityCustomizationModel.PersonalityCustomizationRspModel response) {
        // Item is an inner class, so it needs an enclosing response instance, and rows and
        // contents are created through it. The caller has already checked that response.data is
        // not null.
        PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item data = new PersonalityCustomizationModel.PersonalityCustomizationRspModel().new Item();

        //填充危险提醒
        data.item = new ArrayList<>();
        // All danger entries go into one type-3 row, with one content per entry carrying its
        // title, url and state.
        if (response.data.danger != null && response.data.danger.size() > 0) {
            PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.MyItem item2 = data.new MyItem();
            item2.type = 3;
            item2.item = new ArrayList<>();
            for (PersonalityCustomizationModel.PersonalityCustomizationRspModel.PersonalityCustomizationRspData.Danger dg : response.data.danger) {
                PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.Content content2 = data.new Content();
                content2.title = dg.title;
                content2.url = dg.url;
                content2.state = dg.state;
                item2.item.add(content2);
            }
            data.item.add(item2);
        }

        //填充套餐
        if (response.data.suv != null && response.data.suv.size() > 0) {
            PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.MyItem item2 = data.new MyItem();
            item2.type = 1;
            // Only the first package entry is used, giving one type-1 row whose url the click
            // handler opens.
            item2.name = response.data.suv.get(0).name;
            item2.url = response.data.suv.get(0).url;
            data.item.add(item2);
        }

        //填充建议
        if (!TextUtils.isEmpty(response.data.suggest)) {
            PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.MyItem item2 = data.new MyItem();
            item2.type = 4;
            item2.item = new ArrayList<>();
            // Each comma-separated part becomes one content. For example, "a,,b" gives three
            // titles with an empty one in the middle, while trailing empty parts are dropped by
            // String.split.
            for (String suggest : response.data.suggest.split(",")) {
                PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.Content content2 = data.new Content();
                content2.title = suggest;
                item2.item.add(content2);
            }
            data.item.add(item2);
        }

        //填充任务列表
        if (response.data.plan == 1) {
            PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.MyItem item2 = data.new MyItem();
            item2.type = 2;
            data.item.add(item2);
        }
        return data;
    }
}
