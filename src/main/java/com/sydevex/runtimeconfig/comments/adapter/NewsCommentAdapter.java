/*
 * Binds a two-level comment list. Each top-level row shows the avatar, name, relative time and
 * text of one comment, plus a nested RecyclerView holding up to three replies and an "all replies"
 * row. Taps on text or replies go to CommitItemClickListener with the tapped item and a
 * header-adjusted index, and a flag says whether to open the full reply list instead of starting a
 * reply. Deleting takes two steps: confirming records the pending row (and reply) index and calls
 * OnDelClickCallback. The host must then call refresh on success or delFail on failure.
 */
package com.sydevex.runtimeconfig.comments.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.view.common.ConsultPopWindow;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.runtimeconfig.R;
import com.sydevex.runtimeconfig.comments.model.CommentsModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class NewsCommentAdapter extends CommonAdapter<CommentsModel.CommentsRspModel.CommentsRspDataItem> {

    private final NewsCommentAdapter.CommitItemClickListener listener;
    private final NewsCommentAdapter.OnDelClickCallback delClickCallback;
    /**
     * ID of the signed-in user, read once at construction; delete buttons appear only on comments
     * and replies whose personId equals it.
     */
    private final String mPersonId;
    /**
     * Row index of the delete awaiting the host's result, or -1 when none is pending;
     * mDelInnerPosition below is -1 unless the pending item is a reply inside that row.
     */
    private int mDelPosition = -1;
    private int mDelInnerPosition = -1;
    /**
     * Header count taken from the wrapper built in addHeaderView; it stays 0 when no header was
     * added.
     */
    private int mHeadCount;

    public interface CommitItemClickListener{

        /**
         * Every call in this adapter passes child as false; toReplyList is true when the tap
         * should open the full reply list rather than start a reply.
         */
        void onCommitItemClick(CommentsModel.CommentsRspModel.CommentsRspDataItem item,boolean child,int position,boolean toReplyList);
        void hideInput();
    }

    /**
     * Needs a user in the application's user cache, because the person ID is read here.
     */
    public NewsCommentAdapter(Context context, int layoutId,List<CommentsModel.CommentsRspModel.CommentsRspDataItem> datas,NewsCommentAdapter.CommitItemClickListener listener,NewsCommentAdapter.OnDelClickCallback delClickCallback) {
        super(context, layoutId, datas);
        this.listener=listener;
        this.delClickCallback=delClickCallback;
        this.mPersonId = ArchitectureApplication.mUserCache.getUser().getPersonId();
    }
    /**
     * Applies a delete the host reports as done: it sets state 9 on the pending comment, or on the
     * pending reply inside it, so the next bind shows the deleted text and hides its delete
     * button. It then redraws and clears both indexes, and does nothing when no delete is pending.
     */
    public void refresh(){
        if( mDelPosition == -1){
            return;
        }
        if(mDelInnerPosition == -1){
            mDatas.get(mDelPosition).state = 9;
        }else{
            mDatas.get(mDelPosition).children.get(mDelInnerPosition).state = 9;
        }
        notifyDataSetChanged();
        mDelInnerPosition = -1;
        mDelPosition = -1;
    }

    /**
     * Drops the pending delete without touching data, so a later refresh cannot mark a stale row.
     */
    public void delFail(){
        mDelInnerPosition = -1;
        mDelPosition = -1;
    }

    /**
     * Recreates every listener and a new reply adapter on each bind, so a recycled holder never
     * keeps the previous comment's callbacks.
     */
    @Override
    protected void convert(ViewHolder holder, CommentsModel.CommentsRspModel.CommentsRspDataItem item, final int position) {

        holder.setOnLongClickListener(R.id.expand_tv_content, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The popup gets item.content, not the text shown in the view.
                ConsultPopWindow popupWindow = new ConsultPopWindow(view.getContext(),item.content, false);
                popupWindow.show(view);
                return true;
            }
        });
        // With one header, a comment bound at position 3 is reported to the listener as 2.
        final int clickPos = position - mHeadCount;
        holder.setOnClickListener(R.id.expand_tv_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setReplyMsg(item, clickPos);
            }
        });

        holder.setOnClickListener(R.id.root, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.hideInput();
            }
        });

        ImageLoadUtil.loadHeadImage(mContext,item.userHead, (ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name,item.userName);
        // Without a createDate the time view is not set here.
        if(!StringUtil.isEmpty(item.createDate)) {
            holder.setText(R.id.tv_time, PrettyDateFormat.formatTime(PrettyDateFormat.stringToDate(item.createDate,PrettyDateFormat.sf)));
        }

        TextView tv = (TextView) holder.getView(R.id.expand_tv_content);
        // state 9 marks a deleted comment
        boolean delete = item.state == 9 ? true : false;
        tv.setText(delete ? mContext.getString(R.string.commit_is_delete): item.content);
        RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_reply_commits);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The nested list is hidden when there are no replies.
        rv.setVisibility((item.children != null && item.children.size() > 0) ? View.VISIBLE : View.GONE);
        holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        // The delete button needs a non-empty personId equal to the current user's, and a comment
        // not already deleted.
        boolean isHasPermission = !TextUtils.isEmpty(item.personId) && item.personId.equals(mPersonId) && !delete;
        holder.getView(R.id.tv_del).setVisibility(isHasPermission ? View.VISIBLE : View.GONE);
        holder.setOnClickListener(R.id.tv_del, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the dialog's cancel callback records the row and sends the delete; the OK
                // callback just dismisses.
                DialogueUtil.showYesOrNoDialog(mContext, mContext.getString(R.string.str_hint), mContext.getString(R.string.sure_del_commit), new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        // Recorded before the callback so refresh or delFail can act on this row
                        // when the host answers; with mDelInnerPosition at -1 the comment itself
                        // is targeted.
                        mDelPosition = position;
                        delClickCallback.onDelete(String.valueOf(item.id));
                        dialog.dismiss();
                    }
                });
            }
        });

        int innerSize = 4;
        // Binds at most innerSize replies, and a null list becomes empty. With 6 replies, rows 0–3
        // are bound and row 3 becomes the "all replies" entry, so three replies show. With exactly
        // 4, the fourth is also replaced by the entry.
        final List<CommentsModel.CommentsRspModel.CommentsRspDataItem> mInnerDatas = item.children == null ? new ArrayList<CommentsModel.CommentsRspModel.CommentsRspDataItem>() : (item.children.size() > innerSize ? item.children.subList(0,innerSize) : item.children);

        rv.setAdapter(new CommonAdapter<CommentsModel.CommentsRspModel.CommentsRspDataItem>(mContext,R.layout.adapter_reply_commit,mInnerDatas) {
            @Override
            protected void convert(final ViewHolder innerHolder, final CommentsModel.CommentsRspModel.CommentsRspDataItem innerItem, final int innerPos) {
                innerHolder.setOnLongClickListener(R.id.tv_reply, new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        ConsultPopWindow popupWindow = new ConsultPopWindow(view.getContext(),innerItem.content, false);
                        popupWindow.show(view);
                        return false;
                    }
                });
                // A tap anywhere on a reply row opens the full reply list of the parent comment.
                innerHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toReplyList(item, clickPos, mContext);
                    }
                });
                // the fourth row turns into the "all replies" entry
                if (innerPos == 3) {
                    innerHolder.setVisible(R.id.tv_reply, false);
                    innerHolder.setVisible(R.id.tv_del, false);
                    innerHolder.setVisible(R.id.tv_all_reply, true);
                    innerHolder.setOnClickListener(R.id.tv_all_reply, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toReplyList(item, clickPos, mContext);
                        }
                    });
                } else {
                    // A non-entry row must show tv_reply again and hide tv_all_reply, because the
                    // holder may have been the entry row before.
                    innerHolder.setVisible(R.id.tv_reply, true);
                    innerHolder.setVisible(R.id.tv_all_reply, false);
                    final boolean delete = innerItem.state == 9 ? true : false;

                    boolean isHasPermission = !TextUtils.isEmpty(innerItem.personId) && innerItem.personId.equals(mPersonId) && !delete;
                    innerHolder.setVisible(R.id.tv_del, isHasPermission);
                    innerHolder.setOnClickListener(R.id.tv_del, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogueUtil.showYesOrNoDialog(mContext, mContext.getString(R.string.str_hint), mContext.getString(R.string.sure_del_commit), new DialogueUtil.DialogOKInterface() {
                                @Override
                                public void onDialogListener(AlertDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDialogCancelListener(AlertDialog dialog) {
                                    // Both indexes are recorded so refresh marks
                                    // children.get(innerPos) of that row; the sublist starts at 0,
                                    // so innerPos matches the index in children.
                                    mDelPosition = position;
                                    mDelInnerPosition = innerPos;
                                    delClickCallback.onDelete(String.valueOf(innerItem.id));
                                    dialog.dismiss();
                                }
                            });
                        }
                    });

                    TextView tv = (TextView) innerHolder.getView(R.id.tv_reply);
                    String s = delete ? mContext.getString(R.string.commit_is_delete) : innerItem.content;
                    // parentId must be a decimal integer string, or parseInt throws. A match with
                    // mainId means a direct reply, shown as "name：text"; otherwise the text reads
                    // "name 回复 parentName：text".
                    if (innerItem.mainId == Integer.parseInt(innerItem.parentId)) {
                        String replyTo = innerItem.userName + "：" + s;
                        SpannableString spannable = new SpannableString(replyTo);
                        // The span ends at userName.length()+1, so the name and the full-width
                        // colon are dark and bold; for "Li" that is 0–3, with the content from 3.
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, (innerItem.userName.length() + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), (innerItem.userName.length() + 1), replyTo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, (innerItem.userName.length() + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.NORMAL), (innerItem.userName.length() + 1), replyTo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv.setText(spannable);
                    } else {
                        // The separator " 回复 " is four chars, hence the +4 offsets. For "Li" and
                        // "Wang": name 0–2 bold dark, separator 2–6 light, "Wang：" 6–11 bold dark,
                        // content from 11.
                        String replyTo = innerItem.userName + " 回复 " + innerItem.parentUserName + "：" + s;
                        SpannableString spannable = new SpannableString(replyTo);
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, innerItem.userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), innerItem.userName.length(), (innerItem.userName.length() + 4), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), (innerItem.userName.length() + 4), (innerItem.userName.length() + 4 + innerItem.parentUserName.length() + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), (innerItem.userName.length() + 4 + innerItem.parentUserName.length() + 1), replyTo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, innerItem.userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.NORMAL), innerItem.userName.length(), (innerItem.userName.length() + 4), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), (innerItem.userName.length() + 4), (innerItem.userName.length() + 4 + innerItem.parentUserName.length() + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.NORMAL), (innerItem.userName.length() + 4 + innerItem.parentUserName.length() + 1), replyTo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv.setText(spannable);
                    }
                    // Tapping the text starts a reply to this reply, passing the parent row's
                    // clickPos.
                    innerHolder.setOnClickListener(R.id.tv_reply, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            setReplyMsg(innerItem, clickPos);
                        }
                    });
                }
            }
        });
    }

    /**
     * Each call wraps this adapter in a new wrapper holding only this view and stores its header
     * count for convert. The returned wrapper is the one to set on the RecyclerView.
     */
    public HeaderAndFooterWrapper addHeaderView(View view){
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(this);
        wrapper.addHeaderView(view);
        mHeadCount = wrapper.getHeadersCount();
        return wrapper;
    }

    /**
     * Builds another separate wrapper around this adapter; mHeadCount is not changed.
     */
    public HeaderAndFooterWrapper addFooterView(View view){
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(this);
        wrapper.addFootView(view);
        return wrapper;
    }

    public void removeAllFooterView(){

    }

    public interface OnDelClickCallback{

        /**
         * Receives the id of the confirmed comment or reply; the host answers with refresh or
         * delFail.
         */
        void onDelete(String commentId);
    }


    /**
     * 设置子项
     * @param item
     * @param posi
     */
    private void setReplyMsg(CommentsModel.CommentsRspModel.CommentsRspDataItem item, int posi){
        // Starts a reply to the item: toReplyList is false.
        listener.onCommitItemClick(item,false,posi,false);
    }

    /**
     * 跳转全部回复列表
     * @param item
     * @param posi
     * @param context
     */
    private void toReplyList(CommentsModel.CommentsRspModel.CommentsRspDataItem item, int posi, Context context){
        // Same call with toReplyList true, opening the parent comment's full reply list.
        listener.onCommitItemClick(item,false,posi,true);
    }

}
