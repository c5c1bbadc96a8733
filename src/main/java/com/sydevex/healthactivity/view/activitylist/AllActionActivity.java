/*
 * Shows a paged, pull-to-refresh list of activities: all of them, or only those the user takes
 * part in when the type is 1. initViews resolves the type, wires the RecyclerView and asks
 * AllActionViewModel for page 1. onOperationSucc and onOperationFail then handle the list
 * responses. mPageIndex, mTotalPage and mIsRefreshAction are shared between the refresh and
 * load-more handlers and those responses, and they decide whether a page replaces or extends the
 * adapter's list. Tapping an item opens its detail screen and logs the open in the search store.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityAllActionBinding;
import com.sydevex.healthactivity.model.activitylist.AllActionModel;
import com.sydevex.healthactivity.view.activitylist.adapter.AllActionAdapter;
import com.sydevex.healthactivity.viewmodel.activitylist.AllActionViewModel;
import com.sydevex.runtimeconfig.ActLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

// 活动大厅 ==============================
// 全部的活动列表
public class AllActionActivity extends BaseActivity implements
        ITitleLayoutNew, OnRefreshListener, OnLoadMoreListener {

    private ActivityAllActionBinding mBinding;
    private AllActionViewModel viewModel;

    private AllActionAdapter mAdapter;

    /**
     * Type 1 selects the "my activities" mode. The title, empty-state text, adapter flag and view
     * model filter all depend on it, and in this mode the paging listeners are not attached.
     */
    private long mType;

    /**
     * Page numbers start at 1. mTotalPage stays 0 until a non-empty response arrives, so a
     * load-more before that finishes at once.
     */
    private int mPageIndex = 1;
    private int mTotalPage;
    /**
     * True when the pending request should replace the list, false when its items should be
     * appended.
     */
    private boolean mIsRefreshAction = true;

    public RTCModuleConfig.ActionParameter mParameter;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(AllActionViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Injection must run before mParameter is read below, because it is what fills that field
        // from the intent.
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The int extra widens into the long field, and a missing extra gives type 0.
            mType = intent.getIntExtra("type", 0);
        }
        // A routed parameter, when present, overrides the plain intent extra.
        if (mParameter != null) {
            mType = mParameter.type;
        }

        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_all_action);
        mBinding.setTitleViewModel(this);

        // In type-1 mode neither the refresh nor the load-more listener is set, so the first
        // request in this method is the only one that loads data.
        if (mType != 1) {
            mBinding.refreshLayout.setOnRefreshListener(this);
            mBinding.refreshLayout.setOnLoadMoreListener(this);
        }
        mAdapter = new AllActionAdapter(this, mType == 1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter
                .setOnItemClickListener(new AllActionAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position,
                                            ActModel model) {
                        ActLaunchUtils.toActDetailByType(getBaseContext(), model);

                        // The search-record key is the ACT enum name followed directly by the
                        // activity id.
                        String key = SearchDataRealmModel.ResType.ACT.name() + model.actId;
                        RTCSearchDBUtil.logOpen(key);
                    }
                });
        // The filter is set before the first request so that page 1 is fetched for the right mode.
        viewModel.setMy(mType == 1);
        viewModel.getAllActionList(mPageIndex);
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {
        RTCModuleConfig.MyDevicesParameter parameter = new RTCModuleConfig.MyDevicesParameter();
        parameter.fromNOdataSource = true;
        parameter.optype = 1;
        parameter.deviceType = 5;
        RTCModuleTool.launchNormal(this, "/healthdevices/my_devices", parameter);
    }

    @Override
    public String centerText() {
        if (mType == 1) {
            return "我参与的活动";
        }
        return "全部活动";
    }

    @Override
    public String rightText() {
        return "绑定设备";
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPageIndex = 1;
        mIsRefreshAction = true;
        viewModel.getAllActionList(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Paging stops at the last page the server reported. For example, after pageNo 2 of
        // pageCount 3, one more call asks for page 3, and the next call only ends the spinner.
        if (mPageIndex >= mTotalPage) {
            refreshlayout.finishLoadMore();
            return;
        }
        mIsRefreshAction = false;
        mPageIndex++;
        viewModel.getAllActionList(mPageIndex);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        super.onOperationSucc(model);
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        PromptViewUtil.getInstance().showContentView(mBinding.llContent,
                mBinding.refreshLayout);
        AllActionModel.AllActionRspModel rspModel = (AllActionModel.AllActionRspModel) model;
        if (rspModel.data != null && rspModel.data.items != null
                && rspModel.data.items.size() > 0) {
            // Page state is taken from the server only when items came back, so an empty page
            // leaves mPageIndex and mTotalPage as they were.
            mPageIndex = rspModel.data.pageNo;
            mTotalPage = rspModel.data.pageCount;
            mBinding.noData.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);

            if (mIsRefreshAction) {
                mAdapter.refresh(rspModel.data.items);
            } else {
                mAdapter.add(rspModel.data.items);
            }

            // Each received page, whether it replaced or extended the list, is also written to the
            // search database.
            RTCSearchDBUtil.saveActList(rspModel.data.items);
        } else {
            // An empty result on load-more leaves the shown list in place. Only an empty refresh
            // switches to the no-data text, whose wording depends on the type.
            if (mIsRefreshAction) {
                mBinding.noData.setVisibility(View.VISIBLE);
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.text
                        .setText(mType == 1 ? "您还没有参加任何企业活动哦！"
                                : "活动正在筹备中！敬请期待！");
            }
        }

    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        super.onOperationFail(model);
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Both spinners are stopped before the error view replaces the content, whichever kind of
        // request failed.
        PromptViewUtil.getInstance().showErrorView(mBinding.llContent, this,
                getString(R.string.str_network_msg), new PromptViewUtil.OnPromptViewClickListener() {
                    @Override
                    public void onPromptViewClick() {
                        // Retry always asks for page 1 and treats the result as a refresh, so
                        // it replaces the list.
                        mPageIndex = 1;
                        mIsRefreshAction = true;
                        viewModel.getAllActionList(1);
                    }
                });
    }

    @Override
    public String getBaiduCountPageName() {
        return "全部活动页面";
    }

}
