/*
 * Lists the user's reservations for one activity and lets a pending one be cancelled. The activity
 * id, title and address come from mParameter, which is injected from the intent. getList requests
 * the list through the view model. onOperationSucc either refreshes mData and the adapter or,
 * after a cancellation, starts a pull-to-refresh that reloads the list. The success and failure
 * handlers both stop the refresh spinner, and onRefresh stops it itself when there is no
 * parameter.
 */
package com.sydevex.healthactivity.view.signin;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivitySignInReserveHistoryBinding;
import com.sydevex.healthactivity.model.signin.ActEnterCancelModel;
import com.sydevex.healthactivity.model.signin.SignReverseHistoryModel;
import com.sydevex.healthactivity.viewmodel.signin.SignInReserveHistoryViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SignInReserveHistoryActivity extends BaseActivity implements ITitleLayoutNew, OnRefreshListener {
    /**
     * Supplies actId for both requests and the title and address shown in every row; it is null if
     * the extra was missing or could not be parsed.
     */
    public RTCModuleConfig.ActReserveHistoryParameter mParameter;
    private ActivitySignInReserveHistoryBinding mBinding;
    /**
     * The adapter holds this same final list, so replies replace its contents in place (clear,
     * then addAll) rather than reassigning it.
     */
    private final List<SignReverseHistoryModel.SignReverseHistoryRspModel.SignReverseHistoryRspData> mData = new ArrayList<>();
    private SignInReserveHistoryViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // Injection happens here, so mParameter is read from the intent when the view model is
        // created.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(SignInReserveHistoryViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_reserve_history);
        mBinding.setTitleViewModel(this);
        // Pull-to-refresh calls onRefresh on this activity.
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(new CommonAdapter<SignReverseHistoryModel.SignReverseHistoryRspModel.SignReverseHistoryRspData>(this, R.layout.adapter_sign_reserve, mData) {
            @Override
            protected void convert(ViewHolder holder, SignReverseHistoryModel.SignReverseHistoryRspModel.SignReverseHistoryRspData signReverseHistoryRspData, int position) {
                // The listener is set on every bind and captures that row's item, so a recycled
                // row cancels the reservation it currently shows.
                holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelReserve(signReverseHistoryRspData);
                    }
                });
                // Title and address are the same for every row and come from mParameter, not from
                // the item.
                holder.setText(R.id.tv_name, mParameter.title);
                // An empty rankNum hides the whole number block instead of showing a blank value.
                if (TextUtils.isEmpty(signReverseHistoryRspData.rankNum)) {
                    holder.getView(R.id.rl_number).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.rl_number).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_number, signReverseHistoryRspData.rankNum);
                }

                TextView tvReserveTime = holder.getView(R.id.tv_reserve_time);
                // If either part is missing the row shows "- -"; otherwise the date and the time
                // range are joined with one space.
                if (TextUtils.isEmpty(signReverseHistoryRspData.reserveDate) || TextUtils.isEmpty(signReverseHistoryRspData.reserveTimeRange)) {
                    tvReserveTime.setText("- -");
                } else {
                    tvReserveTime.setText(String.format("%s %s", signReverseHistoryRspData.reserveDate, signReverseHistoryRspData.reserveTimeRange));
                }
                holder.setText(R.id.tv_address, mParameter.address);
                // Colour of the state label depends on the check-in state
                int color = R.color.cybase_afafaf;
                switch (signReverseHistoryRspData.checkinEventState) {
                    case 9:
                        color = R.color.cybase_afafaf;
                        break;
                    case 11:
                    // States 11 and 12 use color_fa6400, and state 2 uses color_3dc3fc.
                    case 12:
                        color = R.color.color_fa6400;
                        break;
                    case 13:
                        color = R.color.cybase_afafaf;
                        break;
                    case 2:
                        color = R.color.color_3dc3fc;
                        break;
                }
                TextView tv = holder.getView(R.id.tv_state);
                tv.setText(signReverseHistoryRspData.checkinEventStateDesc);
                tv.setTextColor(getResources().getColor(color));

                // The cancel button and its spacer show only when reserveEventState is 11, a
                // different field from the checkinEventState that picks the colour.
                holder.setVisible(R.id.tv_cancel, signReverseHistoryRspData.reserveEventState == 11);
                holder.setVisible(R.id.gap_2, signReverseHistoryRspData.reserveEventState == 11);
                // The bottom view appears only on the last row.
                holder.setVisible(R.id.bottom, position == mData.size() - 1);
            }
        });
        getList();
    }

    /**
     * Asks for confirmation before cancelling; nothing is sent until the dialog callback below
     * runs.
     */
    private void cancelReserve(SignReverseHistoryModel.SignReverseHistoryRspModel.SignReverseHistoryRspData data) {
        DialogueUtil.showNewDialog(this, this.getString(R.string.join_notice),
                getString(R.string.join_ready_cancel_check), getString(R.string.thinking_str), getString(R.string.sure_str),
                new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        // This callback only closes the dialog.
                        dialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        // The cancel request is sent from this callback, with the activity id from
                        // mParameter and the row's actReserveId; its reply comes back as an
                        // ActEnterCancelRspModel.
                        dialog.dismiss();
                        int iData = data.actReserveId;
                        viewModel.actEnterCancel(mParameter.actId, iData);
                    }
                });
    }

    private void getList() {
        // Without a parameter there is no activity id, so no request is made.
        if(mParameter == null)return;
        viewModel.getHistoryList(mParameter.actId);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseRspModel) {
        // Two kinds of replies share this handler and are told apart by type; other types are
        // ignored.
        if (baseRspModel instanceof SignReverseHistoryModel.SignReverseHistoryRspModel) {
            // The spinner is stopped before the list is checked, so an empty reply does not leave
            // it running.
            mBinding.refreshLayout.finishRefresh();
            SignReverseHistoryModel.SignReverseHistoryRspModel data = (SignReverseHistoryModel.SignReverseHistoryRspModel) baseRspModel;
            final List<SignReverseHistoryModel.SignReverseHistoryRspModel.SignReverseHistoryRspData> list = data.data;
            // A null or empty list shows the empty prompt inside content and returns without
            // touching mData.
            if (list == null || list.isEmpty()) {
                PromptViewUtil.getInstance().showEmptyView(mBinding.content, this, "暂无预约记录");
                return;
            }
            PromptViewUtil.getInstance().showContentView(mBinding.content, mBinding.refreshLayout);
            mData.clear();
            mData.addAll(list);
            // The adapter was created in initViews and set on the recycler view, so getAdapter
            // returns it here.
            Objects.requireNonNull(mBinding.recyclerView.getAdapter()).notifyDataSetChanged();
        } else if (baseRspModel instanceof ActEnterCancelModel.ActEnterCancelRspModel) {
            ToastUtil.showToast("取消成功");
            // autoRefresh starts the refresh animation and leads to onRefresh, which reloads the
            // list so the cancelled entry shows its new state.
            mBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseRspModel) {
        // A failure from either request stops the spinner; a message is shown only if it is
        // non-empty.
        mBinding.refreshLayout.finishRefresh();
        if (baseRspModel != null && !TextUtils.isEmpty(baseRspModel.getMessage())) {
            ToastUtil.showToast(baseRspModel.getMessage());
        }
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String centerText() {
        return "预约记录";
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // getList makes no request when mParameter is null, so the spinner is stopped here, since
        // no reply will come to stop it.
        if (mParameter == null) {
            refreshLayout.finishRefresh();
        }
        getList();
    }

    @Override
    public String getBaiduCountPageName() {
        // Reuses the title text as the page name for statistics.
        return centerText();
    }
}
