/*
 * Shows recheck suggestions for one report and lets the user accept them as a reminder. The report
 * id, type and child type come from mParameter, which route injection fills in initViewModel.
 * onCreate copies these as strings and uses them for the first request, for a retry from the
 * multi-state view, and for accepting. Both requests answer through onOperationSucc and
 * onOperationFail, which choose a handler by the response class.
 */
package com.sydevex.report.view.reportanalysis;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.report.R;
import com.sydevex.report.databinding.ActivityRecheckSuggestBinding;
import com.sydevex.report.model.report.AcceptRecheckModel;
import com.sydevex.report.model.report.RecheckSuggestModel;
import com.sydevex.report.view.reportanalysis.adapter.RecheckSuggestAdapter;
import com.sydevex.report.viewmodel.reportanalysis.RecheckSuggestViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class RecheckSuggestActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    private TextView mBack;
    private TextView mTitleContent;
    private RecyclerView mRecyclerview;
    private MultiStateView mMultiStateView;

    private RecheckSuggestAdapter mAdapter;
    /**
     * Held per instance; each onCreate sets them for this activity.
     */
    private String mRptId;
    private String mRptType;
    private String mChildType;
    private RecheckSuggestModel.RecheckSuggestRspModel entity;
    private RecheckSuggestViewModel viewModel;

    private ActivityRecheckSuggestBinding binding;

    //路由传递进来的参数
    public RTCModuleConfig.RecheckSuggestParameter mParameter;

    @Override
    protected BaseViewModel initViewModel() {
        // onCreate reads mParameter, so this injection must have run by then; otherwise onCreate
        // fails on a null parameter.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(RecheckSuggestViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recheck_suggest);

        mRptId = mParameter.rptId;
        // String.valueOf turns each field into the text sent with every request; for an object
        // field that holds null, the text becomes "null".
        mRptType = String.valueOf(mParameter.rptType);
        mChildType = String.valueOf(mParameter.childType);

        init();
        onRecheckSuggest(mRptId, mRptType, mChildType);
        showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void init() {
        mBack = binding.includeTitleLayout.btnTitleLeft;
        mTitleContent = binding.includeTitleLayout.textTitleCenter;
        mRecyclerview = binding.recyclerview;
        mMultiStateView = binding.multiStateView;

        TitleLayoutViewModel titleViewModel = new TitleLayoutViewModel(this, this.getString(R.string.recheck_suggestion));
        binding.includeTitleLayout.setViewModel(titleViewModel);

        mTitleContent.setText(RecheckSuggestActivity.this.getString(R.string.recheck_suggestion));
        // A retry from the multi-state view repeats the first request with the same stored ids.
        mMultiStateView.setClick(new MultiStateView.MultiStateViewOnClickListener() {
            @Override
            public void click() {
                onRecheckSuggest(mRptId, mRptType, mChildType);
                showLoading();
            }
        });
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mAdapter = new RecheckSuggestAdapter(this);
        mRecyclerview.setAdapter(mAdapter);
        mRecyclerview.setLayoutManager(mLinearLayoutManager);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    private void onRecheckSuggest(String rptId, String rptType, String childType) {
        viewModel.onRecheckSuggest(rptId, rptType, childType);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_title_left) {
            finish();
        }
    }


    public void showLoading() {
        mMultiStateView.setViewState(0);
    }

    public void showEmpty() {
        mMultiStateView.setViewState(2);
    }

    public void showError() {
        mMultiStateView.setViewState(1);
    }

    public void showActivity() {
        mMultiStateView.setViewState(0);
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

    /**
     * Accepts the suggestions using this screen's stored report ids; the result comes back as an
     * AcceptRecheck response through the shared callbacks.
     */
    public void getAcceptRecheck() {
        onAcceptRecheck(mRptId, mRptType, mChildType);
    }

    private void onAcceptRecheck(String rptId, String rptType, String childType) {
        viewModel.onAcceptRecheck(rptId, rptType, childType);
    }


    @Override
    public void onOperationSucc(BaseResponseWrapModel wrapModel) {
        // Both requests share these callbacks, so the response class decides the handler; a
        // response of any other class is ignored.
        if (wrapModel instanceof RecheckSuggestModel.RecheckSuggestRspModel)
            OnRecheckSuggestSuccess((RecheckSuggestModel.RecheckSuggestRspModel) wrapModel);
        else if (wrapModel instanceof AcceptRecheckModel.AcceptRecheckRspModel)
            OnAcceptRecheckSuccess(wrapModel);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel wrapModel) {
        if (wrapModel instanceof RecheckSuggestModel.RecheckSuggestRspModel)
            OnRecheckSuggestFail(wrapModel.getRetCode(), wrapModel.getMessage());
        else if (wrapModel instanceof AcceptRecheckModel.AcceptRecheckRspModel)
            OnAcceptRecheckFail(wrapModel.getRetCode(), wrapModel.getMessage());
    }

    @Override
    public String getBaiduCountPageName() {
        return "复检建议界面";
    }


    public void OnRecheckSuggestSuccess(RecheckSuggestModel.RecheckSuggestRspModel entity) {
        // A null entity or null data leads to the empty state. Otherwise the items and the state
        // go to the adapter, even when the item list is empty.
        if (entity != null && entity.data != null) {
            showActivity();
            mAdapter.refresh(entity.data.item);
            mAdapter.setStatus(entity.data.state);
        } else {
            showEmpty();
        }
    }

    public void OnRecheckSuggestFail(int retCode, String message) {
        // Return code 17 is shown as the empty state; every other failure code shows the error
        // state.
        if (retCode == 17) {
            showEmpty();
        } else {
            showError();
        }
    }

    public void OnAcceptRecheckFail(int retCode, String message) {
        // Shows a fixed message and ignores both the return code and the server message.
        Toast.makeText(this, "接受复检生成提醒失败", Toast.LENGTH_SHORT).show();
    }

    public void OnAcceptRecheckSuccess(BaseResponseWrapModel baseResponseWrapModel) {
        Toast.makeText(this, "设置成功！请在[我的计划]中查看", Toast.LENGTH_SHORT).show();
    }
}
