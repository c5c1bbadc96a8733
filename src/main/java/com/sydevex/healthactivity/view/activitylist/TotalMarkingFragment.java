/*
 * Shows a paged list of accumulated scores for one group, and lets the user send or withdraw a
 * thumbs-up on a row. When the view is created, it reads the group and activity ids from the
 * hosting TeamChartActivity and requests page 1. After the first non-empty page arrives, a scroll
 * listener requests each following page once the last row is fully visible. Both kinds of reply
 * come back through onOperationSucc and onOperationFail, which dispatch by response type. pageNum,
 * mPageCount and isLoadMore are shared between the scroll listener and the list handlers;
 * position, isThumbsUp, isMy and isCanThumbs carry one pending thumbs-up request from the tap to
 * its reply.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.act.ThumbsUpModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.FragmentCompanyActionBinding;
import com.sydevex.healthactivity.model.activitylist.TotalMarkingListModel;
import com.sydevex.healthactivity.view.activitylist.adapter.TotalMarkingAdapter;
import com.sydevex.healthactivity.viewmodel.activitylist.TotalMarkingViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class TotalMarkingFragment extends BaseFragment {

    private TotalMarkingViewModel viewModel;
    /**
     * 1-based number of the last page requested; the scroll listener increments it and a failed
     * list request steps it back.
     */
    private int pageNum = 1;
    /**
     * Replaced by data.pageCount from each non-empty reply; the scroll listener stops requesting
     * once pageNum reaches it.
     */
    private int mPageCount = 2;
    private FragmentCompanyActionBinding mBinding;
    private TotalMarkingAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * False until the first page is shown; after that, replies with a pageNo other than 1 are
     * appended instead of replacing the list.
     */
    private boolean isLoadMore = false;
    /**
     * Direction of the pending thumbs-up request, passed to adapter.setData when the reply
     * succeeds.
     */
    private boolean isThumbsUp = false;

    public TotalMarkingFragment() {
    }

    public TotalMarkingFragment(boolean currentDate) {
        // Only chooses which empty-list message onTotalMarkingSuccess shows.
        mCurrentDate = currentDate;
    }

    private boolean mCurrentDate;

    private long mGroupId;
    private long mActId;
    private String entId;
    private String name;
    /**
     * Row of the pending thumbs-up request, stored so the reply updates the row that was tapped.
     */
    private int position = 0;
    /**
     * Set when this fragment sends a thumbs-up request; onThumbsUpSuccess updates the row only
     * while it is true.
     */
    private boolean isMy = false;
    /**
     * Gate that allows one thumbs-up request at a time; it is cleared on send and restored on
     * success or failure.
     */
    private boolean isCanThumbs = true;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(TotalMarkingViewModel.class);
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView runs, because initView attaches the adapter to
        // mBinding.fragmentListRv.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_action, container, false);
        initView();
        // Paging is reset so that a recreated view starts again from page 1 and replaces the list
        // rather than appending to it.
        this.isLoadMore = false;
        pageNum = 1;
        // The host must be a TeamChartActivity or the cast throws; when the fragment has no
        // activity, no request is sent and the list stays empty.
        TeamChartActivity teamChartActivity = (TeamChartActivity) getActivity();
        if (teamChartActivity != null) {
            mGroupId = teamChartActivity.getGroupId();
            mActId = teamChartActivity.getActId();
            entId = teamChartActivity.getEntId();
            name = teamChartActivity.getName();
            viewModel.getTotalMarking(entId, mGroupId, pageNum);
        }
        return mBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initView() {
        // The adapter starts with no items; rows are filled only by refresh and add from the list
        // replies.
        adapter = new TotalMarkingAdapter(getActivity(), null);
        layoutManager = new LinearLayoutManager(getActivity());
        mBinding.fragmentListRv.setLayoutManager(layoutManager);
        mBinding.fragmentListRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new TotalMarkingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                RTCModuleConfig.PersonChartParameter parameter = new RTCModuleConfig.PersonChartParameter();
                parameter.actId = mActId;
                parameter.entId = entId;
                parameter.teamId = mGroupId;
                parameter.actForm = 0;
                parameter.name = name;
                parameter.personId = adapter.getItems().get(position).personId;
                parameter.isPersonal=false;
                RTCModuleTool.launchNormal(mActivity, "/healthactivity/person_chart", parameter);
            }

            @Override
            public void onThumbsUpItemClick(View view, int position) {
                isMy = true;
                // Rows whose isCurrent is 1 open the thumbs-up page instead of sending a request,
                // and they do not touch the isCanThumbs gate.
                if (adapter.getItems().get(position).isCurrent == 1) {
                    RTCModuleTool.launchNormal(getContext(), "/healthactivity/thumbs_up");
                } else if (isCanThumbs) {
                    TotalMarkingFragment.this.position = position;
                    // The request flips the row's current state: a thumbsFlag of 1 sends "0" and
                    // expects false, while any other flag sends "1" and expects true.
                    if (adapter.getItems().get(position).thumbsFlag == 1) {
                        isThumbsUp = false;
                        viewModel.getThumbsUp(entId, adapter.getItems().get(position).personId, "0");
                    } else {
                        isThumbsUp = true;
                        viewModel.getThumbsUp(entId, adapter.getItems().get(position).personId, "1");
                    }
                    // Further taps are ignored until onThumbsUpSuccess or onThumbsUpFail reopens
                    // the gate.
                    isCanThumbs = false;
                }
            }
        });
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel apiResponModel) {
        // Replies of any other type are ignored.
        if (apiResponModel instanceof TotalMarkingListModel.TotalMarkingListRspModel) {
            onTotalMarkingSuccess((TotalMarkingListModel.TotalMarkingListRspModel) apiResponModel);
        } else if (apiResponModel instanceof ThumbsUpModel.ThumbsUpRspModel) {
            onThumbsUpSuccess(apiResponModel);
        }

    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel apiResponModel) {
        if (apiResponModel instanceof TotalMarkingListModel.TotalMarkingListRspModel) {
            onTotalMarkingFail(apiResponModel.getRetCode(), apiResponModel.getMessage());
        } else if (apiResponModel instanceof ThumbsUpModel.ThumbsUpRspModel) {
            onThumbsUpFail(apiResponModel.getRetCode(), apiResponModel.getMessage());
        }
    }

    public void onTotalMarkingSuccess(TotalMarkingListModel.TotalMarkingListRspModel retModel) {
        // A null reply, null data, or a null or empty item list all lead to the empty state, which
        // hides the list.
        if (retModel != null && retModel.data != null && retModel.data.items != null && retModel.data.items.size() > 0) {
            mPageCount = retModel.data.pageCount;
            // On the first reply isLoadMore is false, so the list is replaced, the scroll listener
            // is attached and isLoadMore turns true; later pages with pageNo 2 or higher are
            // appended.
            if (isLoadMore && retModel.data.pageNo != 1) {
                adapter.add(retModel.data.items);
            } else {
                this.isLoadMore = true;
                upload();
                adapter.refresh(retModel.data.items);
            }
        } else {
            mBinding.noData.setVisibility(View.VISIBLE);
            mBinding.fragmentListRv.setVisibility(View.GONE);
            if (mCurrentDate) {
                mBinding.text.setText("\u7d2f\u8ba1\u6210\u7ee9\u4ece\u6d3b\u52a8\u5f00\u59cb\u7b2c\u4e8c\u5929\u624d\u4ea7\u751f\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85\uff01");
            } else {
                mBinding.text.setText("\u7d2f\u8ba1\u6210\u7ee9\u4e3a\u7a7a\uff01");
            }
        }

    }

    private void upload() {
        mBinding.fragmentListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, with 20 rows, index 19 fully visible, pageNum 1 and mPageCount 3,
                // pageNum becomes 2 and page 2 is requested.
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                if (lastPosition == adapter.getItemCount() - 1) {
                    if (TotalMarkingFragment.this.isLoadMore) {
                        if (mPageCount > pageNum) {
                            pageNum++;
                            viewModel.getTotalMarking(entId, mGroupId, pageNum);
                        }
                    }
                }
            }
        });

    }

    public void onThumbsUpSuccess(BaseResponseWrapModel apiResponModel) {
        // Replies that arrive while no tap is pending leave the list unchanged.
        if (isMy) {
            adapter.setData(isThumbsUp, position);
            isMy = false;
            isCanThumbs = true;
        }
    }

    public void onTotalMarkingFail(int retCode, String message) {
        // The page that failed is requested again on the next scroll to the bottom.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    public void onThumbsUpFail(int retCode, String message) {
        // Only the gate is reopened; the row keeps the state it showed before the tap.
        isCanThumbs = true;
    }
}
