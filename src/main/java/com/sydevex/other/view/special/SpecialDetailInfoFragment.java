/*
 * Shows one content cell's information items as a load-more feed. The first page is requested with
 * the current time, and each later page with the publishTime of the last item held. All results
 * are appended to mList, which the adapter displays. mFirstPageLoading marks a pending first-page
 * request so that a tab becoming visible does not start a second one. While its view exists, the
 * fragment listens on EventBus for NewsFinishEvent and updates the counts of the item last
 * clicked.
 */
package com.sydevex.other.view.special;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.ad.Information;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.eventbusevent.NewsFinishEvent;
import com.sydevex.other.R;
import com.sydevex.other.databinding.FragmentInformationBinding;
import com.sydevex.other.model.special.SpecialContentListModel;
import com.sydevex.other.model.special.SpecialDetailModel;
import com.sydevex.other.viewmodel.special.SpecialInfoListViewModel;
import com.sydevex.runtimeconfig.live.InformationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialDetailInfoFragment extends BaseFragment implements OnLoadMoreListener, InformationAdapter
        .ClickRefreshListener,
        InformationAdapter.OnItemClickListener {
    private static final String ARG_PARAM1 = "cells";
    private FragmentInformationBinding binding;
    private RecyclerView mRecyclerView;
    private InformationAdapter mAdapter;
    /**
     * Shared with the adapter, which renders this list directly, so every change must be followed
     * by a notify call.
     */
    private List<Information> mList = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private SpecialInfoListViewModel viewModel;
    /**
     * True from update until the next success or failure callback.
     */
    private boolean mFirstPageLoading;


    private SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Cells cells;

    public static SpecialDetailInfoFragment newInstance(SpecialDetailModel.SpecialDetailRspModel
                                                                    .SpecialDetailRspData.Cells param1) {
        SpecialDetailInfoFragment fragment = new SpecialDetailInfoFragment();
        Bundle args = new Bundle();
        // The cell travels as a Serializable argument, so the fragment can be recreated with it.
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(SpecialInfoListViewModel.class);
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_information, container,
                false);
        if (getArguments() != null) {
            // Without arguments cells stays null and is passed to every request as null.
            cells = (SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Cells)
                    getArguments().getSerializable(ARG_PARAM1);
        }
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = binding.recyclerViewInformation;
        refreshLayout = binding.refreshLayout;
        refreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        int screenWidth = DensityUtil.getScreenWidth(mActivity);
        mAdapter = new InformationAdapter(mList, this, screenWidth, "");
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        update();
        registerEvent();
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel object) {
        // Any result ends the load-more spinner and clears the first-page flag.
        mFirstPageLoading = false;
        if (refreshLayout != null){
            refreshLayout.finishLoadMore();
        }

        if (object instanceof SpecialContentListModel.SpecialContentListRspModel) {

            SpecialContentListModel.SpecialContentListRspModel response =
                    (SpecialContentListModel.SpecialContentListRspModel) object;
            // A null or empty page shows the no-more-data toast, even when it is the very first
            // page.
            if (response.data != null && response.data.size() != 0) {

                mList.addAll(response.data);
                mAdapter.notifyDataSetChanged();
            } else {

                ToastUtil.showToast(mActivity, R.string.no_more_date);
            }
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel object) {
        mFirstPageLoading = false;
        if (refreshLayout != null){
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEvent();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no last item there is no publishTime cursor, so no request is made.
        if ((mList) == null || mList.size() < 1) {
            return;
        }
        // The cursor is the publishTime of the newest-added row, sent with 1 where update sends 0
        // and the current time.
        String time = mList.get(mList.size() - 1).publishTime;
        viewModel.getInfo(
                1,
                time,
                cells
        );
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // 可见且列表为空时加载数据
            if ((mList != null && mList.size() != 0) || (refreshLayout == null) || mFirstPageLoading) {
                return;
            }
            update();
        } else {
            // 不可见
            if (refreshLayout != null) {

                // Stops any refresh or load-more animation still running when the tab is hidden.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    private void update() {
        // Clearing before the request drops stale rows, so the first page is not appended to old
        // data.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        String time_start = DateUtils.getCurrentTime();
        mFirstPageLoading = true;
        viewModel.getInfo(
                0,
                time_start,
                cells
        );
    }

    /**
     * Index of the last tapped row, set by the adapter's click callback; it starts at 0.
     */
    private int mNewsPos;

    @Override
    public void onItemClickListener(int position) {
        this.mNewsPos = position;
    }

    private void registerEvent() {
        // The check avoids a second registration when onViewCreated runs again for a recreated
        // view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newsFinishEventResult(NewsFinishEvent newsFinishEvent) {

        CLog.e(newsFinishEvent.toString());
        // The event is ignored unless the remembered row still exists and its id matches the
        // event's newsId.
        if (mNewsPos < 0 || mNewsPos >= mList.size()) {
            return;
        }
        Information information = mList.get(mNewsPos);
        if (!newsFinishEvent.newsId.equals(String.valueOf(information.id))) {
            return;
        }

        try {

            // A count replaces the stored one only when it parses to a non-zero number: "5" sets
            // it, while "0" or empty keeps the old value. Non-numeric text throws, and the
            // exception is caught below.
            if (!TextUtils.isEmpty(newsFinishEvent.commitNum) &&
                    Integer.parseInt(newsFinishEvent.commitNum) != 0) {

                information.commentNum = newsFinishEvent.commitNum;
            }

            if (!TextUtils.isEmpty(newsFinishEvent.thumbNum) &&
                    Integer.parseInt(newsFinishEvent.thumbNum) != 0) {

                information.thumbsNum = newsFinishEvent.thumbNum;
            }
        } catch (Exception e) {

            e.printStackTrace();
        } finally {

            // Runs even when a count fails to parse, so a matched item always gets one more read
            // and a redrawn row.
            information.readCount++;
            mAdapter.notifyItemChanged(mNewsPos);
        }
    }

    /**
     * Paired with registerEvent and called from onDestroyView, so no events reach the fragment
     * after its view is gone.
     */
    private void unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
