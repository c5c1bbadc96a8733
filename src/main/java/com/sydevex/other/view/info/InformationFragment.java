/*
 * Shows one information category as a RecyclerView list with load-more paging, and keeps rows in
 * step with counts reported from the article screen. newInstance serializes the category into the
 * arguments. onCreateView takes the category's preset list, saving it through RTCSearchDBUtil, or
 * starts empty. onViewCreated binds InformationAdapter and, for an empty list with a category id,
 * asks the view model for the newest page. Load-more asks for items older than the last row's
 * publishTime, onOperationSucc appends the results, and a NewsFinishEvent updates the last clicked
 * row.
 */
package com.sydevex.other.view.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.ad.Information;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.eventbusevent.NewsFinishEvent;
import com.sydevex.other.R;
import com.sydevex.other.databinding.FragmentInformationBinding;
import com.sydevex.other.model.info.InformationModel;
import com.sydevex.other.viewmodel.info.InformationViewModel;
import com.sydevex.runtimeconfig.live.InformationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationFragment extends BaseFragment implements OnLoadMoreListener, InformationAdapter.ClickRefreshListener, InformationAdapter.OnItemClickListener {

    private static final String ARG_PARAM1 = "list";
    /**
     * Changed only in place, and each change is followed by an adapter notify call.
     */
    private List<Information> mList;
    private InformationAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private InformationViewModel viewModel;
    private ResVO.OrationCategory category;

    /**
     * Adapter position of the last clicked row; it is 0 until the first click.
     */
    private int mNewsPos;

    public static InformationFragment newInstance(ResVO.OrationCategory category) {
        InformationFragment fragment = new InformationFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(InformationViewModel.class);
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentInformationBinding fragmentInformationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_information, container, false);
        mRecyclerView = fragmentInformationBinding.recyclerViewInformation;
        refreshLayout = fragmentInformationBinding.refreshLayout;
        if (getArguments() != null) {
            category = (ResVO.OrationCategory) getArguments().getSerializable(ARG_PARAM1);
            if (category != null && category.list != null) {
                mList = category.list;
                // Preset items are stored through RTCSearchDBUtil in the same way as pages loaded
                // later in onOperationSucc.
                RTCSearchDBUtil.saveInfoToDb(category.list);
            } else {
                mList = new ArrayList<>();
            }
        }
        return fragmentInformationBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        int width = DensityUtil.getScreenWidth(mActivity);
        mAdapter = new InformationAdapter(mList, this, width, "");
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Only a fragment with no preset items and a non-empty categoryId fetches on creation. For
        // example, the single oration page built by InfoListActivity has items and skips this.
        if (mList.size() == 0 && !TextUtils.isEmpty(category.categoryId)) {
            update();
        }
        // The EventBus registration lasts from here until onDestroyView unregisters it.
        registerEvent();
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel data) {
        // Both the refresh and load-more spinners are stopped on success and on failure, so
        // neither stays spinning.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }

        InformationModel.InformationRspModel model = (InformationModel.InformationRspModel) data;
        if (model == null) return;

        InformationModel.InformationRspModel.InformationRspData rspData = model.data;
        // An empty page shows the no-more-data toast and leaves the list unchanged.
        if (rspData.getInfoList() == null || rspData.getInfoList().size() == 0) {
            ToastUtil.showToast(mActivity, R.string.no_more_date);
        } else {
            RTCSearchDBUtil.saveInfoToDb(rspData.getInfoList());
            // New items are appended after the existing rows. Load-more asks for items older than
            // the last row, so the list keeps its newest-first order.
            mList.addAll(rspData.getInfoList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel raw) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEvent();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no rows there is no last publishTime to page from, so nothing is requested.
        if (null == mList || mList.size() < 1) return;
        String time = mList.get(mList.size() - 1).publishTime;
        // Passes "1" where update passes "0", with the last row's publishTime as the time bound.
        viewModel.loadModeInformation( "1", time, category.categoryId, category.categoryType);
    }

    @Override
    public void refresh() {

    }

    private void update() {
        // Clears the list before requesting, so the append in onOperationSucc leaves only the
        // fresh page.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        viewModel.loadModeInformation( "0", DateUtils.getCurrentTime(), category.categoryId, category.categoryType);
    }


    @Override
    public void onItemClickListener(int option) {
        // Remembers the clicked position so newsFinishEventResult knows which row to update.
        mNewsPos = option;
    }

    private void registerEvent() {
        // The isRegistered check keeps a second registration from happening, which EventBus
        // rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread because it changes a row and notifies the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newsFinishEventResult(NewsFinishEvent event) {
        CLog.e(event.toString());
        // Events arriving when mNewsPos is no longer a valid index into mList are ignored.
        if (mNewsPos < 0 || mNewsPos >= mList.size()) return;
        Information info = mList.get(mNewsPos);
        // An event whose newsId differs from the remembered row's id, compared as a string, is
        // ignored.
        if (!event.newsId.equals(String.valueOf(info.id))) return;

        try{
            // Only a non-empty count that parses to a non-zero number replaces the row's value.
            // For example, "0" keeps the old count, and a non-numeric string throws and is caught
            // below.
            if (!TextUtils.isEmpty(event.commitNum) && Integer.parseInt(event.commitNum) != 0) {
                info.commentNum = event.commitNum;
            }

            if (!TextUtils.isEmpty(event.thumbNum) && Integer.parseInt(event.thumbNum) != 0) {
                info.thumbsNum = event.thumbNum;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Runs even when parsing failed, so every matching event adds one read and redraws
            // that row.
            info.readCount++;
            mAdapter.notifyItemChanged(mNewsPos);
        }
    }

    private void unregisterEvent() {
        // The isRegistered check makes it harmless to call even when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



}
