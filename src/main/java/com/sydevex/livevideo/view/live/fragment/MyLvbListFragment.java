/*
 * Lists videos fetched through MyLvbListViewModel in a vertical list with pull-to-refresh, and
 * opens the live push route for a tapped item. Success responses of type MyLvbHistoryRspModel fill
 * mData, which is the same list the VideoListAdapter shows. Failures show a toast and, when the
 * list is empty, a retry error view. mPageNo and mPageCount follow the last response.
 * mClickPosition remembers which row opened the push screen, so refreshVideoState can update that
 * row later. The list is fetched when the view is created and again half a second after each
 * resume.
 */
package com.sydevex.livevideo.view.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.FragmentCourseListBinding;
import com.sydevex.livevideo.model.live.MyLvbHistoryModel;
import com.sydevex.livevideo.view.live.adapter.VideoListAdapter;
import com.sydevex.livevideo.viewmodel.live.MyLvbListViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyLvbListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private int mPageNo = 1;
    /**
     * Set from each success response; onLoadMore compares mPageNo against it to decide whether
     * another page exists.
     */
    private int mPageCount; // 总页数

    private FragmentCourseListBinding binding;
    private MyLvbListViewModel viewModel;
    private List<Video> mData;
    private VideoListAdapter mAdapter;
    private Context mContext;
    /**
     * Adapter position of the last tapped item, set in toPush. It is 0 before any tap, so
     * refreshVideoState should follow a tap.
     */
    private int mClickPosition;

    public static MyLvbListFragment newInstance() {
        return new MyLvbListFragment();
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new MyLvbListViewModel();
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_list, null, false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // With load-more off, the list changes only through pull-to-refresh, resume and the
        // initial fetch.
        binding.refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // This list object is handed to the adapter below, so later clear and addAll calls change
        // what the adapter shows once notifyDataSetChanged runs.
        mData = new ArrayList<>();

        mAdapter = new VideoListAdapter(mContext, R.layout.adapter_video_list, mData, true , Integer.valueOf(207));
        mAdapter.setListener(new VideoListAdapter.ToPushListener() {
            @Override
            public void toPush(Video video, int position) {
                // Stored before navigating, so refreshVideoState can find the row when a caller
                // reports the updated video.
                mClickPosition = position;
                NavCallback navCallback = new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                    }
                };
                // Opens the push route with the tapped video; the navigation callback's onArrival
                // does nothing.
                RTCModuleTool.launchNormal(getActivity(),"/livevideo/live_push",video,90, navCallback);
            }
        });
        binding.recyclerView.setAdapter(mAdapter);

        getMyLvbList(mPageNo);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches 500 ms after every resume, posted on the root view. The first resume also
        // follows the fetch made in onCreateView, so the list is requested twice when the fragment
        // first appears.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                getMyLvbList(mPageNo);
            }
        }, 500);
    }

    /**
     * Requests the list through the view model; the response is handled in onOperationSucc or
     * onOperationFail.
     */
    private void getMyLvbList(int pageNo) {
        viewModel.getMyLvbList();
    }

    /**
     * Callers pass the video for the row last tapped, and it replaces the adapter entry at
     * mClickPosition.
     */
    public void refreshVideoState(Video video) {
        mAdapter.refreshPosition(mClickPosition ,video);
    }
    @Override
    protected void onOperationFail(BaseResponseWrapModel model) {
        // Both the refresh and load-more indicators are stopped, because either kind of request
        // may have failed.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        if (!TextUtils.isEmpty(model.getMessage()))
            ToastUtil.showToast(mContext,model.getMessage());
        // When items are already showing, the toast is the only feedback. The error view replaces
        // the content only for an empty list, and tapping it refetches mPageNo.
        if (mData.size() > 0) return;
        PromptViewUtil.getInstance().showErrorView(binding.llRoot, mContext, getString(R.string.network_hint), new PromptViewUtil.OnPromptViewClickListener() {
            @Override
            public void onPromptViewClick() {
                getMyLvbList(mPageNo);
            }
        });
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel model) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        if (model instanceof MyLvbHistoryModel.MyLvbHistoryRspModel) {
            MyLvbHistoryModel.MyLvbHistoryRspModel.MyLvbHistoryRspData rspData = ((MyLvbHistoryModel.MyLvbHistoryRspModel) model).data;
            // A zero record count shows the empty-state text and leaves mData and the paging
            // fields unchanged.
            if (rspData.recordCount == 0) {
                PromptViewUtil.getInstance().showEmptyView(binding.llRoot, mContext, "当前分类没有数据");
                return;
            }
            mPageNo = rspData.pageNo;
            mPageCount = rspData.pageCount;
            // Page 1 means a fresh result set, so old items are cleared before the new ones are
            // appended; later pages only append. Example: a refresh that returns pageNo 1 with 10
            // items leaves exactly those 10.
            if (rspData.pageNo == 1) {
                mData.clear();
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
            mData.addAll(rspData.items);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting both to 1 makes onLoadMore report no more data until a response brings the
        // real page count.
        mPageNo = 1;
        mPageCount = 1;
        getMyLvbList(mPageNo);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after a response with pageNo 3 and pageCount 3, load-more ends with the
        // no-more-data footer instead of asking for page 4.
        if (mPageNo >= mPageCount) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        getMyLvbList(mPageNo + 1);
    }
}
