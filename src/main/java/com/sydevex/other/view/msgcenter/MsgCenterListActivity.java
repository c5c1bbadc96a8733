/*
 * Shows a paged message list loaded through MsgCenterListViewModel, whose results come back
 * through onOperationSucc and onOperationFail. initViews builds the list over the shared mLists
 * and requests page 1. Pull-to-refresh and a successful all-read call also restart from page 1.
 * Load-more raises mPageNum and sets requestMoreFlag, so getMsgSuccess adds to the list instead of
 * replacing it. Tapping an item marks it read, both locally and through the view model, and then
 * opens a web route or a resource detail page chosen by the item's type.
 */
package com.sydevex.other.view.msgcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivityMsgCenterListDetailBinding;
import com.sydevex.other.model.msgcenter.H5MsgAllReadModel;
import com.sydevex.other.model.msgcenter.H5MsgCenterListModel;
import com.sydevex.other.model.msgcenter.H5MsgCenterListModel.H5MsgCenterListRspModel.MsgList;
import com.sydevex.other.model.msgcenter.MsgCenterListModel;
import com.sydevex.other.view.adapter.MsgCenterAdapter;
import com.sydevex.other.viewmodel.msgcenter.MsgCenterListViewModel;
import com.sydevex.runtimeconfig.ResDetailViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterListActivity extends BaseActivity
        implements ITitleLayoutNew, OnRefreshLoadMoreListener {
    private MsgCenterListViewModel viewModel;
    private MsgCenterAdapter mAdapter;
    private ActivityMsgCenterListDetailBinding mBinding;
    /**
     * The adapter holds this same list, so every change to it must be followed by an adapter
     * notify call.
     */
    private final List<MsgList> mLists = new ArrayList<>();
    /**
     * True while the pending request is a load-more; it decides whether the next list response
     * replaces mLists or extends it.
     */
    private boolean requestMoreFlag = false;
    /**
     * Page count taken from the last non-empty response; it bounds how far onLoadMore may go.
     */
    private int mTotalPageNum = 1;
    /**
     * The 1-based page that was last requested.
     */
    private int mPageNum;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.msg_center);
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(MsgCenterListViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ARouter.getInstance().inject(this);

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_msg_center_list_detail);
        // The activity supplies its own title texts and click handlers through ITitleLayoutNew.
        mBinding.setTitleViewModel(this);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MsgCenterAdapter(this, mLists);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                final MsgList msgList = mLists.get(position);
                // Setting unReadMsgs to 0 at once redraws the row as read without waiting for the
                // server, and a second tap does not send the read request again.
                if (msgList.unReadMsgs > 0) {
                    viewModel.getMsgRead(msgList.msgId);
                    msgList.unReadMsgs = 0;
                    mAdapter.notifyItemChanged(position);
                }
                // Type 1 opens the item's url in the chat web route and type 2 opens a resource;
                // any other type only gets the read marking.
                if (msgList.type == 1) {
                    RTCModuleTool.launchNormal(view.getContext(), "/web_view/h5_im", msgList.url);
                } else if (msgList.type == 2) {
                    // A resource with key 0 and a non-empty resUrl is opened as a web page instead
                    // of a resource detail.
                    if (msgList.resKey == 0 && !TextUtils.isEmpty(msgList.resUrl)) {
                        RTCModuleTool.launchNormal(view.getContext(), "/other/other_msg_web", msgList.resUrl);
                        return;
                    }
                    ResVO resVO = new ResVO();
                    resVO.resKey = msgList.resKey;
                    resVO.resValue = msgList.resValue;
                    ResDetailViewModel.toResVODetail(
                            view.getContext(), msgList.chatName, resVO, null);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

        // The first load replaces the list, starting at page 1.
        requestMoreFlag = false;
        mPageNum = 1;
        getMsgList();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel msg) {
        // Both indicators are stopped because the failure may follow either a refresh or a
        // load-more.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (msg != null && !TextUtils.isEmpty(msg.getMessage())) {
            ToastUtil.showToast(msg.getMessage());
        }
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (msg instanceof H5MsgCenterListModel.H5MsgCenterListRspModel && requestMoreFlag && mPageNum > 1) {
            mPageNum -= 1;
        }
        // An existing list stays on screen after a failure; the error view with its retry action
        // only replaces an empty list.
        if (msg instanceof MsgCenterListModel.MsgCenterListRspModel) {
            if (!mLists.isEmpty()) {
                return;
            }
            PromptViewUtil.getInstance().showErrorView(mBinding.llContent,
                    this,
                    getString(R.string.req_fail_click_refresh),
                    new PromptViewUtil.OnPromptViewClickListener() {
                        @Override
                        public void onPromptViewClick() {
                            // Retry asks for page 1 again.
                            mPageNum = 1;
                            getMsgList();
                        }
                    });
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel msg) {
        // Only list and all-read responses are handled here; any other response type is ignored.
        if (msg instanceof H5MsgCenterListModel.H5MsgCenterListRspModel) {
            getMsgSuccess((H5MsgCenterListModel.H5MsgCenterListRspModel) msg);
        } else if (msg instanceof H5MsgAllReadModel.H5MsgAllReadRspModel) {
            ToastUtil.showToast(R.string.all_msg_read);
            // Reloads from page 1, replacing the list.
            requestMoreFlag = false;
            mPageNum = 1;
            getMsgList();
        }
    }

    /**
     * A replace (requestMoreFlag false) empties the list first, so an empty page-1 answer shows
     * the empty view. An empty load-more page keeps the current items, shows a no-more toast and
     * turns load-more off.
     */
    private void getMsgSuccess(H5MsgCenterListModel.H5MsgCenterListRspModel msg) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (!requestMoreFlag) {
            mLists.clear();
            mAdapter.notifyDataSetChanged();
        }
        if ((null == msg.data) || (null == msg.data.list) || (msg.data.list.size() == 0)) {
            if (mLists.isEmpty()) {
                PromptViewUtil.getInstance().showEmptyView(mBinding.llContent, this, getString(R.string.empty_msg_center));
            }
            if (requestMoreFlag) {
                ToastUtil.showToast(R.string.no_more_date);
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // Example: pages = 3 on page 1 lets load-more fetch pages 2 and 3, after which onLoadMore
        // stops at mPageNum 3.
        mTotalPageNum = msg.data.pages;
        mLists.addAll(msg.data.list);
        mAdapter.notifyDataSetChanged();
        PromptViewUtil.getInstance().showContentView(mBinding.llContent, mBinding.refreshLayout);
        // Turns load-more back on in case an earlier empty page turned it off.
        mBinding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onLeftClick(View v) {
        this.finish();
    }

    @Override
    public void onRightClick(View v) {
        viewModel.oneKeyRead();
    }

    @Override
    public String centerText() {
        return getString(R.string.msg_center);
    }

    @Override
    public String rightText() {

        // When the application name equals this fixed value, the right title text is empty.
        if("e鹭健康".equals(ArchitectureApplication.getAppName())){
            return "";
        }else {
            return getString(R.string.msg_center_clear);
        }
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With nothing loaded there is no next page, so only the load-more indicator is stopped.
        if (null == mLists || mLists.isEmpty()) {
            mBinding.refreshLayout.finishLoadMore();
            return;
        }
        // Stops once the last known page has been loaded.
        if (mPageNum >= mTotalPageNum) {
            mBinding.refreshLayout.finishLoadMore();
            return;
        }
        // The flag is set before the request so that the response is appended. If the request
        // fails, onOperationFail gives the page number back.
        requestMoreFlag = true;
        mPageNum += 1;
        getMsgList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestMoreFlag = false;
        mPageNum = 1;
        getMsgList();
    }

    /**
     * Every load goes through here with the current mPageNum; the result arrives later through the
     * operation callbacks.
     */
    public void getMsgList() {
        viewModel.getMsgCenterList(mPageNum);
    }
}
