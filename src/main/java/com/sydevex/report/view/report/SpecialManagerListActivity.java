/*
 * Lists the sub-reports of one specialty report. After injection sets the report id, the view
 * model fetches the list on every onResume and on each pull-to-refresh, and both success and
 * failure stop the refresh spinner. The adapter is built over the items list, so each reply clears
 * and refills that same list and then notifies the adapter. The title bar shows only a center
 * title, and its left button closes the screen.
 */
package com.sydevex.report.view.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.SpecialManagerDetail;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CommonItemDecoration;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.report.R;
import com.sydevex.report.databinding.ActivitySpecialManagerListBinding;
import com.sydevex.report.model.report.SpecialManagerListModel;
import com.sydevex.report.view.report.adapter.SpecialManagerAdapter;
import com.sydevex.report.viewmodel.report.SpecialManagerListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 专病管理-报告列表：一个专病报告（mStringValue 为报告 id）下有多份子报告时列出它们，
 * 点击一项按 SpecialManagerListViewModel.toDetail 打开知情同意书或 H5 详情。
 */
public class SpecialManagerListActivity extends BaseActivity implements ITitleLayoutNew, OnRefreshListener {

    /**
     * 路由传入的专病报告 id（instanceUserId）
     */
    public String mStringValue;

    private ActivitySpecialManagerListBinding mBinding;
    private SpecialManagerListViewModel viewModel;
    private SpecialManagerAdapter adapter;
    private final List<SpecialManagerDetail> items = new ArrayList<>();

    @Override
    protected BaseViewModel initViewModel() {
        // mStringValue is read only by the getSpecialList calls below, which depend on this
        // injection having run.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(SpecialManagerListViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_special_manager_list);
        mBinding.setTitleViewModel(this);
        mBinding.refreshLayout.setOnRefreshListener(this);
        // item_health_report is the row layout, and items is shared with the adapter, so it must
        // stay the same list object.
        adapter = new SpecialManagerAdapter(this, R.layout.item_health_report, items);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(this, 15, 0));
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 每次回到页面都重新加载，签署或阅读后的状态随之更新
     */
    @Override
    protected void onResume() {
        super.onResume();
        // initViews does not fetch, because onResume also runs on the first show; that makes this
        // call the single first load, and it repeats after returning from a sub-report.
        viewModel.getSpecialList(mStringValue);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh repeats the onResume request with the same id.
        viewModel.getSpecialList(mStringValue);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        // The spinner is stopped first, so it ends even if the cast or list update below throws.
        mBinding.refreshLayout.finishRefresh();
        SpecialManagerListModel.SpecialManagerListRspModel rspModel = (SpecialManagerListModel.SpecialManagerListRspModel) model;
        // Null data empties the screen instead of keeping the old rows.
        items.clear();
        if (rspModel.data != null) {
            items.addAll(rspModel.data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        // A failure also ends the spinner, and the old rows stay because items is not touched.
        mBinding.refreshLayout.finishRefresh();
        if (!TextUtils.isEmpty(model.getMessage())) {
            ToastUtil.showToast(model.getMessage());
        }
    }

    @Override
    public String centerText() {
        return getString(R.string.report_special_manager);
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
        // Fixed Chinese page name that is handed back to the base activity.
        return "专病管理报告列表页面";
    }
}
