/*
 * Lists today's check-ins for one team page by page, with thumbs-up toggling on each row.
 * onCreateView reads the enterprise, team and activity ids and a name from the hosting
 * TeamChartActivity, then requests page 1. onTodayMarkingSuccess fills the TodayMarkingAdapter
 * with the first page and attaches a scroll listener. That listener asks for further pages when
 * the last row is reached, and they are appended. Thumbs-up taps go through the view model one at
 * a time: the tapped row and direction sit in fields until onThumbsUpSuccess or onThumbsUpFail
 * releases the lock.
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
import com.sydevex.healthactivity.model.activitylist.TodayMarkingListModel;
import com.sydevex.healthactivity.view.activitylist.adapter.TodayMarkingAdapter;
import com.sydevex.healthactivity.viewmodel.activitylist.TodayMarkingViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class TodayMarkingFragment extends BaseFragment {
    private FragmentCompanyActionBinding mBinding;
    private TodayMarkingViewModel viewModel;
    private TodayMarkingAdapter adapter;
    private long mActId;
    private String entId;
    private long mGroupId;
    /**
     * Next page to request; starts at 1 and only the scroll listener raises it.
     */
    private int pageNum = 1;
    /**
     * Replaced by pageCount from each non-empty response.
     */
    private int mPageCount = 2;
    private LinearLayoutManager layoutManager;
    /**
     * False until the first page is shown; after that, responses whose pageNo is not 1 are
     * appended instead of replacing the list.
     */
    private boolean isLoadMore = false;
    /**
     * isThumbsUp, isMy and position carry the pending tap's direction, origin and row from the
     * click to the success callback.
     */
    private boolean isThumbsUp = false;
    private boolean isMy = false;
    /**
     * Cleared while a thumbs-up request is in flight, so further taps on any row are ignored until
     * a reply arrives.
     */
    private boolean isCanThumbs = true;
    private int position = 0;
    private String name;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(TodayMarkingViewModel.class);
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_action, container, false);
        initView();
        // Resets paging whenever the view is recreated, so the list restarts from page 1.
        isLoadMore = false;
        pageNum = 1;
        // The fragment must sit in a TeamChartActivity or the cast throws; a null activity skips
        // the first request.
        TeamChartActivity instance = (TeamChartActivity) getActivity();
        if (instance != null) {
            mGroupId = instance.getGroupId();
            mActId = instance.getActId();
            entId = instance.getEntId();
            name = instance.getName();
            viewModel.getTodayMarking(entId, mGroupId, pageNum);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initView() {
        adapter = new TodayMarkingAdapter(getActivity(), null);
        layoutManager = new LinearLayoutManager(getActivity());
        mBinding.fragmentListRv.setLayoutManager(layoutManager);
        mBinding.fragmentListRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new TodayMarkingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                RTCModuleConfig.PersonChartParameter personChartParameter = new RTCModuleConfig.PersonChartParameter();
                personChartParameter.actId = mActId;
                personChartParameter.entId = entId;
                personChartParameter.teamId = mGroupId;
                // The tapped row's personId selects whose chart opens; actForm and isPersonal are
                // the same for every row.
                personChartParameter.actForm = 0;
                personChartParameter.name = name;
                personChartParameter.personId = adapter.getItems().get(position).personId;
                personChartParameter.isPersonal = true;
                RTCModuleTool.launchNormal(mActivity, "/healthactivity/person_chart", personChartParameter);
            }

            @Override
            public void onThumbsUpItemClick(View view, int position) {
                isMy = true;
                // Tapping the current user's own row opens the thumbs-up list instead of sending a
                // request.
                if (adapter.getItems().get(position).isCurrent == 1) {
                    RTCModuleTool.launchNormal(getContext(), "/healthactivity/thumbs_up");
                } else {
                    if (isCanThumbs) {
                        TodayMarkingFragment.this.position = position;
                        // A row with thumbsFlag 1 sends "0" and records isThumbsUp false; any
                        // other flag sends "1" with isThumbsUp true.
                        if (adapter.getItems().get(position).thumbsFlag == 1) {
                            isThumbsUp = false;
                            viewModel.getThumbsUp(entId, adapter.getItems().get(position).personId, "0");
                        } else {
                            isThumbsUp = true;
                            viewModel.getThumbsUp(entId, adapter.getItems().get(position).personId, "1");
                        }
                        isCanThumbs = false;
                    }
                }
            }
        });
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel model) {
        // Responses are routed by their concrete type, since both requests report through the same
        // two callbacks.
        if (model instanceof ThumbsUpModel.ThumbsUpRspModel) {
            onThumbsUpSuccess(model);
        } else if (model instanceof TodayMarkingListModel.TodayMarkRspModel) {
            onTodayMarkingSuccess((TodayMarkingListModel.TodayMarkRspModel) model);
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel model) {
        if (model instanceof ThumbsUpModel.ThumbsUpRspModel) {
            onThumbsUpFail(model.getRetCode(), model.getMessage());
        } else if (model instanceof TodayMarkingListModel.TodayMarkRspModel) {
            onTodayMarkingFail(model.getRetCode(), model.getMessage());
        }
    }

    public void onTodayMarkingSuccess(TodayMarkingListModel.TodayMarkRspModel model) {
        // Missing or empty items show the no-data view and hide the list, even when a later page
        // comes back empty.
        if (model != null && model.data != null && model.data.items != null && model.data.items.size() > 0) {
            mPageCount = model.data.pageCount;
            // Trace with pageCount 3: page 1 arrives with isLoadMore false, so the list is
            // replaced and the listener attached; pages 2 and 3 arrive with isLoadMore true and
            // are appended.
            if (isLoadMore && model.data.pageNo != 1) {
                adapter.add(model.data.items);
            } else {
                isLoadMore = true;
                upload();
                adapter.refresh(model.data.items);
            }
        } else {
            mBinding.noData.setVisibility(View.VISIBLE);
            mBinding.fragmentListRv.setVisibility(View.GONE);
        }
    }

    private void upload() {
        // Attached only after the first page is on screen, so paging never starts before the list
        // has rows.
        mBinding.fragmentListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pos = layoutManager.findLastCompletelyVisibleItemPosition();
                int numItem = adapter.getItemCount();
                // Fires only when the last row is fully visible and more pages remain: with
                // pageCount 3 and pageNum 2, page 3 is requested, and after that 3 > 3 is false so
                // paging stops.
                if (pos == numItem - 1 && isLoadMore && mPageCount > pageNum) {
                    pageNum++;
                    viewModel.getTodayMarking(entId, mGroupId, pageNum);
                }
            }
        });
    }

    public void onThumbsUpSuccess(BaseResponseWrapModel model) {
        // isMy limits the update to replies started by a tap here; the saved position and
        // direction update that one row, then taps are allowed again.
        if (isMy) {
            adapter.setData(isThumbsUp, position);
            isMy = false;
            isCanThumbs = true;
        }
    }

    public void onThumbsUpFail(int retCode, String message) {
        // Allows taps again without changing the row, so its like state stays as it was shown.
        isCanThumbs = true;
    }

    /**
     * With pageNum 3 a failure moves it back to 2, so the next scroll to the bottom asks for 3
     * again; page 1 is never lowered.
     */
    public void onTodayMarkingFail(int retCode, String message) {
        // The page that failed is requested again on the next scroll to the bottom.
        if (pageNum > 1) {
            pageNum--;
        }
    }

}
