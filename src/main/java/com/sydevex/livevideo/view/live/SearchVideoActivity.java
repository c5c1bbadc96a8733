/*
 * Searches videos by name within the resource given by mParameter.resVO and pages the results in
 * when the user pulls up. search() asks for page 1 using the trimmed input. onLoadMore asks for
 * the next page using the name saved by the last search. Both replies come back from
 * VideoListViewModel through onOperationSucc or onOperationFail. The reply's pageNo and pageCount
 * are copied into mPageNo and mPageCount, which decide whether results are replaced or appended
 * and whether load-more stays on. mData is the list the adapter was built with, so it is only
 * cleared and appended, never reassigned.
 */
package com.sydevex.livevideo.view.live;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.ActivitySearchVideoBinding;
import com.sydevex.livevideo.model.live.VideoListModel;
import com.sydevex.livevideo.view.live.adapter.SearchVideoListAdapter;
import com.sydevex.livevideo.viewmodel.live.VideoListViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：视频搜索
 * 描    述：在视频列表所属的资源内按视频名称搜索，结果分页加载。
 */
public class SearchVideoActivity extends BaseActivity implements OnLoadMoreListener {

    /**
     * Set by ARouter injection in initViews. search and onLoadMore read its resVO, so it must be
     * filled before the first search.
     */
    public RTCModuleConfig.LiveListParameter mParameter;

    private ActivitySearchVideoBinding mBinding;
    private VideoListViewModel viewModel;
    private Context mContext;
    private List<Video> mData;
    /**
     * The page number of the last successful reply. It starts at 1 and each new search resets it
     * to 1.
     */
    private int mPageNo = 1;
    /**
     * The total page count from the last reply. It stays 0 until a reply arrives, so onLoadMore
     * stops at once before any results exist.
     */
    private int mPageCount;
    /**
     * 当前搜索的名称，加载更多时沿用
     */
    private String mSearchName;

    @Override
    protected BaseViewModel initViewModel() {
        // The context is also kept here for the toasts and prompt views used later.
        mContext = this;
        viewModel = new ViewModelProvider(this).get(VideoListViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // This must run before mParameter is read, because it fills mParameter from the intent
        // extras.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_video);

        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The clear button stays hidden until the text watcher below sees at least one character.
        mBinding.clear.setVisibility(View.GONE);
        mBinding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.input.setText("");
            }
        });
        mBinding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This handles the keyboard's search action and a hardware Enter key. The event
                // can be null for IME actions, hence the null check. Returning true consumes the
                // event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
                    return true;
                }
                return false;
            }
        });
        mBinding.searchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        mBinding.banner.setVisibility(View.GONE);
        // Pull-to-refresh is never offered. Load-more stays off until a reply shows that more
        // pages remain.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnLoadMoreListener(this);

        mData = new ArrayList<>();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds mData itself, so later changes to mData appear after
        // notifyDataSetChanged.
        SearchVideoListAdapter adapter = new SearchVideoListAdapter(this, R.layout.adapter_video_list, mData);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void search() {
        String name = mBinding.input.getText().toString().trim();
        // Empty or whitespace-only input shows a toast and sends no request, and the previous
        // results stay on screen.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(mContext, "请输入视频名称");
            return;
        }
        hideSoft();
        // The name is saved so that load-more keeps searching the same text even if the input box
        // is edited afterwards.
        mSearchName = name;
        mPageNo = 1;
        viewModel.search(mParameter.resVO, "", mPageNo, mSearchName);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // mPageNo is not advanced here; it changes only when the reply arrives. For example, after
        // a reply with pageNo 2 and pageCount 2, the check 2 >= 2 ends loading with "no more
        // data". With pageCount 3, page 3 is requested instead.
        if (TextUtils.isEmpty(mSearchName) || mPageNo >= mPageCount) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        viewModel.search(mParameter.resVO, "", mPageNo + 1, mSearchName);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        // The load-more spinner is stopped on every failure, whether the request came from a
        // search or from load-more.
        mBinding.refreshLayout.finishLoadMore();
        if (!TextUtils.isEmpty(model.getMessage())) {
            ToastUtil.showToast(mContext, model.getMessage());
        }
        // If results are already shown, a failure only shows its toast and the list stays. The
        // error view appears only over an empty list, and its retry calls search() with the
        // current input.
        if (mData.size() > 0) return;
        PromptViewUtil.getInstance().showErrorView(mBinding.llRoot, mContext, getString(R.string.network_hint), new PromptViewUtil.OnPromptViewClickListener() {
            @Override
            public void onPromptViewClick() {
                search();
            }
        });
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        mBinding.refreshLayout.finishLoadMore();
        if (model instanceof VideoListModel.VideoListRspModel) {
            VideoListModel.VideoListRspModel.VideoListRspData data = ((VideoListModel.VideoListRspModel) model).data;
            mBinding.hint.setVisibility(View.GONE);
            // A missing body, a missing item list, or an empty first page clears the list and
            // shows the empty prompt. An empty later page does not take this path; it falls
            // through and appends nothing.
            if (data == null || data.items == null || (data.pageNo <= 1 && data.items.size() == 0)) {
                mData.clear();
                mBinding.recyclerView.getAdapter().notifyDataSetChanged();
                mBinding.refreshLayout.setEnableLoadMore(false);
                PromptViewUtil.getInstance().showEmptyView(mBinding.llRoot, mContext, "抱歉，没有搜索到相关视频");
                return;
            }
            PromptViewUtil.getInstance().showContentView(mBinding.llRoot, mBinding.recyclerView);
            // These values come from the reply, not from the request. A reply for page 3 therefore
            // makes the next load-more ask for page 4.
            mPageNo = data.pageNo;
            mPageCount = data.pageCount;
            // Page 1 replaces the old results, and later pages are appended to them.
            if (data.pageNo <= 1) {
                mData.clear();
            }
            mData.addAll(data.items);
            mBinding.recyclerView.getAdapter().notifyDataSetChanged();
            // For example, pageNo 1 of pageCount 3 leaves load-more on, and pageNo 3 of 3 turns it
            // off.
            mBinding.refreshLayout.setEnableLoadMore(mPageNo < mPageCount);
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "视频搜索";
    }
}
