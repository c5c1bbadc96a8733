/*
 * Searches courses by name and pages through the results in a list. Submitting a query from the
 * input field resets paging to page 1 and sends the request through the shared course view model.
 * Scrolling to the end asks for the next page. Replies arrive in onOperationSucc and
 * onOperationFail, which use mIsRefreshAction and mPageNo to decide whether results replace the
 * list, are appended, or roll the page back. The activity and its adapter share mData, so every
 * change to it is followed by a notify on the adapter, and tapping an item opens that course's
 * detail.
 */
package com.sydevex.livevideo.view.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.ActivitySearchCourseBinding;
import com.sydevex.livevideo.model.course.CourseListModel;
import com.sydevex.livevideo.view.course.adapter.CourseListAdapter;
import com.sydevex.livevideo.viewmodel.course.CourseListViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：课程搜索
 */
public class SearchCourseActivity extends BaseActivity implements OnLoadMoreListener {

    /**
     * Created in initViewModel and used by search for every request.
     */
    private CourseListViewModel viewModel;
    ActivitySearchCourseBinding mBinding;
    /**
     * True when the pending request is a new search, so its results replace the list. False for
     * load-more, so its results are appended and a failure rolls the page back.
     */
    private boolean mIsRefreshAction = true;
    /**
     * The same list instance given to the adapter. Click handlers index into it by adapter
     * position.
     */
    private List<ResVO.Course> mData;
    private int mPageNo = 1;
    /**
     * The last submitted query. Load-more and the error-view retry reuse it, and both do nothing
     * while it is empty.
     */
    private String mSearchName;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(CourseListViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_course);
        mData = new ArrayList<>();
        CourseListAdapter adapter = new CourseListAdapter(this, R.layout.adapter_course_list, mData);
        // 取消搜索
        mBinding.cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 监听输入栏回车监听
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions may arrive with a null event, so the key code is read only when an
                // event exists. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    mSearchName = mBinding.etSearch.getText().toString();
                    mPageNo = 1;
                    mIsRefreshAction = true;
                    // Turns load-more back on, since an earlier empty load-more page may have
                    // switched it off.
                    mBinding.refreshLayout.setEnableLoadMore(true);
                    search(mSearchName);
                    return true;
                }
                return false;
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(manager);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //跳转课程明细
                RTCModuleTool.launchNormal(SearchCourseActivity.this, "/livevideo/healthCourseDetail", String.valueOf(mData.get(position).id));
                // The logged key is the enum name followed by the id, so id 42 gives COURSE42.
                RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.COURSE.name() + mData.get(position).id);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 功    能：课程名称搜索
     * 描    述：课程名称搜索
     */
    private void search(String courseName) {
        viewModel.searchCourse(mPageNo, courseName);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (TextUtils.isEmpty(mSearchName)) {
            return;
        }
        // The page number is advanced before the request; a failed load-more rolls it back.
        mPageNo++;
        mIsRefreshAction = false;
        search(mSearchName);
    }

    @Override
    public String getBaiduCountPageName() {
        return "课程搜索";
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel wrapModel) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Undoes the increment made in onLoadMore. For example, a failed request for page 3 leaves
        // mPageNo at 2, while a failed new search stays at page 1.
        if (!mIsRefreshAction && mPageNo > 1) {
            mPageNo--;
        }
        if (!TextUtils.isEmpty(wrapModel.getMessage())) {
            ToastUtil.showToast(this, wrapModel.getMessage());
        }

        if (mData.size() > 0) {
            //有本地数据 不需要异常页面
            return;
        }
        // Reached only while the list is empty. The retry restarts the last query from page 1.
        PromptViewUtil.getInstance().showErrorView(mBinding.llRoot, this, getString(R.string.network_hint), new PromptViewUtil.OnPromptViewClickListener() {
            @Override
            public void onPromptViewClick() {
                if (!TextUtils.isEmpty(mSearchName)) {
                    mPageNo = 1;
                    mIsRefreshAction = true;
                    search(mSearchName);
                }
            }
        });
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseModel) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (baseModel instanceof CourseListModel.CourseListRspModel) {
            CourseListModel.CourseListRspModel rspModel = (CourseListModel.CourseListRspModel) baseModel;
            if (rspModel == null || rspModel.data == null || rspModel.data.items == null || rspModel.data.items.size() == 0) {
                //如果是加载更多为空 就禁用加载更多 如果是搜索 就显示没有搜索结果
                if (!mIsRefreshAction) {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                } else {
                    // Both the search area and the content area are hidden, so only the no-results
                    // view shows.
                    mBinding.llSearch.setVisibility(View.GONE);
                    mBinding.llContent.setVisibility(View.GONE);
                    mBinding.noData.setVisibility(View.VISIBLE);
                    mBinding.tvHint.setText("抱歉，没有搜索到任何课程");
                }
            } else {
                //有正常数据 如果是新搜索 就将content显示出来 旧数据清楚
                if (mIsRefreshAction) {
                    mBinding.llSearch.setVisibility(View.GONE);
                    mBinding.llContent.setVisibility(View.VISIBLE);
                    mBinding.noData.setVisibility(View.GONE);

                    // Old results are dropped before the new first page is added, so a new query
                    // never mixes with the previous one.
                    mData.clear();
                    mData.addAll(rspModel.data.items);
                    mBinding.recyclerView.getAdapter().notifyDataSetChanged();
                } else {
                    // Load-more appends after the existing items and keeps earlier pages in place.
                    mData.addAll(rspModel.data.items);
                    mBinding.recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    private void loadSuccess(CourseListModel.CourseListRspModel.CourseListRspData data) {
        mPageNo = data.pageNo;
        if (data.pageNo == 1) {
            mData.clear();
            mBinding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        mData.addAll(data.items);
        mBinding.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
