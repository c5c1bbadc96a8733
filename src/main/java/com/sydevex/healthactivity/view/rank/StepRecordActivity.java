/*
 * Shows step records as a paginated list with pull-to-refresh. init wires the title, RecyclerView
 * and refresh layout, then asks the view model for page 1. Results come back through
 * onOperationSucc or onOperationFail, and both end the refresh and load-more spinners. Successful
 * pages are appended to mStepList, the list backing the row adapter, and advance mCurrentPage; a
 * refresh clears the list and restarts at page 1. The title's right button opens the step chart
 * screen.
 */
package com.sydevex.healthactivity.view.rank;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.UIUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityStepRecordBinding;
import com.sydevex.healthactivity.model.rank.StepRecordListModel;
import com.sydevex.healthactivity.model.rank.StepRecordListModel.StepRecordListRspModel.StepRecordListRspData.ItemsBeanX;
import com.sydevex.healthactivity.viewmodel.rank.StepRecordViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

public class StepRecordActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener, ITitleViewModel {
    /**
     * Next page to request; starts at 1, advances only after a non-empty page arrives and is reset
     * to 1 by a pull-to-refresh.
     */
    private int mCurrentPage = 1;
    private StepRecordViewModel viewModel;
    private ActivityStepRecordBinding binding;
    private TextView btnTitleRight;
    private TextView textTitleCenter;
    /**
     * Starts as the row adapter but is swapped for an EmptyWrapper around it when the first load
     * returns nothing, so later notifications go to the wrapper.
     */
    private RecyclerView.Adapter mAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Shared with the row adapter, which reads it directly; change it only together with a
     * notifyDataSetChanged on mAdapter.
     */
    private List<ItemsBeanX> mStepList;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(StepRecordActivity.this).get(StepRecordViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_step_record);
        init();
    }

    private void init() {
        btnTitleRight = binding.includeTitleLayout.btnTitleRight;
        textTitleCenter = binding.includeTitleLayout.textTitleCenter;
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;

        ObservableTitle observableTitle = new ObservableTitle(getString(R.string.title_step_record), true, getString(R.string.trand));
        ObservableField<TitleLayoutViewModel> titleViewModel = new ObservableField<>();
        TitleLayoutViewModel layoutViewModel = new TitleLayoutViewModel(StepRecordActivity.this, observableTitle);
        titleViewModel.set(layoutViewModel);
        binding.setViewModel(titleViewModel);

        textTitleCenter.setText(R.string.title_step_record);
        btnTitleRight.setText(R.string.trand);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        mStepList = new ArrayList<>();

        mAdapter = new CommonAdapter<ItemsBeanX>(StepRecordActivity.this, R.layout.item_step_record, mStepList) {
            @Override
            protected void convert(ViewHolder viewHolder, ItemsBeanX item, int position) {
                String stepCount = "0";
                String energy = "0";

                // Each record carries item id/value pairs and only the step count and calorie
                // entries are read; a missing one keeps its "0" default, and a repeated id keeps
                // the last value seen.
                for (ItemsBeanX.ItemsValue value : item.items) {
                    if ("SP_STEPCOUNT".equals(value.itemId)) {
                        stepCount = value.itemValue;
                    } else if ("SP_CALORIE".equals(value.itemId)) {
                        energy = value.itemValue;
                    }
                }

                SpannableString stepStr = new SpannableString(getString(R.string.step_unit, stepCount));
                // Everything but the final character is drawn at 15sp and the final character at
                // 12sp, e.g. a 6-character string gets 15sp on characters 0–4 and 12sp on
                // character 5.
                stepStr.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15f)), 0, stepStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stepStr.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 12f)), stepStr.length() - 1, stepStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) viewHolder.getView(R.id.tv_step)).setText(stepStr);

                SpannableString energyStr = new SpannableString(getString(R.string.ranking_energy, energy));
                // Same sizing as the step text, but the 12sp span covers the last two characters,
                // e.g. characters 4–5 of a 6-character string.
                energyStr.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15f)), 0, energyStr.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                energyStr.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 12f)), energyStr.length() - 2, energyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) viewHolder.getView(R.id.tv_energy)).setText(energyStr);

                viewHolder.setText(R.id.tv_record_time, DateUtils.getTime(item.checkTime));
                viewHolder.setText(R.id.tv_source, UIUtils.getDeviceName(item.deviceName));
            }
        };

        // Both listeners are this activity: onRefresh reloads from page 1 and onLoadMore fetches
        // mCurrentPage.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        recyclerView.setAdapter(mAdapter);

        // Initial load of page 1; its response arrives through onOperationSucc or onOperationFail.
        getRecordList();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseWrapModel) {
        // Both finish calls run on every response, because one callback serves refreshes and
        // load-mores alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Other response types still stop the spinners but change nothing else.
        if (baseWrapModel instanceof StepRecordListModel.StepRecordListRspModel) {
            onGetStepListSuccess((StepRecordListModel.StepRecordListRspModel) baseWrapModel);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseWrapModel) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void onGetStepListSuccess(StepRecordListModel.StepRecordListRspModel stepRecordListModel) {
        StepRecordListModel.StepRecordListRspModel.StepRecordListRspData data = stepRecordListModel.getData();
        // A response without data leaves the list and the page counter untouched.
        if (data == null) {
            return;
        }

        List<ItemsBeanX> records = data.items;
        // A non-empty page is appended and the counter advances, e.g. after pages 1 and 2 load,
        // mCurrentPage is 3 and the next load-more asks for page 3. An empty page while rows
        // already exist leaves the list as it is; only an empty first result installs the empty
        // view.
        if (records != null && records.size() > 0) {
            mStepList.addAll(records);
            mAdapter.notifyDataSetChanged();
            mCurrentPage++;
        } else if (mStepList.size() == 0) {
            setEmptyWrapper(mAdapter);
        }
    }

    private void setEmptyWrapper(RecyclerView.Adapter adapter) {
        // Wraps the current adapter and installs the wrapper on the RecyclerView, so mAdapter now
        // points at the wrapper while the inner row adapter still renders mStepList.
        EmptyWrapper<ItemsBeanX> emptyWrapper = new EmptyWrapper<>(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);

        // The view is inflated without a parent, so it is given match-parent params explicitly to
        // fill the list area.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView hint = emptyView.findViewById(R.id.tv_hint);
        hint.setText(R.string.empty_no_data);

        emptyWrapper.setEmptyView(emptyView);
        mAdapter = emptyWrapper;
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * The left title button closes the screen; the right one opens the same chart route that
     * rightText launches.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            RTCModuleTool.launchNormal(StepRecordActivity.this, "/healthactivity/step_chart_record");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getRecordList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared and the adapter notified before the reload, so stale rows are not
        // shown next to the page 1 results.
        mStepList.clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        getRecordList();
    }

    /**
     * Requests whatever page mCurrentPage holds; only onGetStepListSuccess and onRefresh change
     * the counter.
     */
    private void getRecordList() {
        viewModel.getRecordList(mCurrentPage);
    }

    /**
     * Title-bar callbacks from ITitleViewModel: close finishes the activity, rightText opens the
     * chart screen, and the other two do nothing.
     */
    @Override
    public void close() {
        finish();
    }

    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {
        RTCModuleTool.launchNormal(StepRecordActivity.this, "/healthactivity/step_chart_record");
    }

    @Override
    public void rightText2() {

    }

    @Override
    public String getBaiduCountPageName() {
        return "步数记录列表页面";
    }
}
