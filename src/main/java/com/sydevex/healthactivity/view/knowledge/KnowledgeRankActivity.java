/*
 * Shows the ranking of a knowledge-quiz activity, identified by mLongValue, with the user's own
 * rank in a header and a bottom button to start answering. Every load starts with the my-rank
 * request, and its success callback then requests the current page of the rank list, so both
 * results arrive in order through onOperationSucc, which dispatches on the response type. Rank
 * pages build up in mItems, which the adapter shows behind a header wrapper, so wrapper positions
 * must have the header count removed before indexing mItems. A flag keeps only one thumbs-up
 * request pending until it succeeds or fails.
 */
package com.sydevex.healthactivity.view.knowledge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.act.ThumbsUpModel;
import com.sydevex.baseframework.model.act.ThumbsUpModel.ThumbsUpRspModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityKnowledgeRankBinding;
import com.sydevex.healthactivity.model.knowledge.ActKnowledgeMyRankModel.ActKnowledgeMyRankMRspModel;
import com.sydevex.healthactivity.model.knowledge.ActKnowledgeRankModel.ActKnowledgeRankRspModel;
import com.sydevex.healthactivity.model.knowledge.ActKnowledgeRankModel.ActKnowledgeRankRspModel.ActKnowledgeRankRspData;
import com.sydevex.healthactivity.view.knowledge.adapter.KnowRankAdapter;
import com.sydevex.healthactivity.viewmodel.knowledge.KnowledgeRankViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig.KnowAnswerParameter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig.KnowChooseTypeParameter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识大闯关排行
 */
public class KnowledgeRankActivity extends BaseActivity implements OnRefreshLoadMoreListener,
        View.OnClickListener {

    private ActivityKnowledgeRankBinding mBinding;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Rows of every rank page loaded so far. The list is handed to the adapter at construction and
     * only changed in place with clear and addAll, never reassigned, so notifyDataSetChanged shows
     * its current contents.
     */
    private List<ActKnowledgeRankRspModel.ActKnowledgeRankRspData.Items> mItems = new ArrayList<>();
    private KnowRankAdapter mAdapter;
    private HeaderAndFooterWrapper headerAdapter;
    /**
     * 1-based page of the rank list last requested. It is reset to 1 on resume and refresh, raised
     * by load-more, and lowered again when that load fails.
     */
    private int mPage = 1;

    /**
     * The user's own rank from the last my-rank response. It stays null until a response with data
     * arrives; while null, onResume reloads and the answer button does nothing.
     */
    private ActKnowledgeMyRankMRspModel.ActKnowledgeMyRankMRspData mData;
    private ActKnowledgeRankRspModel.ActKnowledgeRankRspData mRankData;

    @Autowired
    protected long mLongValue; // 活动id

    private KnowledgeRankViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(KnowledgeRankViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_knowledge_rank);
        // Injection must run before the adapter is built below, because the adapter receives
        // mLongValue at construction.
        ARouter.getInstance().inject(this);

        // Content stays invisible and the bottom bar gone until responses arrive. Later, getState
        // shows the bottom bar only for states 1 and 2.
        mBinding.llContent.setVisibility(View.INVISIBLE);
        mBinding.llBottom.setVisibility(View.GONE);

        mBinding.btnTitleRight.setText("通关成绩");
        mBinding.btnTitleLeft.setOnClickListener(this);
        mBinding.btnTitleRight.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
        mBinding.llBottom.setOnClickListener(this);

        mRefreshLayout = mBinding.refreshLayout;
        // Pull-to-refresh and load-more stay off until fillData has a non-empty page to show.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new KnowRankAdapter(this, R.layout.adapter_knowledge_rank, mItems, mLongValue);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Wrapper positions count header rows: with one header, position 3 maps to mItems
                // index 2. Only the row whose isCurrent is 1 opens the pass-grade page.
                int pos = position - headerAdapter.getHeadersCount();
                if (mItems.get(pos).isCurrent != 1) {
                    return;
                }

                RTCModuleTool.launchNormal(view.getContext(),
                        "/healthactivity/knowledge_pass_grade",
                        mLongValue);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mAdapter.setOnItemThumbClickListener(new KnowRankAdapter.OnItemThumbClickListener() {
            @Override
            public void onItemClick(int postion, String reportId, int isThumbsUp) {
                // The position is passed on unchanged, because thumbsUp removes the header count
                // itself.
                thumbsUp(mLongValue, reportId, isThumbsUp, postion);
            }
        });

        // The wrapper, not mAdapter, is set on the RecyclerView, so later updates notify it
        // through mRecyclerView.getAdapter().
        headerAdapter = mAdapter.setHeader(mAdapter);
        mRecyclerView.setAdapter(headerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from page 1 whenever the network is available, and also when no my-rank data
        // exists yet.
        if (UtilTool.isNetworkAvailable(this) || mData == null) {
            mPage = 1;
            loadRefresh();
        }
    }

    private void loadRefresh() {
        getMyRank();
    }

    /**
     * The mItems index and direction of the pending thumbs-up, read back by onThumbsUpSuccess when
     * the response arrives.
     */
    private int thumbPosition;
    private boolean isThumbsUp;
    private boolean isCanThumbs = true;//解决连续点赞
    public void thumbsUp(long actId, String reportId, int isThumbsUp, int postion) {
        // While a request is pending, taps are ignored. The lock is released only by
        // onThumbsUpSuccess or onThumbsUpFail.
        if (isCanThumbs) {
            thumbPosition = postion - headerAdapter.getHeadersCount();
            // An isThumbsUp of 0 means the row is not yet liked, so "1" is sent to like it. Any
            // other value sends "0" to remove the like.
            if (isThumbsUp == 0) {
                this.isThumbsUp = true;
                viewModel.thumbsUp(actId, reportId, "1");
            } else {
                this.isThumbsUp = false;
                viewModel.thumbsUp(actId, reportId, "0");
            }
            isCanThumbs = false;
        }
    }

    private void onThumbsUpSuccess() {
        // Updates the cached row instead of reloading. A like sets thumbsFlag to 1 and raises
        // thumbsNum by one (for example 4 to 5); an unlike does the reverse.
        ActKnowledgeRankRspData.Items item = mItems.get(thumbPosition);
        if (isThumbsUp) {
            item.thumbsFlag = 1;
            item.thumbsNum += 1;
        } else {
            item.thumbsFlag = 0;
            item.thumbsNum -= 1;
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
        isCanThumbs = true;
    }

    //解决连续点赞
    public void onThumbsUpFail() {
        isCanThumbs = true;
    }


    /**
     * Only a my-rank failure shows the retry view; a thumbs-up failure just unlocks further taps.
     * A failed rank-list request toasts, ends a pending refresh or load-more and restores the page.
     */
    @Override
    public void onOperationFail(BaseResponseWrapModel responseWrapModel) {
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
            // For example, if a load-more for page 3 fails, mPage drops back to 2, so the next
            // load-more asks for page 3 again.
            if (responseWrapModel instanceof ActKnowledgeRankRspModel && mPage > 1) {
                --mPage;
            }
        }
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }

        if (!TextUtils.isEmpty(responseWrapModel.getMessage())) {
            ToastUtil.showToast(this, responseWrapModel.getMessage());
        }

        if (responseWrapModel instanceof ActKnowledgeMyRankMRspModel) {
            mBinding.llContent.setVisibility(View.VISIBLE);
            PromptViewUtil.getInstance().showErrorView(mBinding.llContent, this,
                    responseWrapModel.getMessage(), new PromptViewUtil.OnPromptViewClickListener(){
                @Override
                public void onPromptViewClick() {
                    loadRefresh();
                }
            });
        }else if (responseWrapModel instanceof ThumbsUpModel.ThumbsUpRspModel) {
            onThumbsUpFail();
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        if(mRefreshLayout.isLoading()){
            mRefreshLayout.finishLoadMore();
        }
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.finishRefresh();
        }

        if (responseWrapModel instanceof ActKnowledgeMyRankMRspModel) {
            // The list page is requested before the null-data check, so the rank list loads even
            // when the my-rank response has no data.
            getRankData();
            ActKnowledgeMyRankMRspModel model = (ActKnowledgeMyRankMRspModel) responseWrapModel;
            if (model.data == null) {
                return;
            }

            fillHead(model);
        } else if (responseWrapModel instanceof ActKnowledgeRankRspModel) {
            ActKnowledgeRankRspModel model = (ActKnowledgeRankRspModel) responseWrapModel;
            if (model.data == null) {
                return;
            }

            fillData(model);
        }else if(responseWrapModel instanceof ThumbsUpRspModel){
            onThumbsUpSuccess();
        }
    }

    private void fillHead(ActKnowledgeMyRankMRspModel responseWrapModel) {
        mData = responseWrapModel.data;
        if (mData == null) {
            return;
        }

        mAdapter.fillMyData(mData);

        mBinding.tvTitleCenter.setText(mData.title);
        // getState also sets the bottom bar's visibility and the state text colour as a side
        // effect.
        mBinding.tvTitleCenterBottom.setText(getState(mData.actState));

        int restTimes = mData.usableTimes;
        int totalTimes = mData.usableTotalTimes;
        KnowledgeAnswerUtil.setTextStyle(mBinding.tvSubmit, restTimes, totalTimes, false);
    }

    private void fillData(ActKnowledgeRankRspModel responseWrapModel) {
        // An empty page shows the empty view instead of the list, with its own message when the
        // activity has ended (actState 3). This check runs for every page, not only the first.
        if (responseWrapModel.data.items == null || responseWrapModel.data.items.size() == 0) {
            if (mData != null && mData.actState == 3) {
                PromptViewUtil.getInstance().showEmptyView(mBinding.llContent, this,
                        getString(R.string.empty_know_rank_finished), R.drawable.ic_act_empty);
            } else {
                PromptViewUtil.getInstance().showEmptyView(mBinding.llContent, this,
                        getString(R.string.empty_know_rank), R.drawable.ic_act_empty);
            }
            mBinding.llContent.setVisibility(View.VISIBLE);
            return;
        }

        PromptViewUtil.getInstance().showContentView(mBinding.llContent, mBinding.refreshLayout);
        mBinding.llContent.setVisibility(View.VISIBLE);

        // The adapter receives the first row of each returned page, including later pages.
        mAdapter.fillFirstData(responseWrapModel.data.items.get(0));

        mRankData = responseWrapModel.data;
        // Page 1 replaces the existing rows; later pages are appended to them.
        if (mPage == 1 && mItems.size() > 0) {
            mItems.clear();
        }

        mItems.addAll(mRankData.items);
        mRecyclerView.getAdapter().notifyDataSetChanged();

        // Load-more stays on only while pages remain. With a pageCount of 3, it is on after pages
        // 1 and 2 and off after page 3.
        boolean loadingMore = mPage < mRankData.pageCount;
        mRefreshLayout.setEnableLoadMore(loadingMore);
        // Pull-to-refresh is first turned on here, once a non-empty page has arrived.
        mRefreshLayout.setEnableRefresh(true);
    }

    /**
     * Maps state 1, 2 and 3 to 未开始, 活动中 and 已结束. Any other value also reads 未开始 but leaves the
     * bottom bar and the colour untouched, and state 1 does not change the colour either.
     */
    private String getState(int status) {
        switch (status) {
            case 1:
                mBinding.llBottom.setVisibility(View.VISIBLE);
                return "未开始";
            case 2:
                mBinding.llBottom.setVisibility(View.VISIBLE);
                mBinding.tvTitleCenterBottom.setTextColor(getResources().getColor(R.color.cybase_common_green));
                return "活动中";
            case 3:
                mBinding.llBottom.setVisibility(View.GONE);
                mBinding.tvTitleCenterBottom.setTextColor(getResources().getColor(R.color.cybase_gray_6));
                return "已结束";
            default:
                return "未开始";
        }
    }

    private void getRankData() {
        viewModel.getActRank(mLongValue, mPage);
    }

    private void getMyRank() {
        viewModel.getMyRank(mLongValue);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Stops at the last page. This reads mRankData, which fillData sets before it first turns
        // load-more on.
        if (mPage == mRankData.pageCount) {
            return;
        }

        ++mPage;
        getRankData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 through the my-rank request, whose success then requests the
        // list page.
        mPage = 1;
        mRefreshLayout.setEnableLoadMore(true);
        clearFooter();
        getMyRank();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            RTCModuleTool.launchNormal(this,
                    "/healthactivity/knowledge_pass_grade",
                    mLongValue);
        } else if (id == R.id.tv_submit || id == R.id.ll_bottom) {
            if (mData == null) {
                return;
            }
            //只有答题次数不为0的时候可以开始答题
            KnowledgeAnswerUtil.setTextClick(mData.usableTimes, mData.usableTotalTimes);
            // With zero attempts left, the method stops here, after
            // KnowledgeAnswerUtil.setTextClick has already run.
            if (mData.usableTimes == 0) {
                return;
            }
            // Category choice is offered only for selectWay 2 with more than one category.
            // Otherwise the answer page opens directly; for example, selectWay 2 with a single
            // category goes straight to answering.
            if (mData.selectWay == 2
                    && mData.questionCategorys != null
                    && mData.questionCategorys.size() > 1) {
                KnowChooseTypeParameter parameter = new KnowChooseTypeParameter();
                parameter.questionCategorys = mData.questionCategorys;
                parameter.actId = mLongValue;
                parameter.title = mData.title;

                RTCModuleTool.launchNormal(this,
                        "/healthactivity/knowledge_choose_type",
                        parameter);
            } else {
                KnowAnswerParameter parameter = new KnowAnswerParameter();
                parameter.actId = mLongValue;
                parameter.actName = mData.title;

                RTCModuleTool.launchNormal(this,
                        "/healthactivity/knowledge_answer",
                        parameter);
            }
        }
    }

    private void clearFooter() {
    }

    @Override
    public String getBaiduCountPageName() {
        return "知识大通关详情";
    }
}
