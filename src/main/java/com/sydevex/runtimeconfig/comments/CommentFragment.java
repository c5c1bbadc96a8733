/*
 * Shows a paged comment list for one item, identified by the id and type passed in the arguments,
 * with a like and share header above the list and a bottom bar holding the comment count, a like
 * button and a comment prompt. The host activity must implement OnCommentClickListener and may
 * implement OnGetCommitSuccessListener. addHeadThumb binds the bottom bar and header views and
 * sends the first page request, so it has to run before any results arrive. Requests go through
 * CommentsViewModel. Results come back through onOperationSucc or onOperationFail, which branch on
 * the response model type to reload the list, update the like state, attach a reply or refresh
 * after a delete. The rows live in commentlist, which is shared with the adapter, and mData holds
 * the latest summary (counts, like flag, page count); later actions change mData locally and pass
 * it to the host listener.
 */
package com.sydevex.runtimeconfig.comments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ShareUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.LikeView;
import com.sydevex.baseframework.viewmodel.AddPointsViewModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.R;
import com.sydevex.runtimeconfig.comments.adapter.NewsCommentAdapter;
import com.sydevex.runtimeconfig.comments.common.InfoEvalDialogFragment;
import com.sydevex.runtimeconfig.comments.model.BusCommentActionModel;
import com.sydevex.runtimeconfig.comments.model.BusCommentDelModel;
import com.sydevex.runtimeconfig.comments.model.BusCommentSaveModel;
import com.sydevex.runtimeconfig.comments.model.CommentsModel;
import com.sydevex.runtimeconfig.comments.viewModel.CommentsViewModel;
import com.sydevex.runtimeconfig.databinding.FragmentCommentBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

// 该fragment为评论区域。包括点赞布局、评论列表、分享布局、发送评论布局。
public class CommentFragment extends BaseFragment implements OnLoadMoreListener, LikeView.OnLikeViewClickListener, View.OnClickListener {

    /**
     * Number of comments asked for per page; every list request sends it.
     */
    public static int PAGE_SIZE = 10;
    /**
     * Bundle keys written by the newInstance factories and read back in initViewModel; INFO_DETAIL
     * is present only when the second factory was used.
     */
    private static final String NEWS_ID = "newsId";
    private static final String COMMENT_TYPE = "type";

    private static final String INFO_DETAIL = "info_detail";

    /**
     * True while the pending list request is for a later page, so a success appends;
     * refreshCommits sets it false, so a success replaces the list.
     */
    private boolean isLoadMore;
    /**
     * Id of the commented item; list, save and like requests all send it.
     */
    public String mCommentId;
    /**
     * Parsed with Integer.parseInt for every request, so it must hold a numeric string.
     */
    public String mCommentType;
    /**
     * Index into commentlist set through setPosition; onThumbsUpSuccess toggles the like of the
     * row at this index.
     */
    private int currentPosition;

    private FragmentCommentBinding mBinding;

    /**
     * The same list instance the adapter was built with; it is only cleared and refilled, never
     * reassigned, so the adapter keeps seeing the current rows.
     */
    private final List<CommentsModel.CommentsRspModel.CommentsRspDataItem> commentlist = new ArrayList<>();
    private NewsCommentAdapter newsDetailAdapter;

    private CommentsViewModel viewModel;

    /**
     * 0 for a top-level comment, otherwise the id of the comment being replied to; save and list
     * requests both send it, and hideInput sets it back to 0.
     */
    public int parentId = 0;
    /**
     * Position of the row being replied to or opened in reply detail; the starting value of -1
     * makes a successful save reload the list instead of appending a child.
     */
    private int mIndex = -1;

    /**
     * Lets loadMore start only one page request at a time; a list success or failure clears it.
     */
    private boolean mIsLoading;
    /**
     * Last requested page, starting at 1; loadMore compares it with mPageCount from the latest
     * response.
     */
    public int pageNum = 1;
    private int mPageCount = 0;
    private Context mContext;

    private OnGetCommitSuccessListener mGetCommitSuccess;

    // 是否将点赞头部布局加入评论列表。
    private boolean mNeedHead;

    /**
     * Draft text passed back into the input dialog; a cancel or a submit keeps it, and a
     * successful save clears it.
     */
    public String mEditLast;
    /**
     * True when the input was opened for a top-level comment; on save success this picks a full
     * reload and scroll over appending a reply.
     */
    private boolean mScrollTop;

    /**
     * Summary of the latest list response; it stays null until the first success, and the like
     * taps and the comment icon do nothing while it is null.
     */
    private CommentsModel.CommentsRspModel.CommentsRspData mData;
    private View mLlDefaultBottom;

    private LinearLayoutManager mManager;

    /**
     * False while a like request is pending, so repeated taps are dropped; a like success or
     * failure sets it back to true.
     */
    private boolean canClick = true;

    /**
     * onLike and onLikeCancel set this to 1 and refreshListFlag to false, so the per-row like
     * update in onOperationSucc runs only when both are set otherwise before a like response.
     */
    public int blockType = 1;
    private boolean refreshListFlag;

    /**
     * Request code used when opening reply detail; refreshCommitList acts only on results that
     * carry it.
     */
    private static final int TO_LIST_CODE = 3;

    private LikeView mLikeViewBottom;
    private LikeView likeViewTop;
    private TextView mCommentCountBottom;
    private TextView tvCommitNumTop;
    private EditText mEtToCommentBottonm;
    private OnCommentClickListener mListener;
    private View rlLikeTop;

    /**
     * Counts taps on the comment icon that get past the empty-list check; its parity picks the
     * scroll target.
     */
    private int clickCommentCnt = 0;

    private RTCModuleConfig.InformationDetailParameter mInfoDetail;

    /**
     * Without INFO_DETAIL, mInfoDetail stays null, so addHeadThumb always uses the plain like
     * layout without share buttons.
     */
    public static CommentFragment newInstance(String newsId, String type) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putString(NEWS_ID, newsId);
        args.putString(COMMENT_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads desc.id, so desc must not be null; the whole parameter is stored as a Serializable for
     * the share buttons and the showFlag check.
     */
    public static CommentFragment newInstance(RTCModuleConfig.InformationDetailParameter desc, String type) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putString(NEWS_ID, desc.id);
        args.putString(COMMENT_TYPE, type);
        args.putSerializable(INFO_DETAIL, desc);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Optional host callback; it receives mData and the live commentlist whenever the counts, like
     * state or rows change.
     */
    public interface OnGetCommitSuccessListener {
        void getCommitSuccess(CommentsModel.CommentsRspModel.CommentsRspData rspData, List<CommentsModel.CommentsRspModel.CommentsRspDataItem> commitList);
    }

    @Override
    protected BaseViewModel initViewModel() {
        // getArguments() must be set here, so the fragment has to be created through one of the
        // newInstance factories.
        ARouter.getInstance().inject(this);
        mCommentId = getArguments().getString(NEWS_ID);
        mCommentType = getArguments().getString(COMMENT_TYPE);

        mInfoDetail = (RTCModuleConfig.InformationDetailParameter) getArguments().getSerializable(INFO_DETAIL);

        // Scopes CommentsViewModel to this fragment, so its requests and results belong to this
        // instance.
        viewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The success listener is optional, but a host without OnCommentClickListener makes attach
        // fail with a RuntimeException.
        if (context instanceof OnGetCommitSuccessListener) {
            mGetCommitSuccess = (OnGetCommitSuccessListener) context;
        }

        if (!(context instanceof OnCommentClickListener))
            throw new RuntimeException(context.toString() + " must implement OnCommentClickListener");
        mListener = (OnCommentClickListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the returned root is attached by the
        // fragment system.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragment();
    }

    private void initFragment() {
        // Sets up load-more, the layout manager and the plain adapter; addHeadThumb may later swap
        // in a header wrapper.
        mBinding.refreshLayout.setOnLoadMoreListener(CommentFragment.this);
        mBinding.refreshLayout.setEnableHeaderTranslationContent(false);

        mManager = new LinearLayoutManager(mContext);
        mBinding.rvList.setLayoutManager(mManager);

        // For type "1" the list does not take part in nested scrolling.
        if ("1".equals(mCommentType))
            mBinding.rvList.setNestedScrollingEnabled(false);
        newsDetailAdapter = new NewsCommentAdapter(mContext, R.layout.item_activity_vellator_news,
                commentlist, new NewsCommentAdapter.CommitItemClickListener() {
            @Override
            public void onCommitItemClick(CommentsModel.CommentsRspModel.CommentsRspDataItem item,
                                          boolean scrollTop, int position, boolean isReplyDetail) {
                // A reply-detail tap opens the detail page with TO_LIST_CODE and records the row
                // in mIndex, which refreshCommitList updates with the returned children; any other
                // tap opens the reply input for that row.
                if (isReplyDetail) {

                    RTCModuleConfig.NewsReplyListParameter replyListParameter = new RTCModuleConfig.NewsReplyListParameter();
                    replyListParameter.blockId = item.blockId;
                    replyListParameter.blockType = mCommentType;
                    replyListParameter.parentId = item.id;
                    replyListParameter.item = item;
                    replyListParameter.position = position;
                    setmIndex(position);

                    RTCModuleTool.launchNormal(getActivity(), "/web_view/info_reply_detail", replyListParameter, TO_LIST_CODE, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                        }
                    });
                } else {
                    setReplyMsg(item, scrollTop, position);
                }
            }

            @Override
            public void hideInput() {
                ((BaseActivity) getActivity()).hideSoft();
            }
        }, new NewsCommentAdapter.OnDelClickCallback() {
            @Override
            public void onDelete(String commentId) {
                // A delete success reloads page one; a failure is passed back to the adapter
                // through delFail.
                viewModel.delCommit(commentId);
            }
        });

        // addHeadThumb may replace this adapter with a header wrapper, which is why notifySet
        // reads the adapter back from the RecyclerView.
        mBinding.rvList.setAdapter(newsDetailAdapter);

    }

    /**
     * Hides the keyboard, shows the default bottom bar and resets parentId so the next comment is
     * top level; mLlDefaultBottom is bound in initBottomInclude, so this needs addHeadThumb to
     * have run.
     */
    private void hideInput() {
        ((BaseActivity) getActivity()).hideSoft();
        mLlDefaultBottom.setVisibility(View.VISIBLE);
        parentId = 0;
    }

    // 初始化底部评论和点赞的布局。
    private void initBottomInclude(View rootView) {
        // rootView is the view given to addHeadThumb; the comment icon and the hint both route to
        // onClick.
        mCommentCountBottom = rootView.findViewById(R.id.tv_comment_count);
        mLlDefaultBottom = rootView.findViewById(R.id.ll_default);
        mEtToCommentBottonm = rootView.findViewById(R.id.et_to_comment);
        rootView.findViewById(R.id.fl_comment_icon).setOnClickListener(this);
        rootView.findViewById(R.id.tv_comment_hint).setOnClickListener(this);

        mLikeViewBottom = rootView.findViewById(R.id.tv_good);
        // Sizes are given in dp and converted to px: a 22 dp icon with a 7 dp gap.
        int img = DensityUtil.dip2px(mContext, 22);
        mLikeViewBottom.setTextSize(11, DensityUtil.dip2px(mContext, 0));
        mLikeViewBottom.setImgSize(img, img, DensityUtil.dip2px(mContext, 7));
        mLikeViewBottom.setColorDisLike(R.color.color_like_normal);
        mLikeViewBottom.setColorLike(R.color.color_like_pressed);
        mLikeViewBottom.setLikeIcon(R.drawable.icon_good);
        mLikeViewBottom.setLikeCancelIcon(R.drawable.icon_good_cancel);
        mLikeViewBottom.setOnLikeViewClickListener(this);

        // The like view reports like and cancel through this fragment's listener methods, while
        // taps go through getListener so both like views change together.
        mLikeViewBottom.setOnClickListenter(getListener(mLikeViewBottom));

    }

    public void setPosition(int position) {
        currentPosition = position;
    }

    // 给点赞图标赋值监听器，使其点击时能做出改变。
    private View.OnClickListener getListener(final LikeView likeView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored before the first list load and while a like request is pending;
                // both like views get the tap, with true passed only to the one that was tapped.
                if (mData == null) return;
                if (!canClick) {
                    return;
                }
                likeViewTop.onClick(likeViewTop == likeView);
                mLikeViewBottom.onClick(mLikeViewBottom == likeView);

            }
        };
    }

    /**
     * Same as calling the two-argument form with the header shown.
     */
    public void addHeadThumb(View headView) {
        addHeadThumb(headView, true);
    }

    // 初始化底部评论栏和点赞头部布局，并刷新评论。
    public void addHeadThumb(View headView, boolean needHead) {
        // Does nothing when the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        this.mNeedHead = needHead;
        initBottomInclude(headView);

        // Header row, 161 dp tall; tapping it closes the input and goes back to top-level
        // commenting.
        View thumbView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_thumbs, null);
        thumbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
            }
        });
        thumbView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 161)));
        // The share layout, with the left-hand like view and chat and moments share buttons, is
        // used only when detail data exists, showFlag is 1 and innerApp is false; otherwise the
        // centered like block is shown.
        if (mInfoDetail != null && mInfoDetail.showFlag == 1 && !ArchitectureApplication.mAppConfig.innerApp) {
            rlLikeTop = thumbView.findViewById(R.id.rl_like_left);
            likeViewTop = thumbView.findViewById(R.id.like_view_left);
            thumbView.findViewById(R.id.ll_view_share).setVisibility(View.VISIBLE);
            thumbView.findViewById(R.id.rl_wx).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtil.Builder()
                            .setUrl(mInfoDetail.url)
                            .setTitle(mInfoDetail.title)
                            .setDesc(mInfoDetail.desc)
                            .setThumb(mInfoDetail.thumb)
                            .setType(ShareUtil.WXType.SESSION)
                            .build(getContext());
                }
            });
            thumbView.findViewById(R.id.rl_pyq).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtil.Builder()
                            .setUrl(mInfoDetail.url)
                            .setTitle(mInfoDetail.title)
                            .setDesc(mInfoDetail.desc)
                            .setThumb(mInfoDetail.thumb)
                            .setType(ShareUtil.WXType.MOMENT)
                            .build(getContext());
                }
            });


        } else {
            rlLikeTop = thumbView.findViewById(R.id.rl_like);
            likeViewTop = thumbView.findViewById(R.id.like_view);
            rlLikeTop.setVisibility(View.VISIBLE);
        }
        // The header like view gets 14-size text with an 8 dp gap and an 18 dp icon, and a gray
        // color when not liked.
        likeViewTop.setTextSize(14, DensityUtil.dip2px(mContext, 8));
        int img = DensityUtil.dip2px(mContext, 18);
        likeViewTop.setImgSize(img, img, 0);
        likeViewTop.setColorDisLike(R.color.cybase_gray_3);
        likeViewTop.setColorLike(R.color.color_like_pressed);
        likeViewTop.setLikeIcon(R.drawable.icon_good);
        likeViewTop.setLikeCancelIcon(R.drawable.icon_good_cancel);
        likeViewTop.setOnLikeViewClickListener(this);

        // The container and the like view both share one tap handler, so a tap anywhere in the
        // block behaves the same.
        rlLikeTop.setOnClickListener(getListener(likeViewTop));
        likeViewTop.setOnClickListenter(getListener(likeViewTop));

        // Bound even when the header is not added; refreshHeadCommitNum checks mNeedHead before
        // writing to it.
        tvCommitNumTop = thumbView.findViewById(R.id.tv_commit_num);
        // The wrapper replaces the adapter so the header shows as the first row; without needHead
        // the header is built but never shown.
        if (needHead) {
            HeaderAndFooterWrapper headerAndFooterWrapper = newsDetailAdapter.addHeaderView(thumbView);
            mBinding.rvList.setAdapter(headerAndFooterWrapper);
        }

        // Sends the first page request now that the views used by the response handler are bound.
        refreshCommits();

    }

    // 重新刷新评论。
    public void refreshCommits() {
        // Goes back to page one and turns load-more back on, since loadMore turns it off at the
        // last page; isLoadMore false makes the success handler replace the list.
        hideInput();
        mBinding.refreshLayout.setEnableLoadMore(true);
        isLoadMore = false;
        pageNum = 1;
        getComments();
    }

    public void setmIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    // 回复某人的评论。
    public void setReplyMsg(CommentsModel.CommentsRspModel.CommentsRspDataItem item, boolean scrollTop, int position) {
        // Storing the row and its id lets a successful save attach the reply to that row's
        // children.
        mIndex = position;
        parentId = item.id;
        showInput(getString(R.string.reply_someone, item.userName), scrollTop);
    }

    // 弹出评论输入框。
    public void showInput(String hint, boolean scrollTop) {
        // The dialog opens with the previous draft; the hint also serves as the dialog's fragment
        // tag.
        mScrollTop = scrollTop;
        InfoEvalDialogFragment infoEvalDialogFragment = InfoEvalDialogFragment.newInstance(hint, mEditLast);
        infoEvalDialogFragment.setListener(new InfoEvalDialogFragment.OnCommitListener() {
            @Override
            public void onSubmit(String editString) {
                // Empty submissions are dropped; otherwise the text is kept as the draft until a
                // save succeeds.
                if (TextUtils.isEmpty(editString)) return;
                mEditLast = editString;
                // parentId decides whether the save is a reply or a top-level comment.
                viewModel.busCommentSave(parentId, editString, getCommentUserName(), mCommentId, Integer.parseInt(mCommentType), 0, "");
                AddPointsViewModel addPointsViewModel = new AddPointsViewModel(getActivity());
                addPointsViewModel.addPoints(4);
            }

            @Override
            public void onCancel(String editString) {
                mEditLast = editString;
            }
        });

        infoEvalDialogFragment.show(getChildFragmentManager(), hint);
    }

    /**
     * Reads the nickname from the user cache at submit time.
     */
    private String getCommentUserName() {
        // 评论发表时使用昵称
        return ArchitectureApplication.mUserCache.getUser().getNickname();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel mode) {
        if (!TextUtils.isEmpty(mode.getMessage())) {
            ToastUtil.showToast(mContext, mode.getMessage());
        }
        // A failed page request releases the loading guard and stops the footer spinner.
        if (mode instanceof CommentsModel.CommentsRspModel) {
            mIsLoading = false;
            mBinding.refreshLayout.finishLoadMore();
        } else if (mode instanceof BusCommentActionModel.BusCommentActionRspModel) {
            // A failed like request leaves the stored flag and count as they were and redraws both
            // like views and the header background from them, undoing the tap's local toggle. It
            // also sets canClick back to true, because commentAction cleared it, and without this
            // no further taps would be accepted.
            mLikeViewBottom.setLike(mData.thumbsFlag == 1, Integer.parseInt(mData.thumbsNum));
            likeViewTop.setLike(mData.thumbsFlag == 1, Integer.parseInt(mData.thumbsNum));
            rlLikeTop.setBackgroundResource(mData.thumbsFlag == 1 ? R.drawable.shape_thumbs_bg_press : R.drawable.shape_thumbs_bg);
            canClick = true;
        } else if (mode instanceof BusCommentSaveModel.BusCommentSaveRspModel) {
            onSaveCommentsFail(mode);
        } else if (mode instanceof BusCommentDelModel.BusCommentDelRspModel) {
            newsDetailAdapter.delFail();
        }

    }

    /**
     * Shows the save failure message when there is one.
     */
    private void onSaveCommentsFail(BaseResponseWrapModel mode) {
        if (!StringUtil.isEmpty(mode.getMessage())) {
            ToastUtil.showToast(mContext, mode.getMessage());
        }

    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel mode) {
        // Handles the result by response type, like onOperationFail.
        if (mode instanceof CommentsModel.CommentsRspModel) {
            onGetCommentsSuccess();
            mIsLoading = false;
        } else if (mode instanceof BusCommentActionModel.BusCommentActionRspModel) {
            // A like success first re-enables taps and flips the stored flag and count.
            canClick = true;
            changeThumbStateByLocal();
            if (!refreshListFlag) {
                return;
            }
            if (blockType == 2) {
                onThumbsUpSuccess();

            }
        } else if (mode instanceof BusCommentSaveModel.BusCommentSaveRspModel) {
            onSaveCommentsSuccess((BusCommentSaveModel.BusCommentSaveRspModel) mode);

        } else if (mode instanceof BusCommentDelModel.BusCommentDelRspModel) {
            // A delete success reloads page one.
            refreshCommits();
            notifySet();

        }

    }

    /**
     * Toggles the stored like flag and adjusts the count by one: flag 0 with "5" becomes flag 1
     * with "6", and flag 1 with "6" becomes flag 0 with "5". The header background was already set
     * when the tap was made, so only the two like views are redrawn.
     */
    public void changeThumbStateByLocal() {
        if (mData.thumbsFlag == 0) {
            mData.thumbsFlag = 1;
            mData.thumbsNum = String.valueOf(Integer.valueOf(mData.thumbsNum) + 1);
        } else {
            mData.thumbsFlag = 0;
            mData.thumbsNum = String.valueOf(Integer.valueOf(mData.thumbsNum) - 1);

        }
        mLikeViewBottom.setLike(mData.thumbsFlag == 1, Integer.parseInt(mData.thumbsNum));
        likeViewTop.setLike(mData.thumbsFlag == 1, Integer.parseInt(mData.thumbsNum));
        if (mGetCommitSuccess != null) {
            mGetCommitSuccess.getCommitSuccess(mData, commentlist);
        }

    }

    // 获取评论信息成功后刷新评论展示区列表。
    private void onGetCommentsSuccess() {
        // Stops the footer spinner first, so it also stops when the response carries no items.
        mBinding.refreshLayout.finishLoadMore();
        CommentsModel.CommentsRspModel rspModel = (CommentsModel.CommentsRspModel) viewModel.mResultModel.getValue();
        // A response without items leaves mData and the list unchanged.
        if (rspModel == null || rspModel.data == null || rspModel.data.items == null) {
            return;
        }
        mData = rspModel.data;
        // loadMore compares pageNum with this page count.
        mPageCount = mData.pageCount;

        refreshHeadCommitNum();
        mCommentCountBottom.setVisibility(View.VISIBLE);
        mCommentCountBottom.setText(mData.commentNum);

        // thumbsNum is a string from the response and must parse as an int.
        int thumbsNum = Integer.parseInt(mData.thumbsNum);
        // 将各个区域的点赞数进行赋值。
        if (mData.thumbsFlag == 0) {
            mLikeViewBottom.setLike(false, thumbsNum);
            likeViewTop.setLike(false, thumbsNum);
            rlLikeTop.setBackgroundResource(R.drawable.shape_thumbs_bg);

        } else {
            mLikeViewBottom.setLike(true, thumbsNum);
            likeViewTop.setLike(true, thumbsNum);
            rlLikeTop.setBackgroundResource(R.drawable.shape_thumbs_bg_press);

        }
        // Later pages are appended; a first page clears the list and refills it, notifying the
        // adapter after each step.
        if (isLoadMore) {
            commentlist.addAll(mData.items);
            notifySet();
        } else {
            commentlist.clear();
            notifySet();
            commentlist.addAll(mData.items);
            notifySet();
        }
        if (mGetCommitSuccess != null) {
            mGetCommitSuccess.getCommitSuccess(mData, commentlist);
        }
    }

    // 根据点赞成功之后，修改此时点赞的数量。
    private void onThumbsUpSuccess() {
        // Uses the row picked by setPosition; for example thumbsNum 3 with flag 1 becomes 2 with
        // flag 0.
        CommentsModel.CommentsRspModel.CommentsRspDataItem item = commentlist.get(currentPosition);
        if (item.thumbsFlag == 1) {
            // 取消点赞
            item.thumbsNum--;
            item.thumbsFlag = 0;
        } else {
            // 点赞
            item.thumbsNum++;
            item.thumbsFlag = 1;
        }
        notifySet();
    }

    // 评论信息发表成功后，刷新评论展示区。
    private void onSaveCommentsSuccess(BusCommentSaveModel.BusCommentSaveRspModel model) {
        // The draft has been posted, so it is dropped.
        mEditLast = null;
        if (!StringUtil.isEmpty(model.getMessage())) {
            ToastUtil.showToast(mContext, model.getMessage());
        }
        // A reply to a known row is appended in place and the count raised by one; a top-level
        // comment reloads the list and scrolls to the comments.
        if (!mScrollTop && mIndex > -1) {
            // Rows without replies have null children, so the list is created when the first reply
            // arrives.
            if (commentlist.get(mIndex).children == null) commentlist.get(mIndex).children = new ArrayList<>();
            commentlist.get(mIndex).children.add(model.data);
            notifySet();
            refreshNewNum(1);
        } else {
            refreshCommits();
            // The scroll runs on a fixed 500 ms delay rather than waiting for the reload response,
            // so it may run before the new page is shown; it is skipped once the fragment has left
            // its page.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) scrollToCommit();
                }
            }, 500);
        }


    }

    // 刷新展示区评论信息的数量。
    private void refreshNewNum(int num) {
        // Adds num to the stored count, for example "12" plus 1 gives "13"; refreshCommitList can
        // pass a negative num.
        int newNum = Integer.parseInt(mData.commentNum) + num;
        mData.commentNum = String.valueOf(newNum);
        mCommentCountBottom.setText(mData.commentNum);
        refreshHeadCommitNum();

        if (mGetCommitSuccess != null) {
            mGetCommitSuccess.getCommitSuccess(mData, commentlist);
        }
    }

    private void refreshHeadCommitNum() {
        // Does nothing when the header is not shown.
        if (!mNeedHead || tvCommitNumTop == null) return;

        // For a count of 12 the text is "用户评论(12)", 8 characters long: the spans cover the label
        // at 0–4 and the bracketed count at 4–8.
        SpannableString spannableString = new SpannableString("用户评论" + "(" + mData.commentNum + ")");

        // 前4个字符与其后的部分分别设置颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 前4个字符与其后的部分分别设置字体大小
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 20)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15)), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCommitNumTop.setText(spannableString);

    }

    /**
     * Tells the host type 0 and scrolls the list to its first row.
     */
    private void scrollToTop() {
        mListener.onClick(0);
        mManager.scrollToPosition(0);
    }

    // 点击评论图标后，滚动到评论信息区域。
    private void scrollToCommit() {
        // Tells the host type 1; the list itself scrolls only when the header exists, putting
        // position 1, the first comment after the header, 50 dp below the top.
        mListener.onClick(1);
        if (!mNeedHead) return;
        mManager.scrollToPositionWithOffset(1, DensityUtil.dip2px(mContext, 50));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }

    public void loadMore() {
        // Only one page request may be pending at a time.
        if (mIsLoading) return;
        mIsLoading = true;

        SmartRefreshLayout refreshLayout = mBinding.refreshLayout;

        // A pull-up before any data has loaded only stops the footer.
        if (mData == null && refreshLayout.getState() == RefreshState.PullUpToLoad) {
            refreshLayout.finishLoadMore();
            return;
        }
        isLoadMore = true;
        // 说明已经加载完全部数据。
        if (pageNum >= mPageCount) {
            if (mGetCommitSuccess != null) {
                mGetCommitSuccess.getCommitSuccess(mData, commentlist);
            }
            // 当评论信息加载到底时，设置不再加载。
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMore();
            return;
        }
        pageNum++;
        getComments();
    }

    private void getComments() {
        // Requests the current page with the current parentId and the numeric type.
        viewModel.getComments(parentId, Integer.parseInt(mCommentType), mCommentId, pageNum, PAGE_SIZE);

    }

    // 点赞或取消点赞对应行为。
    public void commentAction(int action) {
        // action is 1 for like and 0 for cancel; while a request is pending, further calls are
        // dropped.
        if (!canClick) {
            return;
        }
        canClick = false;
        viewModel.busCommentAction(action, mCommentId, Integer.parseInt(mCommentType));
    }


    @Override
    public void onLike() {
        rlLikeTop.setBackgroundResource(R.drawable.shape_thumbs_bg_press);
        refreshListFlag = false;
        blockType = 1;
        commentAction(1);
    }

    @Override
    public void onLikeCancel() {
        rlLikeTop.setBackgroundResource(R.drawable.shape_thumbs_bg);
        refreshListFlag = false;
        blockType = 1;
        commentAction(0);
    }

    /**
     * Handles the reply detail result: the returned "childData" list replaces the children of the
     * row at mIndex, and the count changes by the difference, for example 2 old and 5 returned
     * gives +3.
     */
    public void refreshCommitList(int requestCode, int resultCode, Intent data) {
        if (requestCode == TO_LIST_CODE) {
            if (data == null) return;
            List<CommentsModel.CommentsRspModel.CommentsRspDataItem> childCommentsList = data.getParcelableArrayListExtra("childData");
            List<CommentsModel.CommentsRspModel.CommentsRspDataItem> infoCommitItemList = commentlist.get(mIndex).children;
            int oldNum = infoCommitItemList.size();
            infoCommitItemList.clear();
            infoCommitItemList.addAll(childCommentsList);
            notifySet();
            int num = childCommentsList.size() - oldNum;
            refreshNewNum(num);
        }
    }

    /**
     * Replaces the children of the row at index and stores num as the new comment count, then
     * tells the host.
     */
    public void refreshData(List<CommentsModel.CommentsRspModel.CommentsRspDataItem> items, int index, String num) {
        commentlist.get(index).children.clear();
        notifySet();
        commentlist.get(index).children.addAll(items);
        notifySet();
        mData.commentNum = num;
        if (mGetCommitSuccess != null) {
            mGetCommitSuccess.getCommitSuccess(mData, commentlist);
        }
    }

    private void notifySet() {
        // Reads the adapter from the RecyclerView, so the header wrapper is notified once it is
        // installed.
        mBinding.rvList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Routes taps from the bottom bar and the root view.
        int i = view.getId();
        if (i == R.id.tv_comment_hint) {
            parentId = 0;
            showInput(getString(R.string.default_info_commit_hint), true);
        } else if (i == R.id.fl_comment_icon) {
            if (mData == null) {
                return;
            }
            // 当无评论信息时，点击则弹出评论对话框。
            if (Integer.valueOf(mData.commentNum) == 0) {
                parentId = 0;
                showInput(getString(R.string.default_info_commit_hint), true);
                return;
            }
            // 奇数次点击滚动到评论区，偶数次点击返回顶部。
            if (++clickCommentCnt % 2 == 0) {
                scrollToTop();
            } else {
                scrollToCommit();
            }
        } else if (i == R.id.root) {
            hideInput();
        }
    }

    /**
     * 因为目前加载评论时pageSize设置了为10，如设置过小会导致页面没有占满，无法触发上拉加载更多，
     * 因此在手动触发滑动事件时，判断评论页面是已经到底了还有可以继续加载，如有则触发继续加载事件
     */
    public void onScrollChange(NestedScrollView view, int scrollY) {
        if (commentlist == null) {
            return;
        }
        CLog.e("commitY:" + scrollY
                + ", rvList Height:" + mBinding.rvList.getMeasuredHeight()
                + ", commentlist size:" + commentlist.size() + ", pageNum:" + pageNum);
        // Once scrollY reaches the list's measured height, autoLoadMore goes through the load-more
        // listener into loadMore, where mIsLoading blocks repeated requests.
        if (scrollY >= mBinding.rvList.getMeasuredHeight()) {
            mBinding.refreshLayout.autoLoadMore();
        }
    }

    /**
     * The host gets 0 when the view goes back to the top and 1 when it moves to the comments.
     */
    public interface OnCommentClickListener {
        void onClick(int type);
    }

}
