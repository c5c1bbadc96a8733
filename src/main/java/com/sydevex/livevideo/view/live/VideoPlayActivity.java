/*
 * Plays one video above a two-tab pager (detail and comments), with a like button, optional share
 * buttons and a series list. initViewModel injects the routed Video and progress provider, then
 * initViews binds the layout and player and calls init. init renders the injected Video, starts
 * the player, requests the series data and stamps a start time. The series response arrives in
 * onOperationSucc, replaces mParameter and builds the tabs and comment fragment. Comment-fragment
 * and like callbacks update the like area, and canClick blocks a second like request until the
 * first one answers. Play progress is reported through iVideoPlay when a video starts, when a new
 * intent replaces it and on destroy.
 */
package com.sydevex.livevideo.view.live;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.ThreadPool.BFWRunnable;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ShareUtil;
import com.sydevex.baseframework.util.UIUtils;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.common.LikeView;
import com.sydevex.baseframework.view.common.ViewPagerStateAdapter;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.ActivityVideoPlayBinding;
import com.sydevex.livevideo.model.live.VideoSeriesModel;
import com.sydevex.livevideo.view.base.BaseVideoPlayTxActivity;
import com.sydevex.livevideo.view.live.adapter.VideoSeriesAdapter;
import com.sydevex.livevideo.view.live.fragment.LiveDetailFragment;
import com.sydevex.livevideo.viewmodel.live.VideoSeriesViewModel;
import com.sydevex.provider.livevideo.IVideoPlay;
import com.sydevex.runtimeconfig.comments.CommentFragment;
import com.sydevex.runtimeconfig.comments.model.BusCommentActionModel;
import com.sydevex.runtimeconfig.comments.model.CommentsModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.tencent.liteav.demo.superplayer.VideoCallback;

import java.util.List;

public class VideoPlayActivity extends BaseVideoPlayTxActivity implements CommentFragment.OnCommentClickListener, CommentFragment.OnGetCommitSuccessListener, LikeView.OnLikeViewClickListener, VideoCallback {

    public Video mParameter;
    public IVideoPlay iVideoPlay;

    private VideoSeriesViewModel viewModel;
    private ActivityVideoPlayBinding mBinding;
    private CommentFragment commentFragment;
    private Context mContext;
    private String mStartTime;
    /**
     * Passed both to the comment fragment and to every progress report.
     */
    private final String mType = "3";

    /**
     * Set to false while a like request is in flight. Only a BusCommentAction response, success or
     * failure, sets it back to true.
     */
    private boolean canClick = true;
    private String shareUrl = "";

    /**
     * Last selected tab index, kept so the bottom bar can be restored correctly after fullscreen.
     */
    private int mPosition;

    @Override
    protected BaseViewModel initViewModel() {
        // init reads mParameter without a null check, so the extra must be injected before
        // initViews runs.
        ARouter.getInstance().inject(VideoPlayActivity.this);
        viewModel = new VideoSeriesViewModel();
        return viewModel;
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mContext = this;
        // Keeps the screen awake while this window is visible during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (android.os.Build.VERSION.SDK_INT > 19) {
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(this, 0xFF000000, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaced by the light status bar flag once fullscreen play stops.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_play);
        mSuperPlayerView = mBinding.playView;
        // Routes fullscreen start/stop and onClickCallback from the player to this activity.
        // onClickCallback resizes mSuperPlayerView, so the field must be assigned first.
        mSuperPlayerView.setVideoCallback(this);

        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The current video's progress is reported while its parameter and start time still hold.
        updateProgress();
        // setIntent must precede inject, because inject reads getIntent(); otherwise the previous
        // video's extra would be parsed again.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        init();
    }

    private void init() {
        // A Video of type "1" shares h5PlayUrl; any other or null type shares playUrl.
        if (mParameter.type != null && mParameter.type.equals("1"))
            shareUrl = mParameter.h5PlayUrl;
        else
            shareUrl = mParameter.playUrl;
        // The bottom bar and like area stay hidden until the comments tab is selected and the
        // comment data has loaded.
        mBinding.llBottom.setVisibility(View.GONE);
        mBinding.rlLike.setVisibility(View.INVISIBLE);
        mBinding.tvVideoTitle.setText(mParameter.name);
        mBinding.appbarLayout.setExpanded(true);
        initLikeView();
        setShareView();
        // Asynchronous. The reply lands in onOperationSucc, which rebuilds the share view and tabs
        // from the returned Video.
        viewModel.getVideoSeries(mParameter.videoId);
        initPlayer(mBinding.playView, mParameter.playUrl, mParameter.txyFileId, mParameter.txyAppId, mParameter.screenDirection);
        UIUtils.changeBrightness(this);
        // Start time of this viewing, reused by every later updateProgress until the next init.
        mStartTime = DateUtils.getCurrentTime();
        updateProgress();
    }

    private void initLikeView() {
        LikeView likeView = mBinding.likeViewLeft;
        likeView.setTextSize(14, DensityUtil.dip2px(mContext, 8));
        int px18 = DensityUtil.dip2px(mContext, 18);
        likeView.setImgSize(px18, px18, 0);
        likeView.setColorDisLike(com.sydevex.runtimeconfig.R.color.cybase_gray_3);
        likeView.setColorLike(com.sydevex.runtimeconfig.R.color.color_like_pressed);
        likeView.setLikeIcon(com.sydevex.runtimeconfig.R.drawable.icon_good);
        likeView.setLikeCancelIcon(com.sydevex.runtimeconfig.R.drawable.icon_good_cancel);
        likeView.setOnLikeViewClickListener(this);

        mBinding.rlLike.setOnClickListener(getListener(likeView));
        likeView.setOnClickListenter(getListener(likeView));
    }

    /**
     * The argument tells the like view whether likeViewAnim is the binding's left like view. Both
     * listeners made in initLikeView pass that same view.
     */
    private View.OnClickListener getListener(final LikeView likeViewAnim) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mParameter == null) {
                    return;
                }
                // Ignores taps while a previous like request has not answered yet.
                if (!canClick)
                    return;
                mBinding.likeViewLeft.onClick(mBinding.likeViewLeft == likeViewAnim);
            }
        };
    }

    private void setShareView() {
        if (mParameter.type != null && mParameter.type.equals("1"))
            shareUrl = mParameter.h5PlayUrl;
        else
            shareUrl = mParameter.playUrl;
        mBinding.llViewShare.setVisibility(View.VISIBLE);
        // Share buttons appear only when shareFlag is 1 and the app config's innerApp is false.
        // Otherwise the row turns vertical and rlWx and rlPyq are hidden.
        if (mParameter.shareFlag == 1 && !ArchitectureApplication.mAppConfig.innerApp) {
            mBinding.llViewShare.setOrientation(LinearLayout.HORIZONTAL);
            mBinding.rlWx.setVisibility(View.VISIBLE);
            mBinding.rlPyq.setVisibility(View.VISIBLE);

            // Like, rlWx and rlPyq split the width left after 74dp. For example, a 1080px screen
            // at density 3 leaves 1080 - 222 = 858px, so each gets 286px after integer division.
            int shareWidth = DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 74);
            shareWidth = shareWidth / 3;
            ViewGroup.LayoutParams lp1 = mBinding.rlLike.getLayoutParams();
            lp1.width = shareWidth;
            mBinding.rlLike.setLayoutParams(lp1);
            ViewGroup.LayoutParams lp2 = mBinding.rlWx.getLayoutParams();
            lp2.width = shareWidth;
            mBinding.rlWx.setLayoutParams(lp2);
            ViewGroup.LayoutParams lp3 = mBinding.rlPyq.getLayoutParams();
            lp3.width = shareWidth;
            mBinding.rlPyq.setLayoutParams(lp3);
            // shareUrl and mParameter are read at click time, so a later series response changes
            // what gets shared.
            mBinding.rlWx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareUtil.Builder().setUrl(shareUrl)
                            .setTitle(mParameter.name)
                            .setDesc("")
                            .setThumb(mParameter.picUrl)
                            .setType(ShareUtil.WXType.SESSION)
                            .build(mContext);
                }
            });
            mBinding.rlPyq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareUtil.Builder().setUrl(shareUrl)
                            .setTitle(mParameter.name)
                            .setDesc("")
                            .setThumb(mParameter.picUrl)
                            .setType(ShareUtil.WXType.MOMENT)
                            .build(mContext);
                }
            });
        } else {
            mBinding.llViewShare.setOrientation(LinearLayout.VERTICAL);
            mBinding.rlWx.setVisibility(View.GONE);
            mBinding.rlPyq.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        if (model instanceof VideoSeriesModel.VideoSeriesRspModel) {
            // The server's Video replaces the injected one. setShareView then recomputes shareUrl
            // and the share buttons from it.
            mParameter = ((VideoSeriesModel.VideoSeriesRspModel) model).data;
            setShareView();
            getSeriesSuccess();
        } else if (model instanceof BusCommentActionModel.BusCommentActionRspModel) {
            // Success and failure both re-enable liking and let the comment fragment update its
            // thumb state locally.
            canClick = true;
            commentFragment.changeThumbStateByLocal();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        if (model instanceof BusCommentActionModel.BusCommentActionRspModel) {
            canClick = true;
            commentFragment.changeThumbStateByLocal();
        }
    }

    /**
     * Runs on each series response, so each video gets a new series adapter, comment fragment and
     * pager adapter.
     */
    private void getSeriesSuccess() {
        if (mParameter.seriesVideoList != null && mParameter.seriesVideoList.size() > 0) {
            mBinding.tvSeries.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            VideoSeriesAdapter adapter = new VideoSeriesAdapter(this, R.layout.adapter_video_series, mParameter.seriesVideoList);
            mBinding.recyclerView.setAdapter(adapter);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        } else {
            mBinding.tvSeries.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.GONE);
        }

        // The comment fragment is built from the refreshed Video, so its share data matches the
        // share buttons.
        RTCModuleConfig.InformationDetailParameter parameter = new RTCModuleConfig.InformationDetailParameter();
        parameter.id = mParameter.videoId;
        parameter.isFromPush = false;
        parameter.url = shareUrl;
        parameter.title = mParameter.name;
        parameter.desc = mParameter.detail;
        parameter.thumb = mParameter.picUrl;
        parameter.showFlag = mParameter.shareFlag;
        commentFragment = CommentFragment.newInstance(parameter, mType);

        ViewPagerStateAdapter adapter1 = new ViewPagerStateAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter1);
        adapter1.addFrag(LiveDetailFragment.newInstance(mParameter.detail), getString(R.string.str_detail));
        // Starts with a "0" count; setTitleView below replaces it with commentNum.
        adapter1.addFrag(commentFragment, getString(R.string.str_commits, "0"));
        adapter1.notifyDataSetChanged();
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager);
        setTitleView(mParameter.commentNum);
        mBinding.slidingTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tab 1 is the comments tab, and only there is the bottom bar shown.
                mPosition = position;
                mBinding.llBottom.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        final View bottom = findViewById(R.id.bottom);
        // Adds the head thumb into the bottom view 300 ms later on the UI thread, after the pager
        // and fragments have been set up.
        bottom.postDelayed(new BFWRunnable() {
            @Override
            public void IRun() {
                commentFragment.addHeadThumb(bottom, false);
            }
        }, 300);
    }

    /**
     * The first two characters of the comments title are drawn at 17sp and the rest at 15sp. A
     * formatted title shorter than two characters would make setSpan throw.
     */
    private void setTitleView(String commentNum) {
        mBinding.slidingTabLayout.getTitleView(0).setText(getString(R.string.str_detail));
        TextView view = mBinding.slidingTabLayout.getTitleView(1);
        SpannableString spanString = new SpannableString(getString(R.string.str_commits, commentNum));
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtil.sp2px(this, 17));
        spanString.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span = new AbsoluteSizeSpan(DensityUtil.sp2px(this, 15));
        spanString.setSpan(span, 2, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spanString);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // commentFragment is created in getSeriesSuccess, so forwarding needs the series response
        // to have arrived already.
        commentFragment.refreshCommitList(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Final report for the current video, using the start time set by the last init.
        updateProgress();
    }

    /**
     * Sends the video id, mType, the start time, the current time and the player's progress. If no
     * provider was injected, the report is skipped.
     */
    private void updateProgress() {
        String endTime = DateUtils.getCurrentTime();
        int play_time = getPlayProgress();
        if (iVideoPlay != null) {
            iVideoPlay.updateProgress(mParameter.videoId, mType, mStartTime, endTime, play_time);
        }
    }

    /**
     * Hides everything around the player so that only the player remains on screen.
     */
    @Override
    public void onStartFullScreenPlay() {
        mBinding.coordinatorLayout.setVisibility(View.GONE);
        mBinding.tvVideoTitle.setVisibility(View.GONE);
        mBinding.slidingTabLayout.setVisibility(View.GONE);
        mBinding.viewPager.setVisibility(View.GONE);
        mBinding.llBottom.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        mBinding.coordinatorLayout.setVisibility(View.VISIBLE);
        mBinding.tvVideoTitle.setVisibility(View.VISIBLE);
        mBinding.slidingTabLayout.setVisibility(View.VISIBLE);
        mBinding.viewPager.setVisibility(View.VISIBLE);
        // The bottom bar returns only if the comments tab was selected before fullscreen.
        mBinding.llBottom.setVisibility(mPosition == 1 ? View.VISIBLE : View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Position 0 expands the app bar; any other position collapses it.
     */
    @Override
    public void onClick(int position) {
        mBinding.appbarLayout.setExpanded(position == 0);
    }

    @Override
    public void getCommitSuccess(CommentsModel.CommentsRspModel.CommentsRspData object, List<CommentsModel.CommentsRspModel.CommentsRspDataItem> items) {
        setTitleView(object.commentNum);
        mBinding.rlLike.setVisibility(View.VISIBLE);
        // For example, thumbsFlag 1 and thumbsNum "12" show the liked state with count 12 and the
        // pressed background. A non-numeric thumbsNum makes parseInt throw.
        mBinding.likeViewLeft.setLike(object.thumbsFlag == 1, Integer.parseInt(object.thumbsNum));
        mBinding.rlLike.setBackgroundResource(object.thumbsFlag == 1 ? R.drawable.shape_thumbs_bg_press : R.drawable.shape_thumbs_bg);
    }

    @Override
    public void onLike() {
        // The background flips at once, before the request answers.
        mBinding.rlLike.setBackgroundResource(R.drawable.shape_thumbs_bg_press);
        commentAction(1);
    }

    @Override
    public void onLikeCancel() {
        mBinding.rlLike.setBackgroundResource(R.drawable.shape_thumbs_bg);
        commentAction(0);
    }

    /**
     * thumbsFlag is 1 for like and 0 for cancel. The flag clears canClick so that only one request
     * runs until onOperationSucc or onOperationFail.
     */
    public void commentAction(int thumbsFlag) {
        if (!canClick)
            return;
        canClick = false;
        viewModel.busCommentAction(thumbsFlag, mParameter.videoId, 3);
    }

    @Override
    public void onClickCallback(int mode) {
        // The existing LayoutParams object is changed and reapplied so that the new height
        // triggers a relayout.
        ViewGroup.LayoutParams layoutParams = mSuperPlayerView.getLayoutParams();
        // mode 1 lets the player fill the parent, otherwise it keeps its fixed inline height
        if (mode == 1)
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        else
            layoutParams.height = DensityUtil.dip2px(this, 211);
        mSuperPlayerView.setLayoutParams(layoutParams);
    }

    @Override
    public String getBaiduCountPageName() {
        return "视频播放页面";
    }
}
