/*
 * Shows search hits as a list. search queries the local search database through RTCSearchDBUtil,
 * hands the rows and keyword to the adapter, and switches between the list and the empty view. A
 * search that arrives before onCreateView is kept in pendingType and pendingText and replayed once
 * the binding and adapter exist. Tapping a row asks the adapter to open that item's page.
 */
package com.sydevex.application.view.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;
import com.sydevex.application.databinding.FragmentSearchResultBinding;
import com.sydevex.application.view.search.adapter.SearchResultListAdapter;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.database.RTCSearchDBUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

/**
 * 搜索结果：按资源类型分组列出本地搜索库中匹配的内容，点击打开对应页面
 */
public class SearchResultFragment extends BaseFragment {

    private FragmentSearchResultBinding mBinding;
    private SearchResultListAdapter mAdapter;
    /**
     * 视图创建前收到的搜索，视图创建后再执行
     */
    private int pendingType;
    private String pendingText;

    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result, container, false);
        mAdapter = new SearchResultListAdapter(getContext());
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's own data list, which search filled, so it
                // matches the row that was tapped.
                SearchDataRealmModel model = mAdapter.getDatas().get(position);
                mAdapter.openPage(model);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mBinding.rvResult.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvResult.setAdapter(mAdapter);
        // Replays the search that the activity requested before this view existed.
        if (pendingText != null) {
            search(pendingType, pendingText);
        }
        return mBinding.getRoot();
    }

    /**
     * 搜索
     *
     * @param resType 资源类型，0为不限
     * @param text    搜索文字
     */
    public void search(int resType, String text) {
        // mBinding stays null until onCreateView. Only the latest early call is kept, because each
        // new one overwrites both fields.
        if (mBinding == null) {
            pendingType = resType;
            pendingText = text;
            return;
        }
        // Clearing pendingText stops onCreateView from replaying a search that has already run.
        pendingText = null;
        ArrayList<SearchDataRealmModel> list = RTCSearchDBUtil.getPageByIdOrText(resType, text);
        // The type and keyword are handed to the adapter before the new rows, so the rows are
        // shown against the current query.
        mAdapter.setKeyWord(resType, text);
        mAdapter.refresh(list);
        // A result of zero rows hides the list and shows llEmpty; the two views are never visible
        // together.
        boolean empty = list.isEmpty();
        mBinding.rvResult.setVisibility(empty ? View.GONE : View.VISIBLE);
        mBinding.llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * 当前结果条数
     */
    public int getResultCount() {
        // Returns 0 until onCreateView has created the adapter.
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    @Override
    protected String getFragmentName() {
        return "搜索结果";
    }
}
