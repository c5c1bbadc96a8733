/*
 * Plays one video with the GSY player and shows its series strip, a detail tab and a comment tab,
 * a like button and share buttons. Watch progress is reported through IVideoPlay. Injection fills
 * mParameter from the intent, and init then resets the views, asks the view model for series data,
 * builds the player and starts playback. The series response replaces mParameter and builds the
 * tabs and the comment fragment, and the comment load then supplies the like state. The canClick
 * flag allows only one like request at a time, and isPlay and isPause decide whether rotation
 * reaches the player.
 */
package com.sydevex.livevideo.view.live;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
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
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.LikeView;
import com.sydevex.baseframework.view.common.ViewPagerStateAdapter;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.ActivityVideoPlayNewBinding;
import com.sydevex.livevideo.model.live.VideoSeriesModel;
import com.sydevex.livevideo.view.MyVideoPlayer;
import com.sydevex.livevideo.view.live.adapter.VideoSeriesAdapter;
import com.sydevex.livevideo.view.live.fragment.LiveDetailFragment;
import com.sydevex.livevideo.viewmodel.live.VideoSeriesViewModel;
import com.sydevex.provider.livevideo.IVideoPlay;
import com.sydevex.runtimeconfig.comments.CommentFragment;
import com.sydevex.runtimeconfig.comments.model.BusCommentActionModel;
import com.sydevex.runtimeconfig.comments.model.CommentsModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.List;

public class VideoPlayNewActivity extends BaseActivity implements CommentFragment.OnCommentClickListener, CommentFragment.OnGetCommitSuccessListener, LikeView.OnLikeViewClickListener {

    private ActivityVideoPlayNewBinding mBinding;

    //列表实体类
    public Video mParameter;

    /**
     * Filled by ARouter injection; when it is null, updateProgress sends nothing.
     */
    public IVideoPlay iVideoPlay;

    private VideoSeriesViewModel viewModel;

    private Context mContext;

    //commentType  3视频
    private final String mType = "3";

    //  点赞回复保证串行
    private boolean canClick = true;

    /**
     * Current time taken each time init starts playback; every later progress report sends it as
     * the start of the viewing window.
     */
    private String mStartTime;

    /**
     * Index of the selected tab. Only index 1 shows the bottom bar, here and when fullscreen ends.
     */
    private int mPosition;

    /**
     * Created only in getSeriesSuccess, so it is null until the series response has arrived.
     */
    private CommentFragment commentFragment;

    private String shareUrl = "";

    private MyVideoPlayer detailPlayer;

    //是否播放
    boolean isPlay;
    /**
     * True between onPause and onResume; onConfigurationChanged rotates the player only while this
     * is false and isPlay is true.
     */
    boolean isPause = false;

    /**
     * Disabled in initPlayer until the player is prepared, and switched by the lock button, so
     * auto-rotation only works while the video plays unlocked.
     */
    OrientationUtils orientationUtils;
    /**
     * One builder kept for the whole activity; each initPlayer call sets every option again and
     * applies them to detailPlayer.
     */
    GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();


    @Override
    protected BaseViewModel initViewModel() {
        // Reads mParameter and iVideoPlay from the current intent before the view model is made;
        // init needs both.
        ARouter.getInstance().inject(this);
        viewModel = new VideoSeriesViewModel();
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mContext = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Above API 19 the status bar is made fully transparent and then colored black.
        if (Build.VERSION.SDK_INT > 19) {
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(this, Color.BLACK,true);
        }

        // Stable layout flag from API 23; onStopFullScreenPlay later replaces it with the light
        // status bar flag.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_play_new);
        detailPlayer = mBinding.playView;
        // Needs the player view, so it is created after the binding inflates the layout.
        orientationUtils = new OrientationUtils(this, detailPlayer);

        // init reads mParameter, so the injection in initViewModel must already have run.
        init();

        detailPlayer.back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is swapped first so that the injection below reads the extras of the new
        // intent; init then reloads the page for the new video in the same activity.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        init();
    }

    /**
     * Resets the page for the current mParameter. It hides the bottom bar and the like area until
     * data arrives, sets up like and share, requests series data, rebuilds and starts the player,
     * and sends a zero-position progress report stamped with a new start time.
     */
    private void init(){
        // Type "1" shares the H5 page URL; any other or null type shares the raw play URL.
        // setShareView makes the same choice again.
        if (mParameter.type != null && mParameter.type.equals("1"))
            shareUrl = mParameter.h5PlayUrl;
        else
            shareUrl = mParameter.playUrl;
        mBinding.llBottom.setVisibility(View.GONE);
        // INVISIBLE keeps the like area's space in the layout; getCommitSuccess shows it once the
        // like count is known.
        mBinding.rlLike.setVisibility(View.INVISIBLE);
        mBinding.tvVideoTitle.setText(mParameter.name);
        mBinding.appbarLayout.setExpanded(true);
        initLikeView();
        setShareView();
        // The answer arrives later in onOperationSucc or onOperationFail.
        viewModel.getVideoSeries(mParameter.videoId);
        initPlayer();

        UIUtils.changeBrightness(this);
        detailPlayer.startPlayLogic();
        mStartTime = DateUtils.getCurrentTime();
        updateProgress(0);
    }

    private void initPlayer(){
        //禁止全屏自动旋转
        orientationUtils.setEnable(false);
        // The player always loads playUrl, even when shareUrl holds the H5 URL, and playback is
        // not cached.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(mParameter.playUrl)
                .setCacheWithPlay(false)
                .setVideoTitle(mParameter.name)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // From now on onDestroy releases the player and onConfigurationChanged
                        // forwards rotations to it.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                        Log.e("East", "onQuitSmallWidget: ");
                    }

                    @Override
                    public void onEnterSmallWidget(String url, Object... objects) {
                        super.onEnterSmallWidget(url, objects);
                        Log.e("East", "onEnterSmallWidget: ");
                    }

                    @Override
                    public void onClickBlank(String url, Object... objects) {
                        super.onClickBlank(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Turns the screen back to portrait after fullscreen ends.
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(detailPlayer);
        // Replaces the default fullscreen button: orientationUtils turns the screen to landscape,
        // then window fullscreen starts with both the action bar and status bar flags true.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接横屏
                orientationUtils.resolveByClick();
                detailPlayer.startWindowFullscreen(VideoPlayNewActivity.this, true, true);
            }
        });
        detailPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                // Milliseconds become whole seconds, so 65400 ms reports 65; every progress
                // callback sends a report.
                updateProgress((int)(currentPosition/1000));
            }
        });
    }

    private void initLikeView(){
        LikeView likeViewLeft = mBinding.likeViewLeft;

        likeViewLeft.setTextSize(14, DensityUtil.dip2px(mContext, 8));
        int size = DensityUtil.dip2px(mContext, 18);
        likeViewLeft.setImgSize(size, size, 0);
        likeViewLeft.setColorDisLike(com.sydevex.runtimeconfig.R.color.cybase_gray_3);
        likeViewLeft.setColorLike(com.sydevex.runtimeconfig.R.color.color_like_pressed);
        likeViewLeft.setLikeIcon(com.sydevex.runtimeconfig.R.drawable.icon_good);
        likeViewLeft.setLikeCancelIcon(com.sydevex.runtimeconfig.R.drawable.icon_good_cancel);
        likeViewLeft.setOnLikeViewClickListener(this);

        // Both listeners wrap the same LikeView, so the comparison in getListener is true for
        // clicks on either the container or the view.
        mBinding.rlLike.setOnClickListener(getListener(likeViewLeft));
        likeViewLeft.setOnClickListenter(getListener(likeViewLeft));
    }

    private View.OnClickListener getListener( final LikeView likeViewAnim){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no video is loaded or while a like request is still
                // waiting for its answer.
                if (mParameter == null)
                    return;
                if (!canClick)
                    return;
                mBinding.likeViewLeft.onClick(mBinding.likeViewLeft == likeViewAnim);
            }
        };
    }

    /**
     * Runs from init and again after the series response, so it picks shareUrl again from the
     * newer mParameter and redoes the share layout each time.
     */
    private void setShareView(){
        if (mParameter.type != null && mParameter.type.equals("1"))
            shareUrl = mParameter.h5PlayUrl;
        else
            shareUrl = mParameter.playUrl;
        mBinding.llViewShare.setVisibility(View.VISIBLE);

        // Share buttons appear only when shareFlag is 1 and the app config is not innerApp;
        // otherwise only the like button remains, in a vertical layout.
        if (mParameter.shareFlag == 1 && !ArchitectureApplication.mAppConfig.innerApp) {
            mBinding.llViewShare.setOrientation(LinearLayout.HORIZONTAL);
            mBinding.rlWx.setVisibility(View.VISIBLE);
            mBinding.rlPyq.setVisibility(View.VISIBLE);

            // Three equal columns from the screen width minus 74dp. On a 1080px screen at density
            // 3 this gives (1080 - 222) / 3 = 286px each.
            int w = (int) ((DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 74)) / 3f);
            ViewGroup.LayoutParams params1 = mBinding.rlLike.getLayoutParams();
            params1.width = w;
            mBinding.rlLike.setLayoutParams(params1);
            ViewGroup.LayoutParams params2 = mBinding.rlWx.getLayoutParams();
            params2.width = w;
            mBinding.rlWx.setLayoutParams(params2);
            ViewGroup.LayoutParams params3 = mBinding.rlPyq.getLayoutParams();
            params3.width = w;
            mBinding.rlPyq.setLayoutParams(params3);

            // shareUrl and mParameter are read at click time, so a tap after the series response
            // shares the updated values.
            mBinding.rlWx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtil.Builder()
                            .setUrl(shareUrl)
                            .setTitle(mParameter.name)
                            .setDesc("")
                            .setThumb(mParameter.picUrl)
                            .setType(ShareUtil.WXType.SESSION)
                            .build(mContext);
                }
            });
            mBinding.rlPyq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtil.Builder()
                            .setUrl(shareUrl)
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

    /**
     * A series response replaces the whole mParameter with the server's Video, so sharing, comment
     * parameters and progress reports then use the server copy. A comment action response lets
     * like clicks through again.
     */
    @Override
    public void onOperationSucc(BaseResponseWrapModel respWrap) {
        if (respWrap instanceof VideoSeriesModel.VideoSeriesRspModel){
            mParameter = ((VideoSeriesModel.VideoSeriesRspModel) respWrap).data;
            setShareView();
            getSeriesSuccess();
        }else if (respWrap instanceof BusCommentActionModel.BusCommentActionRspModel){
            canClick  = true;
            commentFragment.changeThumbStateByLocal();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel respWrap) {
        // A failed like request also resets canClick, so one failure does not block further likes.
        if (respWrap instanceof BusCommentActionModel.BusCommentActionRspModel){
            canClick  = true;
            commentFragment.changeThumbStateByLocal();
        }
    }

    /**
     * Builds the series strip, the comment fragment and the tab pager from the refreshed
     * mParameter, then links the bottom view to the comment fragment.
     */
    private void getSeriesSuccess(){
        // The series strip is shown only for a non-null, non-empty list and laid out as a
        // horizontal row.
        if (mParameter.seriesVideoList != null && mParameter.seriesVideoList.size() > 0) {
            mBinding.tvSeries.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            VideoSeriesAdapter adapter = new VideoSeriesAdapter(this, R.layout.adapter_video_series, mParameter.seriesVideoList);
            mBinding.recyclerView.setAdapter(adapter);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }else {
            mBinding.tvSeries.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.GONE);
        }


        // Comment parameters take the video id, share URL, title, detail, picture and share flag
        // from the server copy of the video.
        RTCModuleConfig.InformationDetailParameter commentParam = new RTCModuleConfig.InformationDetailParameter();
        commentParam.id = mParameter.videoId;
        commentParam.isFromPush = false;
        commentParam.url = shareUrl;
        commentParam.title = mParameter.name;
        commentParam.desc = mParameter.detail;
        commentParam.thumb = mParameter.picUrl;
        commentParam.showFlag = mParameter.shareFlag;

        // Comment type "3" marks a video comment.
        commentFragment = CommentFragment.newInstance(commentParam, mType);

        // A new adapter is made on every series response, so the tabs are rebuilt, not added to.
        ViewPagerStateAdapter adapter = new ViewPagerStateAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter);

        adapter.addFrag(LiveDetailFragment.newInstance(mParameter.detail), getString(R.string.str_detail));
        // The comment tab is added only when the app name is neither of these two; without it the
        // pager holds only the detail tab.
        if (!("卫士康".equals(ArchitectureApplication.getAppName())
                || ArchitectureApplication.getAppName().equals("丰警e站"))) {
            // Starts with a count of "0"; setTitleView and getCommitSuccess later put in the real
            // count.
            adapter.addFrag(commentFragment, getString(R.string.str_commits, "0"));
        }
        adapter.notifyDataSetChanged();
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager);
        setTitleView(mParameter.commentNum);
        // Only the detail tab title is drawn bold.
        mBinding.slidingTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                // The bottom bar shows only while the comment tab (index 1) is selected.
                mBinding.llBottom.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        final View view = findViewById(R.id.bottom);
        // After a 300 ms delay on the view's handler, the bottom view is handed to the comment
        // fragment's addHeadThumb.
        view.postDelayed(new BFWRunnable() {
            @Override
            public void IRun() {
                commentFragment.addHeadThumb(view, false);
            }
        }, 300);
    }

    /**
     * Sets the tab titles. For the comment tab the first two characters are drawn at 17sp and the
     * rest at 15sp, so the formatted label must be at least two characters long. The same app-name
     * check as in getSeriesSuccess ensures tab 1 is only read when it was added.
     */
    private void setTitleView(String commentNum){
        mBinding.slidingTabLayout.getTitleView(0).setText(getString(R.string.str_detail));

        if (!("卫士康".equals(ArchitectureApplication.getAppName())
                || ArchitectureApplication.getAppName().equals("丰警e站"))) {
            TextView mTextView = mBinding.slidingTabLayout.getTitleView(1);
            SpannableString mSpannableString = new SpannableString(getString(R.string.str_commits, commentNum));
            mSpannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(this,17)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(this,15)), 2, mSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTextView.setText(mSpannableString);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the comment fragment, whatever the request code.
        commentFragment.refreshCommitList(requestCode, resultCode, data);
    }

    /**
     * Reports the window from mStartTime to now, with the position in seconds, for the current
     * video id and comment type "3".
     */
    private void updateProgress(int progress){
        String stopTime = DateUtils.getCurrentTime();
        if (iVideoPlay != null)
            iVideoPlay.updateProgress(mParameter.videoId, mType, mStartTime, stopTime, progress);
    }


    /**
     * Hides everything except the player; onStopFullScreenPlay restores it.
     */
    public void onStartFullScreenPlay() {
        mBinding.coordinatorLayout.setVisibility(View.GONE);
        mBinding.tvVideoTitle.setVisibility(View.GONE);
        mBinding.slidingTabLayout.setVisibility(View.GONE);
        mBinding.viewPager.setVisibility(View.GONE);
        mBinding.llBottom.setVisibility(View.GONE);
    }

    public void onStopFullScreenPlay() {
        mBinding.coordinatorLayout.setVisibility(View.VISIBLE);
        mBinding.tvVideoTitle.setVisibility(View.VISIBLE);
        mBinding.slidingTabLayout.setVisibility(View.VISIBLE);
        mBinding.viewPager.setVisibility(View.VISIBLE);
        // The bottom bar comes back only if the comment tab was selected before fullscreen.
        mBinding.llBottom.setVisibility(mPosition == 1 ? View.VISIBLE : View.GONE);
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏字体颜色 深色
        }
    }

    @Override
    public void onClick(int index) {
        // Callback from the comment fragment: index 0 expands the app bar, and any other index
        // collapses it.
        mBinding.appbarLayout.setExpanded(index==0);
    }

    @Override
    public void getCommitSuccess(CommentsModel.CommentsRspModel.CommentsRspData data, List<CommentsModel.CommentsRspModel.CommentsRspDataItem> hotList) {
        // The comment load also carries the like state. thumbsFlag 1 means liked, and thumbsNum
        // goes through Integer.parseInt, so a null or non-numeric count throws
        // NumberFormatException.
        setTitleView(data.commentNum);
        mBinding.rlLike.setVisibility(View.VISIBLE);
        mBinding.likeViewLeft.setLike(data.thumbsFlag == 1, Integer.parseInt(data.thumbsNum));
        mBinding.rlLike.setBackgroundResource(data.thumbsFlag == 1 ? R.drawable.shape_thumbs_bg_press : R.drawable.shape_thumbs_bg);
    }

    @Override
    public void onLike() {
        // The background changes at once; the server request follows through commentAction with
        // action 1.
        mBinding.rlLike.setBackgroundResource(R.drawable.shape_thumbs_bg_press);
        commentAction(1);
    }

    @Override
    public void onLikeCancel() {
        // Same as onLike, but with the plain background and action 0.
        mBinding.rlLike.setBackgroundResource(R.drawable.shape_thumbs_bg);
        commentAction(0);
    }

    public void commentAction(int action){
        // One request at a time: canClick becomes false here and only turns true again when
        // onOperationSucc or onOperationFail receives the comment action response. A second call
        // made before then does nothing.
        if (!canClick)
            return;
        canClick = false;
        // Type 3 matches mType, the video comment type.
        viewModel.busCommentAction(action, mParameter.videoId, 3);
    }

    @Override
    public String getBaiduCountPageName() {
        return "视频播放页面";
    }

    @Override
    public void onBackPressed() {
        // Returns to portrait first. If the player was in window fullscreen, backFromWindowFull
        // leaves it and the back press ends there; otherwise the activity closes.
        if(orientationUtils != null){
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The player pauses before the base class handles the pause, and isPause is set
        // afterwards.
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A last progress report with position 0 is sent when the activity is destroyed.
        updateProgress(0);
        // The player is released only if it was ever prepared.
        if (isPlay) {
            detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }
}
