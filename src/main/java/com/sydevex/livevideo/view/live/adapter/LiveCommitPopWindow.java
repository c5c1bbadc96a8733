/*
 * Shows a full-screen popup of comments with a bottom bar for like and comment actions, forwarding
 * nearly every user action to an OnCommitListener owned by the host. The constructor copies the
 * given items into mItems and builds the view; fillData, refreshData and getCommitSuccess later
 * update the counts and replace the list's contents. Row taps either open a reply list or ask the
 * host to set a reply target, and like toggles and load-more are forwarded as well. On every
 * dismissal the keyboard is hidden and onCancel is called.
 */
package com.sydevex.livevideo.view.live.adapter;

import android.content.Context;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.view.common.LikeView;
import com.sydevex.livevideo.databinding.LayoutPopLiveCommitBinding;
import com.sydevex.runtimeconfig.comments.adapter.NewsCommentAdapter;
import com.sydevex.runtimeconfig.comments.model.CommentsModel.CommentsRspModel;
import com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig.NewsReplyListParameter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Unqualified R here is the baseframework resource class, so livevideo and runtimeconfig resources
 * are always written with full package names.
 */
public class LiveCommitPopWindow implements View.OnClickListener, OnLoadMoreListener, LikeView.OnLikeViewClickListener {

    private final View mRootView;
    private PopupWindow mPopupWindow;

    private Context mContext;

    private LayoutPopLiveCommitBinding mBinding;

    private ViewNewsDetailToolBarBinding mBarBinding;

    private OnCommitListener mListener;

    private List<CommentsRspModel.CommentsRspDataItem> mItems;

    /**
     * setmIndex is called just before toReplyList with the same row position, so the host knows
     * which row the reply list belongs to.
     */
    public interface OnCommitListener{
        void setReplyMsg(CommentsRspModel.CommentsRspDataItem item, boolean isReplyList, int position);
        void onCancel();
        void onLike();
        void onLikeCancel();
        void loadMore();
        void showInput(String hintStr, boolean isComment);
        void toReplyList(NewsReplyListParameter parameter);
        void setPosition(int position);
        void setmIndex(int index);
        void hideSoft();
    }

    public LiveCommitPopWindow(Context context, List<CommentsRspModel.CommentsRspDataItem> items, String likeNum, String collectNum, OnCommitListener listener) {
        mContext = context;

        mListener = listener;

        mItems = new ArrayList<>();
        mItems.addAll(items);

        mRootView = initView(context);
        mPopupWindow = new PopupWindow(mRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.picker_anim_style);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideSoft();
                // Unlike the reply-list popup, onCancel fires on every dismissal, whether from
                // close, the empty area, back or touching outside.
                mListener.onCancel();
            }
        });
    }

    private View initView(Context context) {
        // The layout has to be named through com.sydevex.livevideo.R, because the imported R is
        // the baseframework one.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.sydevex.livevideo.R.layout.layout_pop_live_commit, null, false);

        mBinding.ivClose.setOnClickListener(this);
        mBinding.viewEmpty.setOnClickListener(this);

        mBarBinding = mBinding.bottom;
        // The like button gets its colors and icons for both states before any fillData call sets
        // its state.
        mBarBinding.tvGood.setColorDisLike(com.sydevex.runtimeconfig.R.color.color_like_normal);
        mBarBinding.tvGood.setColorLike(com.sydevex.runtimeconfig.R.color.color_like_pressed);
        mBarBinding.tvGood.setLikeIcon(com.sydevex.runtimeconfig.R.drawable.icon_good);
        mBarBinding.tvGood.setLikeCancelIcon(com.sydevex.runtimeconfig.R.drawable.icon_good_cancel);
        mBarBinding.tvGood.setOnLikeViewClickListener(this);

        mBarBinding.tvCommentHint.setOnClickListener(this);
        mBarBinding.tvGood.setOnClickListenter(this);

        mBinding.refreshLayout.setOnLoadMoreListener(this);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        commentAdapter = new NewsCommentAdapter(mContext, com.sydevex.livevideo.R.layout.item_activity_vellator_news, mItems, new NewsCommentAdapter.CommitItemClickListener() {
            @Override
            public void onCommitItemClick(CommentsRspModel.CommentsRspDataItem item, boolean isReplyList, int position, boolean isReply) {
                // isReply opens the reply list for the tapped comment, using the comment's id as
                // parentId and its row position. Otherwise the comment becomes the reply target
                // and the keyboard is hidden.
                if(isReply){
                    NewsReplyListParameter parameter = new NewsReplyListParameter();
                    parameter.blockId = item.blockId;
                    parameter.blockType = "4";
                    parameter.parentId = item.id;
                    parameter.item = item;
                    parameter.position = position;
                    mListener.setmIndex(position);
                    mListener.toReplyList(parameter);
                }else{
                    mListener.setReplyMsg(item, isReplyList, position);
                    hideSoft();
                }
            }

            @Override
            public void hideInput() {
                mListener.hideSoft();
            }
        }, new NewsCommentAdapter.OnDelClickCallback() {
            @Override
            public void onDelete(String blockId) {
            }
        });

        mBinding.recyclerView.setAdapter(commentAdapter);

        return mBinding.getRoot();
    }

    /**
     * Assigned in initView, which the constructor calls, so it is non-null for every public
     * method.
     */
    private NewsCommentAdapter commentAdapter;

    public void fillData(CommentsRspModel.CommentsRspData data) {
        mBinding.tvTotalCommits.setText(data.commentNum + "条评论");
        mBarBinding.tvCommentCount.setText(data.commentNum);
        // thumbsFlag of 1 means liked. Integer.parseInt throws NumberFormatException if thumbsNum
        // is null or not a number.
        mBarBinding.tvGood.setLike(data.thumbsFlag == 1, Integer.parseInt(data.thumbsNum));
    }

    /**
     * size is shown as given, not taken from items. The list is emptied and redrawn before the new
     * items are added and redrawn again.
     */
    public void refreshData(List<CommentsRspModel.CommentsRspDataItem> items, String size) {
        mBinding.tvTotalCommits.setText(size + "条评论");
        mItems.clear();
        commentAdapter.notifyDataSetChanged();
        mItems.addAll(items);
        commentAdapter.notifyDataSetChanged();
    }

    public void getCommitSuccess(CommentsRspModel.CommentsRspData rspData, List<CommentsRspModel.CommentsRspDataItem> items) {
        // Load-more is finished and the counts refreshed first, so even an empty page stops the
        // spinner and updates the labels.
        mBinding.refreshLayout.finishLoadMore();
        fillData(rspData);
        // An empty result leaves the current list on screen instead of clearing it.
        if (items.size() <= 0) {
            return;
        }
        mItems.clear();
        commentAdapter.notifyDataSetChanged();
        mItems.addAll(items);
        commentAdapter.notifyDataSetChanged();
    }

    public void show() {
        mRootView.setFocusable(true);
        mRootView.setFocusableInTouchMode(true);
        mRootView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mPopupWindow != null) {
                        dismiss();
                    }
                }
                // Returning true consumes every key on the root view, not just back.
                return true;
            }
        });

        mPopupWindow.update();

        mPopupWindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    private void hideSoft() {
        mBinding.viewEmpty.requestFocus();
        if (mBinding.viewEmpty != null) {

            IBinder iBinder = mBinding.viewEmpty.getWindowToken();
            if (iBinder != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) mBinding.viewEmpty.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.sydevex.livevideo.R.id.iv_close || id == com.sydevex.livevideo.R.id.view_empty) {
            dismiss();
        } else if (id == com.sydevex.livevideo.R.id.tv_comment_hint) {
            mListener.showInput(mContext.getString(com.sydevex.runtimeconfig.R.string.default_info_commit_hint), true);
        } else if (id == com.sydevex.livevideo.R.id.tv_good) {
            // A tap on the like text is passed on to the LikeView's own onClick; the outcome
            // reaches the host through onLike or onLikeCancel below.
            mBarBinding.tvGood.onClick(true);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The popup does not finish load-more itself; getCommitSuccess does that once the host has
        // the next page.
        mListener.loadMore();
    }

    @Override
    public void onLike() {
        // Like changes are only forwarded; the host is responsible for persisting them.
        mListener.onLike();
    }

    @Override
    public void onLikeCancel() {
        mListener.onLikeCancel();
    }
}
