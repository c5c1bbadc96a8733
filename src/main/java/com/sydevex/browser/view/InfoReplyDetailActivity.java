/*
 * Shows one news comment with its replies: the comment from the injected mParameter fills a header
 * view, and its children list fills a RecyclerView wrapped so that the header sits above the rows.
 * Tapping the bottom hint or a reply row sets parentId and opens InfoEvalDialogFragment;
 * submitting sends busCommentSave for that parentId and calls addPoints(4). Server results come
 * back through onOperationSucc and onOperationFail: a saved reply is appended to mData, and a
 * delete only refreshes the list because the row was already marked with state 9. When the
 * activity finishes, mData is returned as a RESULT_OK extra under DATA_CHILD.
 */
package com.sydevex.browser.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.ConsultPopWindow;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.LikeView;
import com.sydevex.baseframework.viewmodel.AddPointsViewModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.browser.R;
import com.sydevex.browser.databinding.ActivityInfoReplyDetailBinding;
import com.sydevex.runtimeconfig.comments.common.InfoEvalDialogFragment;
import com.sydevex.runtimeconfig.comments.model.BusCommentDelModel;
import com.sydevex.runtimeconfig.comments.model.BusCommentSaveModel;
import com.sydevex.runtimeconfig.comments.model.CommentsModel;
import com.sydevex.runtimeconfig.comments.viewModel.CommentsViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;

/**
 * 资讯新闻子评论列表
 */
public class InfoReplyDetailActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {
    /**
     * Key of the result extra in which finish() returns mData.
     */
    public static String DATA_CHILD = "childData";
    /**
     * Filled by ARouter.inject in initViewModel; initViews reads mParameter.item, so injection
     * must have run before that.
     */
    @Autowired
    public RTCModuleConfig.NewsReplyListParameter mParameter;
    private ActivityInfoReplyDetailBinding binding;
    private TextView textTitleCenter;
    private LinearLayout llDefault;
    private View tvCommentSave;
    private TextView tvMsg;
    private LinearLayout llFullBoard;
    private SmartRefreshLayout refreshLayout;
    private TextView tvCommentHint;
    private RecyclerView rv;
    private FrameLayout flCommentIcon;
    private LikeView tvGood;
    /**
     * Same list object as mParameter.item.children and the adapter's backing list, so a reply
     * added here shows up after notifyDataSetChanged.
     */
    private ArrayList<CommentsModel.CommentsRspModel.CommentsRspDataItem> mData;
    private CircleImageView ivHead;
    private TextView tvName;
    private TextView tvTime;
    private TextView expandTvContent;
    /**
     * Draft text carried between dialog openings: stored on cancel and on submit, passed to
     * newInstance as the initial text, and cleared only after a successful save.
     */
    private String mEditLast;
    /**
     * The logged-in user's id, compared with each row's personId to decide whether the delete
     * button shows.
     */
    private String mPersonId;
    private CommentsViewModel viewModel;
    /**
     * Id of the comment the next reply targets. setReplyMsg or the hint click sets it just before
     * showInput, and onSubmit reads it.
     */
    private int parentId;

    @Override
    protected BaseViewModel initViewModel() {
        // Injection runs before the ViewModel is created and before initViews reads mParameter.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_reply_detail);
        textTitleCenter = binding.includeTitleLayout.textTitleCenter;
        tvCommentHint = binding.includeViewNewsDetailToolBar.tvCommentHint;
        rv = binding.rv;
        llDefault = binding.includeViewNewsDetailToolBar.llDefault;
        tvCommentSave = binding.includeViewNewsDetailToolBar.tvCommentSave;
        llFullBoard = binding.includeViewNewsDetailToolBar.llFullBoard;
        refreshLayout = binding.refreshLayout;
        flCommentIcon = binding.includeViewNewsDetailToolBar.flCommentIcon;
        tvGood = binding.includeViewNewsDetailToolBar.tvGood;
        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this, "评论详情");
        binding.includeTitleLayout.setViewModel(titleLayoutViewModel);
        tvCommentHint.setOnClickListener(this);
        mPersonId = ArchitectureApplication.mUserCache.getUser().getPersonId();

        // Every reply comes from mParameter.item.children, so there is no paging to load.
        refreshLayout.setEnableLoadMore(false);
        tvCommentHint.setText(getString(R.string.reply_someone, mParameter.item.userName));
        // Here the shared toolbar offers only the reply hint: save is not clickable, and the like
        // and comment-icon views are hidden.
        tvCommentSave.setClickable(false);
        tvGood.setVisibility(View.GONE);
        flCommentIcon.setVisibility(View.GONE);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mData = mParameter.item.children;
        CommonAdapter<CommentsModel.CommentsRspModel.CommentsRspDataItem> adapter = new CommonAdapter<CommentsModel.CommentsRspModel.CommentsRspDataItem>(this, R.layout.item_activity_vellator_news, mData) {
            @Override
            protected void convert(ViewHolder holder, final CommentsModel.CommentsRspModel.CommentsRspDataItem item, int position) {
                ImageLoadUtil.loadHeadImage(mContext, item.userHead, (ImageView) holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_name, item.userName);
                holder.setText(R.id.tv_time, PrettyDateFormat.formatTime(PrettyDateFormat.stringToDate(item.createDate, PrettyDateFormat.sf)));
                String  content ;
                // State 9 marks a deleted comment, whose text is replaced by the commit_is_delete
                // string; the delete handler below sets this value locally.
                boolean isDeleted = (item.state == 9);
                if (isDeleted) {
                    content = mContext.getString(com.sydevex.runtimeconfig.R.string.commit_is_delete);
                } else {
                    content = item.content;
                }

                // A reply whose parentId equals mainId answers the main comment and shows plain
                // text; any other reply answers another reply and gets the reply_someone_and
                // prefix naming parentUserName.
                if(item.mainId==Integer.valueOf(item.parentId)){
                    holder.setText(R.id.expand_tv_content,content);
                }else {
                    String replyStr = getString(R.string.reply_someone_and, item.parentUserName, content);
                    SpannableString spannableString = new SpannableString(replyStr);
                    // The spans assume the formatted string has a 2-character prefix before
                    // parentUserName and one character after it. For the name "Tom",
                    // replyNameEndIndex is 2+3+1=6: chars 0–1 are grey #999999 normal, chars 2–5
                    // are #333333 bold, and the rest is #666666 normal.
                    int replyNameEndIndex = 2 + item.parentUserName.length() + 1;
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 2, replyNameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), replyNameEndIndex, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2, replyNameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置被回复人昵称变粗
                    spannableString.setSpan(new StyleSpan(Typeface.NORMAL), replyNameEndIndex, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    TextView expandTvContent = holder.getView(R.id.expand_tv_content);
                    expandTvContent.setText(spannableString);
                }

                // Delete shows only on the current user's own replies that are not already
                // deleted; an empty personId never matches.
                final boolean display = !TextUtils.isEmpty(item.personId) && item.personId.equals(mPersonId) && !isDeleted;
                holder.getView(R.id.tv_del).setVisibility(display ? View.VISIBLE : View.GONE);
                holder.setOnClickListener(com.sydevex.runtimeconfig.R.id.tv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete runs in onDialogCancelListener, while onDialogListener only
                        // dismisses. DialogueUtil decides which dialog button triggers which
                        // callback.
                        DialogueUtil.showYesOrNoDialog(mContext, mContext.getString(com.sydevex.runtimeconfig.R.string.str_hint), mContext.getString(com.sydevex.runtimeconfig.R.string.sure_del_commit), new DialogueUtil.DialogOKInterface() {
                            @Override
                            public void onDialogListener(AlertDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onDialogCancelListener(AlertDialog dialog) {
                                // The row is marked deleted locally before the request. It redraws
                                // with the deleted text only when onDelSuccess refreshes the
                                // adapter.
                                item.state = 9;
                                viewModel.delCommit(String.valueOf(item.id));
                                dialog.dismiss();
                            }
                        });
                    }
                });

                //点击回复
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row sends the next reply to that row's comment instead of the
                        // main one.
                        setReplyMsg(item);
                    }
                });

                holder.setOnLongClickListener(R.id.expand_tv_content, new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Passes the stored item.content, not the displayed text, so a row with
                        // state 9 still hands over its stored content.
                        new ConsultPopWindow(v.getContext(), item.content, false).show(v);
                        return true;
                    }
                });

            }


        };

        // The wrapper puts the header at adapter position 0, so data index i sits at position i+1;
        // onSaveCommentsSuccess relies on this offset when it scrolls.
        HeaderAndFooterWrapper inAdapter = new HeaderAndFooterWrapper(adapter);
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_reply_head, null);
        ivHead = headView.findViewById(R.id.iv_head);
        tvName = headView.findViewById(R.id.tv_name);
        tvTime = headView.findViewById(R.id.tv_time);
        expandTvContent = headView.findViewById(R.id.expand_tv_content);
        tvMsg = headView.findViewById(R.id.tv_msg);
        inAdapter.addHeaderView(headView);
        rv.setAdapter(inAdapter);
        initData();
    }

    /**
     * Fills the header with the main comment, using the same state-9 rule as the rows. The header
     * has no reply prefix and no delete button.
     */
    private void initData() {
        textTitleCenter.setText("评论详情");
        CommentsModel.CommentsRspModel.CommentsRspDataItem item = mParameter.item;
        ImageLoadUtil.loadHeadImage(this, item.userHead, ivHead);
        tvName.setText(item.userName);
        tvTime.setText(PrettyDateFormat.formatTime(PrettyDateFormat.stringToDate(item.createDate, PrettyDateFormat.sf)));
        boolean isDeleted = (item.state == 9);
        final String content;
        if (isDeleted) {
            content = getString(R.string.commit_is_delete);
        } else {
            content = item.content;
        }
        expandTvContent.setText(content);
    }

    @Override
    public void centerText() {

    }

    /**
     * Targets the tapped reply's id and names its author in the input prompt.
     */
    public void setReplyMsg(CommentsModel.CommentsRspModel.CommentsRspDataItem item) {
        parentId = item.id;

        showInput(getString(R.string.reply_someone, item.userName));
    }

    /**
     * A new dialog fragment is created on each call, pre-filled with mEditLast and tagged with the
     * prompt text.
     */
    private void showInput(String nickname) {
        InfoEvalDialogFragment fragment = InfoEvalDialogFragment.newInstance(nickname, mEditLast);
        fragment.setListener(new InfoEvalDialogFragment.OnCommitListener() {
            @Override
            public void onSubmit(String text) {
                //评论
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // The submitted text is kept as the draft, so it reappears if the save fails;
                // onSaveCommentsSuccess clears it.
                mEditLast = text;
                // mParameter.blockType is parsed with Integer.parseInt, which throws
                // NumberFormatException if the string is not numeric.
                viewModel.busCommentSave(parentId, text, ArchitectureApplication.mUserCache.getUser().getNickname(),
                        mParameter.blockId, Integer.parseInt(mParameter.blockType), 0,null );
                AddPointsViewModel addPointsViewModel = new AddPointsViewModel(InfoReplyDetailActivity.this);
                // Runs right after the save request is sent, without waiting for its result.
                addPointsViewModel.addPoints(4);
            }

            @Override
            public void onCancel(String text) {
                mEditLast = text;
            }
        });
        fragment.show(getSupportFragmentManager(), nickname);
    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }

    /**
     * Ends any load-more state and shows the server message as a toast when it is non-empty.
     */
    @Override
    public void onOperationFail(BaseResponseWrapModel baseModel) {
        refreshLayout.finishLoadMore();
        if (!TextUtils.isEmpty(baseModel.getMessage())) {
            ToastUtil.showToast(this, baseModel.getMessage());
        } else {
            if (baseModel instanceof BusCommentDelModel.BusCommentDelRspModel) {
                ToastUtil.showToast(this, baseModel.getMessage());
            }

        }
    }

    /**
     * Dispatches on the response type; any other response type only ends the load-more state.
     */
    @Override
    public void onOperationSucc(BaseResponseWrapModel baseModel) {
        refreshLayout.finishLoadMore();
        if (baseModel instanceof BusCommentSaveModel.BusCommentSaveRspModel) {
            BusCommentSaveModel.BusCommentSaveRspModel model = (BusCommentSaveModel.BusCommentSaveRspModel) baseModel;
            onSaveCommentsSuccess(model);
        } else if (baseModel instanceof BusCommentDelModel.BusCommentDelRspModel) {
            onDelSuccess();
        }
    }

    /**
     * The row's state was already set to 9 and the item count is unchanged, so a full refresh is
     * enough to redraw it.
     */
    private void onDelSuccess() {
        rv.getAdapter().notifyDataSetChanged();
    }

    /**
     * Clears the draft, hides the keyboard and switches the toolbar back to its default layout
     * before appending the new reply.
     */
    private void onSaveCommentsSuccess(BusCommentSaveModel.BusCommentSaveRspModel model) {
        mEditLast = null;
        hideSoft();
        llFullBoard.setVisibility(View.GONE);
        llDefault.setVisibility(View.VISIBLE);
        mData.add(model.data);
        rv.getAdapter().notifyDataSetChanged();
        // Because of the header offset, position mData.size() is the last reply. For example,
        // after going from 3 to 4 replies, position 4 holds reply index 3.
        rv.scrollToPosition(mData.size());
    }

    /**
     * Every way out (back, the title button, close) goes through here, so the caller always gets
     * RESULT_OK with the current mData; the list items must be Parcelable for this extra.
     */
    @Override
    public void finish() {
        Intent in = new Intent();
        in.putParcelableArrayListExtra(DATA_CHILD, mData);
        setResult(RESULT_OK, in);
        super.finish();
        // Called after super.finish() to set the exit animation for this transition.
        overridePendingTransition(R.anim.normal, R.anim.push_down_out);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.tv_comment_hint) {//这里只回复主评论的人
            // Resets parentId to the main comment, overriding any row target set earlier by
            // setReplyMsg.
            parentId = mParameter.parentId;
            showInput(getString(R.string.reply_someone, mParameter.item.userName));
        }
    }

    /**
     * Routed through finish() so the result intent is set.
     */
    @Override
    public void close() {
        finish();
    }

    @Override
    public String getBaiduCountPageName() {
        return "资讯评论详情";
    }
}
