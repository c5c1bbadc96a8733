/*
 * Plays a live broadcast for a viewer. When liveType is 2 it plays a plain stream in a
 * SuperPlayerView; otherwise it logs into IM and then uses a TUIKit live-room audience layout.
 * Viewing time is reported through the IVideoPlay provider: initPlayer fixes the start time and
 * reports once. onDestroy stops whichever player was used and then reports again from that start
 * time to the moment of destruction.
 */
package com.sydevex.livevideo.view.live;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.viewmodel.common.IMLoginCallback;
import com.sydevex.livevideo.viewmodel.common.TUIKitManager;
import com.sydevex.livevideo.viewmodel.live.VideoPlayViewModel;
import com.sydevex.provider.livevideo.IVideoPlay;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAudienceLayout;

public class LiveImPullActivity extends BaseActivity implements ITitleLayoutNew {

    public Video mParameter;
    public IVideoPlay iVideoPlay;

    /**
     * Type code passed with the video id to both recordUserEnter and updateProgress.
     */
    private static final String TYPE = "4";
    private int mRate;
    private String mStartTime;
    private VideoPlayViewModel viewModel;
    private TUILiveRoomAudienceLayout audienceLayout;
    SuperPlayerView superVodPlayerView;

    @Override
    protected BaseViewModel initViewModel() {
        // Injection happens here, alongside view-model creation, because initViews and initPlayer
        // read mParameter, iVideoPlay and viewModel.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(VideoPlayViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Keeps the screen on while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_live_im_pull);
        audienceLayout = findViewById(R.id.layout_room_audience);
        superVodPlayerView = findViewById(R.id.video_player);
        // Runs before the playback branch, so the start time is fixed and entry is recorded
        // whatever the liveType.
        initPlayer();

        if (mParameter.liveType == 2) {
            audienceLayout.setVisibility(View.GONE);
            superVodPlayerView.setVisibility(View.VISIBLE);
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = mParameter.playUrl;
            superVodPlayerView.playWithModel(model);
        } else {
            audienceLayout.setVisibility(View.VISIBLE);
            superVodPlayerView.setVisibility(View.GONE);
            // The live room is started only after IM login succeeds; on failure nothing further is
            // started.
            TUIKitManager.getInstance().init(new IMLoginCallback() {
                @Override
                public void success() {
                    loginImOk();
                }

                @Override
                public void fail(String msg) {

                }
            });
        }
    }

    private void loginImOk(){
        // videoId must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException.
        TUIKitManager.getInstance().startPlay(this, Integer.parseInt(mParameter.videoId), mParameter.name, mParameter.onwerMobile, mParameter.openInteract == 1,
                new TUILiveRoomAudienceLayout.TUILiveRoomAudienceDelegate() {
                    @Override
                    public void onClose() {
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        CLog.e(msg);
                    }
                });
    }


    private void initPlayer() {
        // The start time is fixed once here and used by both progress reports.
        mStartTime = DateUtils.getCurrentTime();
        updateProgress();
        viewModel.recordUserEnter(mParameter.videoId, TYPE);
    }

    private void updateProgress() {
        String endtime = DateUtils.getCurrentTime();
        // Skipped entirely when no IVideoPlay provider was found.
        if(iVideoPlay != null)
            iVideoPlay.updateProgress(mParameter.videoId, TYPE, mStartTime, endtime, mRate);
    }

    @Override
    protected void onDestroy() {
        // Must take the same liveType branch as initViews, so that the player that was started is
        // the one stopped.
        if (mParameter.liveType == 2) {
            superVodPlayerView.resetPlayer();
        } else {
            TUIKitManager.getInstance().stopPlay();
            TUIKitManager.getInstance().unInit();
        }

        super.onDestroy();
        // Reports the span from mStartTime to the current time.
        updateProgress();
    }

    @Override
    public String centerText() {
        return "直播详情";
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String getBaiduCountPageName() {
        return "观看直播";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The audience layout is told of the back press after the default handling, and finish is
        // also called explicitly.
        audienceLayout.onBackPressed();
        finish();
    }

}
