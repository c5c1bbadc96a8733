/*
 * Searches activities by typed name or by tapped theme and lists the results in pages. Two view
 * models feed the same callbacks: the search one is returned to the base class and the theme one
 * is observed here, and onOperationSucc tells their replies apart by response type. The fields
 * themeId, actName, mPageIndex and mIsRefreshAction carry the current query between a new search,
 * theme taps, load-more requests and the result handler, which either replaces or appends to the
 * adapter list.
 */
package com.sydevex.healthactivity.view.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivitySearchActionBinding;
import com.sydevex.healthactivity.model.search.ActivityThemeModel;
import com.sydevex.healthactivity.model.search.SearchActivityModel;
import com.sydevex.healthactivity.view.activitylist.adapter.AllActionAdapter;
import com.sydevex.healthactivity.viewmodel.search.ActivityThemeViewModel;
import com.sydevex.healthactivity.viewmodel.search.SearchActivityViewModel;
import com.sydevex.runtimeconfig.ActLaunchUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SearchActionActivity extends BaseActivity implements OnLoadMoreListener {

    ActivitySearchActionBinding mBinding;
    SearchActivityViewModel mSearchActivityViewModel;
    ActivityThemeViewModel mActivityThemeViewModel;
    /**
     * True when the next result should replace the list and the empty state, false when it should
     * be appended as a further page.
     */
    private boolean mIsRefreshAction = true;
    private int mPageIndex = 1;
    /**
     * -1 means the current query is by name; any value >= 0 makes load-more continue that theme
     * instead.
     */
    private int themeId = -1;
    private String actName = "";

    AllActionAdapter mAdapter;

    @Override
    protected BaseViewModel initViewModel() {
        mSearchActivityViewModel = new ViewModelProvider(this).get(SearchActivityViewModel.class);
        mActivityThemeViewModel = new ViewModelProvider(this).get(ActivityThemeViewModel.class);
        // Replies with retCode 0 go to onOperationSucc and all others to onOperationFail; values
        // that are not a BaseResponseWrapModel are dropped.
        mActivityThemeViewModel.mResultModel.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof BaseResponseWrapModel) {
                    BaseResponseWrapModel model = (BaseResponseWrapModel) o;
                    if (model.getRetCode() == 0) {
                        onOperationSucc(model);
                    } else {
                        onOperationFail(model);
                    }
                }
            }
        });
        return mSearchActivityViewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_action);
        // Requests the theme list at once; its reply builds the tappable theme words in
        // flowLayout.
        mActivityThemeViewModel.getActivityTheme();
        mBinding.cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是搜索键或回车键
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String actName = mBinding.etSearch.getText().toString();
                    search(actName);
                    return true;
                }
                return false;
            }
        });


        // 上拉加载更多
        mBinding.refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new AllActionAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AllActionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ActModel data) {
                // Besides opening the detail, records the open under the key "ACT" followed by the
                // actId.
                ActLaunchUtils.toActDetailByType(SearchActionActivity.this.getBaseContext(), data);

                RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.ACT.name() + data.actId);
            }
        });
    }


    /**
     * Starts a fresh name query: clears theme mode, goes back to page 1 and marks the reply as a
     * replacement, so an empty reply shows the no-data view.
     */
    private void search(String actname) {
        themeId = -1;
        actName = actname;
        mPageIndex = 1;
        mIsRefreshAction = true;
        mBinding.refreshLayout.setEnableLoadMore(true);
        mSearchActivityViewModel.searchActivityByName(mPageIndex, actname);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Requests the next page of whichever query is current; e.g. after tapping a theme with id
        // 4, themeId is 4 so page 2 is requested by id, while after a name search themeId is -1
        // and page 2 is requested by actName.
        mIsRefreshAction = false;
        mPageIndex += 1;
        if (themeId >= 0) {
            mSearchActivityViewModel.searchActivityById(mPageIndex, themeId);
        } else {
            mSearchActivityViewModel.searchActivityByName(mPageIndex, actName);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseResp) {
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(baseResp.getMessage())) {
            ToastUtil.showToast(this, baseResp.getMessage());
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseResp) {

        if (baseResp instanceof ActivityThemeModel.ActivityThemeRspModel) {

            LayoutInflater inflate = LayoutInflater.from(this);
            // Cleared first so a repeated theme reply does not add the words twice.
            mBinding.flowLayout.removeAllViews();
            ActivityThemeModel.ActivityThemeRspModel model = (ActivityThemeModel.ActivityThemeRspModel) baseResp;
            for (int i = 0; i < model.getData().size(); i++) {
                // Each theme becomes its own TextView whose tag holds the theme id; the click
                // reads the id back from the tag rather than from the loop index.
                TextView button = (TextView) inflate.inflate(R.layout.activity_theme_word, mBinding.flowLayout, false);
                button.setTag(model.getData().get(i).id);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Setting themeId and clearing actName switches later load-more requests
                        // to this theme; the request itself uses the current mPageIndex.
                        themeId = (int) button.getTag();
                        actName = "";
                        mSearchActivityViewModel.searchActivityById(mPageIndex, (Integer) button.getTag());
                    }
                });
                button.setText(model.getData().get(i).name);
                mBinding.flowLayout.addView(button);
            }
        } else if (baseResp instanceof SearchActivityModel.SearchActivityRspModel) {
            // Stops the load-more indicator for every search reply, whether it holds rows or not.
            mBinding.refreshLayout.finishLoadMore();
            SearchActivityModel.SearchActivityRspModel response = (SearchActivityModel.SearchActivityRspModel) baseResp;
            // A non-empty page replaces the list and hides the search and no-data views on a fresh
            // query, or is appended on load-more.
            if (response != null && response.data != null && response.data.items != null && response.data.items.size() != 0) {
                if (mIsRefreshAction) {
                    mBinding.llSearch.setVisibility(View.GONE);
                    mBinding.llContent.setVisibility(View.VISIBLE);
                    mBinding.noData.setVisibility(View.GONE);
                    mAdapter.refresh(response.data.items);
                } else {
                    mAdapter.add(response.data.items);
                }
            } else {
                // An empty load-more page means no further pages, so loading is switched off; an
                // empty fresh query shows only the no-data view.
                if (!mIsRefreshAction) {
                    // A new name search turns load-more back on.
                    mBinding.refreshLayout.setEnableLoadMore(false);
                } else {
                    mBinding.llSearch.setVisibility(View.GONE);
                    mBinding.llContent.setVisibility(View.GONE);
                    mBinding.noData.setVisibility(View.VISIBLE);
                }
            }
        }

    }


    @Override
    public String getBaiduCountPageName() {
        return "活动搜索";
    }
}
