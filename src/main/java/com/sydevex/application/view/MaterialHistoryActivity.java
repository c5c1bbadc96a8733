/*
 * Shows a refreshable list of MaterialHistoryRspData records fetched through
 * MaterialHistoryViewModel. A fetch starts on every onResume, on pull-to-refresh and from the
 * error view's retry action. onOperationSucc and onOperationFail first stop the refresh animation,
 * then either fill the adapter or show an empty or error prompt inside bindDevice. Title-bar texts
 * and clicks come from the ITitleLayoutNew methods.
 */
package com.sydevex.application.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.application.R;
import com.sydevex.application.databinding.ActivityMaterialHistoryBinding;
import com.sydevex.application.model.MaterialHistoryModel;
import com.sydevex.application.view.adapter.MaterialHistoryAdapter;
import com.sydevex.application.viewmodel.MaterialHistoryViewModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CommonItemDecoration;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MaterialHistoryActivity extends BaseActivity implements  OnRefreshListener,ITitleLayoutNew {

    private ActivityMaterialHistoryBinding mBinding;
    private MaterialHistoryAdapter adapter;
    private MaterialHistoryViewModel mMaterialHistoryViewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // ViewModelProvider scoped to this activity returns the same MaterialHistoryViewModel
        // across configuration changes. getHistory depends on this field being set here.
        ARouter.getInstance().inject(this);
        mMaterialHistoryViewModel = new ViewModelProvider(this).get(MaterialHistoryViewModel.class);
        return mMaterialHistoryViewModel;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the activity returns to the foreground, including the first show, so
        // the list is reloaded after coming back from any other screen.
        getHistory();
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_material_history);
        mBinding.setTitleViewModel(MaterialHistoryActivity.this);
        mBinding.refreshLayout.setOnRefreshListener(this);
        // The adapter starts empty; rows appear only after a successful fetch calls refresh.
        ArrayList<MaterialHistoryModel.MaterialHistoryRspModel.MaterialHistoryRspData> dataList = new ArrayList<>();
        adapter = new MaterialHistoryAdapter(this, R.layout.item_material_history_adapter, dataList);
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(this));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseResponseWrapModel) {
        // Stops the pull-to-refresh indicator before anything else, so it ends whether the list is
        // empty or not.
        mBinding.refreshLayout.finishRefresh();
        // The cast assumes only MaterialHistoryRspModel responses arrive here; any other type
        // throws ClassCastException.
        MaterialHistoryModel.MaterialHistoryRspModel materialHistoryModel = (MaterialHistoryModel.MaterialHistoryRspModel)baseResponseWrapModel;
        ArrayList<MaterialHistoryModel.MaterialHistoryRspModel.MaterialHistoryRspData> list =
                materialHistoryModel.data;
        // Null or empty data shows the empty prompt and leaves the adapter untouched, so rows from
        // an earlier successful load stay in it.
        if ((list == null || list.size() == 0)) {
            PromptViewUtil.getInstance().showEmptyView(mBinding.bindDevice, this, getString(R.string.temp_no_data_dict));
        } else {
            adapter.refresh(list);
        }

    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseResponseWrapModel) {
        mBinding.refreshLayout.finishRefresh();
        // A click on the error prompt retries the same fetch used by pull-to-refresh.
        PromptViewUtil.getInstance().showErrorView(mBinding.bindDevice, this, getResources().getString(R.string.req_fail_click_refresh),
                new PromptViewUtil.OnPromptViewClickListener() {
                    @Override
                    public void onPromptViewClick() {
                        getHistory();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getHistory();
    }

    private void getHistory(){
        mMaterialHistoryViewModel.getHistory();
    }
    @Override
    public void onLeftClick(View v) {
        finish();

    }

    @Override
    public String centerText() {
        return "健康单据历史";
    }

    @Override
    public String rightText() {
        // Both right texts are null and onRightClick is empty, so a right click does nothing.
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public String getBaiduCountPageName() {
        return "告知书历史页面";
    }
}
