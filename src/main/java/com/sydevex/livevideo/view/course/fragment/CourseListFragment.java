/*
 * Shows a paged list of courses for one resource and category, or a preloaded page passed in
 * through arguments. newInstance stores the arguments and onCreate reads them. onCreateView builds
 * the list and its adapter over mData. onActivityCreated either shows the preloaded items or
 * requests page 1. Refresh and load-more go through getCourse to the view model, and replies come
 * back through onOperationSucc into loadSuccess, which takes the page number and page count from
 * the response.
 */
package com.sydevex.livevideo.view.course.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.FragmentCourseListBinding;
import com.sydevex.livevideo.model.course.CourseListModel;
import com.sydevex.livevideo.view.course.adapter.CourseListAdapter;
import com.sydevex.livevideo.viewmodel.course.CourseListViewModel;
import com.sydevex.model.ERes;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：课程列表fragment
 */
public class CourseListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private static final String ARG_PARAM1 = "resVO";
    private static final String ARG_PARAM2 = "categoryId";
    private static final String ARG_PARAM3 = "datas";
    private static final String ARG_PARAM4 = "pageCount";

    private CourseListViewModel viewModel;
    private FragmentCourseListBinding binding;

    private ResVO mResVO;
    private String mCategoryId;
    /**
     * A preloaded page from the arguments. When present, requests are sent with an empty category
     * id.
     */
    private CourseListModel.CourseListRspModel.CourseListRspData data;
    private List<ResVO.Course> mData;
    /**
     * The last page loaded, taken from the response in loadSuccess.
     */
    private int mPageNo = 1;
    /**
     * The total page count from the last response. It is 0 when the short newInstance was used,
     * until a page arrives.
     */
    private int mPageCount = 1;
    private Context mContext;

    public static CourseListFragment newInstance(ResVO resVO, String categoryId) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, resVO);
        args.putString(ARG_PARAM2, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This variant passes an already loaded page and its page count, so the list can show without
     * a first request.
     */
    public static CourseListFragment newInstance(ResVO resVO, String categoryId, CourseListModel.CourseListRspModel.CourseListRspData data, int pageCount) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, resVO);
        args.putString(ARG_PARAM2, categoryId);
        args.putSerializable(ARG_PARAM3, data);
        args.putInt(ARG_PARAM4, pageCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(CourseListViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mResVO = (ResVO) getArguments().getSerializable(ARG_PARAM1);
            mCategoryId = getArguments().getString(ARG_PARAM2);
            data = (CourseListModel.CourseListRspModel.CourseListRspData) getArguments().getSerializable(ARG_PARAM3);
            // A missing page count reads as 0.
            mPageCount = getArguments().getInt(ARG_PARAM4, 0);
        }
        // Kept so the adapter, toasts, prompt views and navigation all use the same context.
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_list, null, false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mData = new ArrayList<>();
        CourseListAdapter adapter = new CourseListAdapter(mContext, R.layout.adapter_course_list, mData);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //跳转课程明细
                RTCModuleTool.launchNormal(mContext, "/livevideo/healthCourseDetail", String.valueOf(mData.get(position).id));
                // Logs the open under the enum name plus the id, for example COURSE42 for id 42.
                RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.COURSE.name() + mData.get(position).id);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mResVO comes from the arguments, so both newInstance variants need a non-null resVO for
        // this check.
        if (mResVO.resKey == ERes.COURSE.key) {
            //响应主页为优选课程时
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        }

        if (data != null) {
            //优选课程
            if (data.items != null && !data.items.isEmpty()) {
                // Preloaded items are saved through RTCSearchDBUtil before being shown. No request
                // is made, and mPageNo stays 1.
                RTCSearchDBUtil.saveCourseList(data.items);
                mData.addAll(data.items);
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            return;
        }

        getCourse(mPageNo);
    }

    private void getCourse(int page) {
        //二级课程列表
        if (data != null) {
            viewModel.getCourseList(mResVO, "", page);
            return;
        }
        viewModel.getCourseList(mResVO, mCategoryId, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageNo = 1;
        // Setting the count to 1 stops load-more until the refreshed page reports the real count.
        mPageCount = 1;
        getCourse(mPageNo);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with 3 pages and page 2 loaded, page 3 is requested. Once page 3 arrives,
        // mPageNo equals mPageCount and load-more ends with no more data.
        if (mPageNo >= mPageCount) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // mPageNo is updated from the response in loadSuccess
        getCourse(mPageNo + 1);
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel responseWrapModel) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!TextUtils.isEmpty(responseWrapModel.getMessage())) {
            ToastUtil.showToast(mContext, responseWrapModel.getMessage());
        }

        if (mData.size() > 0) {
            //有本地数据 不需要异常页面
            return;
        }
        PromptViewUtil.getInstance().showErrorView(binding.llRoot, mContext, getString(R.string.network_hint), new PromptViewUtil.OnPromptViewClickListener() {
            @Override
            public void onPromptViewClick() {
                // Requests mPageNo again, which load-more never advances by itself, so after a
                // failed first load this asks for page 1.
                getCourse(mPageNo);
            }
        });
    }

    @SuppressWarnings("rawtypes")
    @Override
    protected void onOperationSucc(BaseResponseWrapModel baseResponseWrapModel) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (baseResponseWrapModel instanceof CourseListModel.CourseListRspModel) {
            CourseListModel.CourseListRspModel rspModel = (CourseListModel.CourseListRspModel) baseResponseWrapModel;
            loadSuccess(rspModel.data);
        }
    }

    private void loadSuccess(CourseListModel.CourseListRspModel.CourseListRspData data) {
        // A page without items shows the empty view and leaves the current items and paging
        // unchanged.
        if (data.items == null || data.items.isEmpty()) {
            PromptViewUtil.getInstance().showEmptyView(binding.llRoot, mContext, "当前分类没有数据");
            return;
        }

        mPageNo = data.pageNo;
        mPageCount = data.pageCount;
        // Page 1 replaces the list, so a refresh drops the old items; later pages are appended.
        if (data.pageNo == 1) {
            mData.clear();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        mData.addAll(data.items);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
