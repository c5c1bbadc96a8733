/*
 * Shows a full-screen popup listing the replies under one comment, with that comment fixed as a
 * header above them. The constructor copies the parameter's children into mItems, records their
 * count and builds the view. Taps on a row or on the bottom hint go to the listener's showInput,
 * and the host pushes each new reply back through addData. On dismissal the keyboard is hidden,
 * and if addData grew the list, the whole list is handed to onCancel. Load-more events from the
 * refresh layout are forwarded to loadMore.
 */
package com.sydevex.livevideo.view.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.LayoutPopCommitListBinding;
import com.sydevex.runtimeconfig.comments.model.CommentsModel.CommentsRspModel;
import com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig.NewsReplyListParameter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class CommitListPopWindow implements View.OnClickListener, OnLoadMoreListener {

    private final View mRootView;
    private PopupWindow mPopupWindow;

    private Context mContext;

    private LayoutPopCommitListBinding mBinding;

    private ViewNewsDetailToolBarBinding mBarBinding;

    private OnCommitListener mListener;

    private NewsReplyListParameter mParameter;

    private List<CommentsRspModel.CommentsRspDataItem> mItems;

    /**
     * Reply count at construction; onDismiss compares against it to tell whether addData added
     * anything.
     */
    private int mOldSize;

    /**
     * Host callbacks: showInput opens the reply editor for a target item, onCancel receives the
     * enlarged list on close, and loadMore asks for the next page.
     */
    public interface OnCommitListener{
        void showInput(CommentsRspModel.CommentsRspDataItem item);
        void onCancel(List<CommentsRspModel.CommentsRspDataItem> items);
        void loadMore();
    }

    public CommitListPopWindow(Context context, NewsReplyListParameter parameter, OnCommitListener listener) {
        mContext = context;

        mParameter = parameter;
        mListener = listener;

        mItems = new ArrayList<>();
        // parameter.item must be non-null with a non-null children list, or construction throws
        // NullPointerException before any view exists.
        mItems.addAll(parameter.item.children);
        mOldSize = mItems.size();

        mRootView = initView(context);
        mPopupWindow = new PopupWindow(mRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.right_to_left_anim_style);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideSoft();
                // With no addData calls the size equals mOldSize, so onCancel is skipped and the
                // host is not told anything on close.
                if (mItems.size() > mOldSize) {
                    mListener.onCancel(mItems);
                }
                dismiss();
            }
        });
    }

    private View initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pop_commit_list, null, false);

        mBinding.ivClose.setOnClickListener(this);
        mBinding.viewEmpty.setOnClickListener(this);

        // mItems is already filled by the constructor before initView runs, so this label shows
        // the initial reply count.
        mBinding.tvTotalCommits.setText(mItems.size() + "条回复");

        mBarBinding = mBinding.bottom;
        mBarBinding.tvGood.setVisibility(View.GONE);
        mBarBinding.flCommentIcon.setVisibility(View.GONE);

        mBarBinding.tvCommentHint.setOnClickListener(this);

        // Load-more is switched off here, so the listener registered next has effect only once
        // load-more is enabled on refreshLayout.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnLoadMoreListener(this);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        CommonAdapter adapter = new CommonAdapter<CommentsRspModel.CommentsRspDataItem>(mContext, R.layout.item_activity_vellator_news, mItems) {
            @Override
            protected void convert(ViewHolder holder, final CommentsRspModel.CommentsRspDataItem item, int position) {
                ImageLoadUtil.loadHeadImage(mContext, item.userHead, (ImageView) holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_name, item.userName);
                holder.setText(R.id.tv_time, PrettyDateFormat.formatTime(PrettyDateFormat.stringToDate(item.createDate, PrettyDateFormat.sf)));
                // Integer.valueOf throws NumberFormatException if parentId is not numeric. When
                // parentId matches mainId, the content is shown as is; otherwise it is wrapped in
                // the reply_someone_and format with the replied-to user's name.
                if (item.mainId == Integer.valueOf(item.parentId)) {
                    String contentStr = item.content;
                    holder.setText(R.id.tv_content, contentStr);
                } else {
                    String replyMsg = mContext.getString(R.string.reply_someone_and, item.parentUserName, item.content);
                    SpannableString spanStr = new SpannableString(replyMsg);

                    // two-character prefix, then the replied user's name plus separator, then the content
                    int nameEnd = 2 + item.parentUserName.length() + 1;
                    // The span offsets assume the formatted string starts with a two-character
                    // prefix and puts one separator after the name. For parentUserName "Tom",
                    // nameEnd = 2 + 3 + 1 = 6: characters 0–1 are light grey, 2–5 dark bold, and 6
                    // to the end mid grey.
                    spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 2, nameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), nameEnd, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    spanStr.setSpan(new StyleSpan(Typeface.NORMAL), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanStr.setSpan(new StyleSpan(Typeface.BOLD), 2, nameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanStr.setSpan(new StyleSpan(Typeface.NORMAL), nameEnd, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    TextView tvContent = holder.getView(R.id.tv_content);
                    tvContent.setText(spanStr);
                }
                holder.setVisible(R.id.tv_content, true);
                holder.setVisible(R.id.expand_tv_content, false);

                // Tapping any reply row asks the host to open the input aimed at that specific
                // reply.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setReplyMsg(item);
                    }
                });

                // The 10dp bottom margin is reapplied on every bind, because recycled rows keep
                // whatever params they last had.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.bottomMargin = DensityUtil.dip2px(mContext, 10);
                holder.itemView.setLayoutParams(layoutParams);
            }
        };

        // The wrapper puts the header at adapter position 0, so every reply sits one position
        // later than its index in mItems.
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(adapter);

        View headView = LayoutInflater.from(mContext).inflate(R.layout.layout_reply_head, null, false);
        ImageView ivHead = headView.findViewById(R.id.iv_head);
        TextView tvName = headView.findViewById(R.id.tv_name);
        TextView tvTime = headView.findViewById(R.id.tv_time);
        TextView tvContent = headView.findViewById(R.id.tv_content);
        TextView expandTvContent = headView.findViewById(R.id.expand_tv_content);

        // The header shows the parent comment itself, always as plain content without the reply
        // formatting.
        CommentsRspModel.CommentsRspDataItem item = mParameter.item;
        ImageLoadUtil.loadHeadImage(mContext, item.userHead, ivHead);
        tvName.setText(item.userName);
        tvTime.setText(PrettyDateFormat.formatTime(PrettyDateFormat.stringToDate(item.createDate, PrettyDateFormat.sf)));
        tvContent.setVisibility(View.VISIBLE);
        expandTvContent.setVisibility(View.GONE);
        tvContent.setText(item.content);

        wrapper.addHeaderView(headView);
        mBinding.recyclerView.setAdapter(wrapper);

        return mBinding.getRoot();
    }

    private void setReplyMsg(CommentsRspModel.CommentsRspDataItem item) {
        mListener.showInput(item);
    }

    public void show() {
        mRootView.setFocusable(true);
        mRootView.setFocusableInTouchMode(true);
        // The listener returns true for every key, so all key events on the root are consumed;
        // only back actually dismisses.
        mRootView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mPopupWindow != null) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        mPopupWindow.update();

        // The window is MATCH_PARENT in both directions, so showing it at the bottom with zero
        // offsets covers the screen.
        mPopupWindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    private void hideSoft() {
        // Focus is moved to the empty area first so that no input field holds it. Without a window
        // token (view not attached), nothing is hidden.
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
        if (id == R.id.iv_close || id == R.id.view_empty) {
            dismiss();
        } else if (id == R.id.tv_comment_hint) {
            // The hint builds a blank item carrying only blockId and parentId, so the input
            // targets the thread's parent comment rather than any single reply.
            CommentsRspModel.CommentsRspDataItem item = new CommentsRspModel.CommentsRspDataItem();
            item.blockId = mParameter.blockId;
            item.parentId = String.valueOf(mParameter.parentId);
            mListener.showInput(item);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mListener.loadMore();
    }

    /**
     * Appends to mItems and refreshes the wrapper, and the larger size later makes onDismiss
     * report the list through onCancel. Because of the header offset, scrolling to mItems.size()
     * lands on the last row: with 3 replies the wrapper holds 4 rows, and the last is at 3.
     */
    public void addData(CommentsRspModel.CommentsRspDataItem item) {
        mItems.add(item);
        mBinding.recyclerView.getAdapter().notifyDataSetChanged();
        mBinding.tvTotalCommits.setText(mItems.size() + "条回复");
        mBinding.recyclerView.scrollToPosition(mItems.size());
    }
}
