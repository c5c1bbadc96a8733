/*
 * Ties a SuperPlayerView to the activity lifecycle. Subclasses call initPlayer, which stores the
 * view and a screen-direction flag, registers this activity for callbacks, and then starts
 * playback, either by file id plus app id or by URL. Progress updates go into mProgress, which
 * getPlayProgress reads back. Resume, pause and destroy are passed on to the player. When the flag
 * is 1, the player's full-screen button and the back key switch the view height between 211 dp and
 * match-parent instead of changing the player's own mode.
 */
package com.sydevex.livevideo.view.base;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public abstract class BaseVideoPlayTxActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback, SuperPlayerView.ProgressUpdate{

    protected SuperPlayerView mSuperPlayerView;
    /**
     * Last value received in onProgressChanged, and 0 until the first update.
     */
    private int mProgress;
    /**
     * Set by initPlayer. With the value 1, the full-screen button and the back key toggle the
     * view's height; any other value leaves full screen to the player.
     */
    private int screenDirection;

    /**
     * Passes flag 2, so the full-screen button keeps the player's own behaviour and the back key
     * only leaves the player's FULLSCREEN mode.
     */
    protected void initPlayer(final SuperPlayerView superPlayerView, String playUrl, String youVideoId, String youAppId) {
        initPlayer(superPlayerView, playUrl, youVideoId, youAppId, 2);
    }

    /**
     * Both fields must be assigned before init, because init reads mSuperPlayerView and
     * screenDirection.
     */
    protected void initPlayer(final SuperPlayerView superPlayerView, final String playUrl, final String youVideoId, final String youAppId, final int screenDirection) {
        this.mSuperPlayerView = superPlayerView;
        this.screenDirection = screenDirection;
        init();
        startPlay(playUrl, youVideoId, youAppId);
    }

    private void init() {
        if(mSuperPlayerView == null){
            return;
        }

        // Changes the shared config singleton, not only this view.
        SuperPlayerGlobalConfig.getInstance().enableFloatWindow = false;
        // A view in the activated state is reset before its callbacks are registered again.
        if( mSuperPlayerView.isActivated() ){
            mSuperPlayerView.resetPlayer();
        }
        mSuperPlayerView.setPlayerViewCallback(BaseVideoPlayTxActivity.this);
        mSuperPlayerView.setProgressUpdate(BaseVideoPlayTxActivity.this);

        if(screenDirection == 1){
            mSuperPlayerView.setFullClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fullScreen();
                }
            });
        }

    }

    private void startPlay(String playUrl, String youVideoId, String youAppId) {
        if(mSuperPlayerView == null){
            return;
        }
        try {
            final SuperPlayerModel model = new SuperPlayerModel();
            // File id plus app id wins over the URL, and both must be non-empty. Otherwise the URL
            // is tried, and if the URL is also empty nothing plays.
            if(!TextUtils.isEmpty(youVideoId) && !TextUtils.isEmpty(youAppId)){ //有视频id
                SuperPlayerVideoId videoId = new SuperPlayerVideoId();
                videoId.fileId = youVideoId;
                model.videoId = videoId;
                // A non-numeric app id throws NumberFormatException, which the catch below
                // swallows, so playback does not start.
                model.appId = Integer.parseInt(youAppId);
                mSuperPlayerView.playWithModel(model);
            }else if (!TextUtils.isEmpty(playUrl)){
                model.url = playUrl;
                mSuperPlayerView.playWithModel(model);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a player that was PLAYING is resumed. A player in float mode is switched back to
        // window mode.
        if (mSuperPlayerView != null && mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
            mSuperPlayerView.onResume();
            if (mSuperPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                mSuperPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Float-mode playback keeps running while the activity is paused.
        if (mSuperPlayerView != null && mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            mSuperPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mSuperPlayerView == null){
            return;
        }
        mSuperPlayerView.removeCallbacks(null);
        mSuperPlayerView.release();
        // The player is reset only when it is not in float mode.
        if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            mSuperPlayerView.resetPlayer();
        }
    }

    /**
     * Logs and returns the last value from onProgressChanged, in whatever unit the player reports.
     */
    protected int getPlayProgress(){
        CLog.e(String.valueOf(mProgress));
        return mProgress;
    }

    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {
        // On API 23 and above, this replaces every system UI flag on the decor view with
        // light-status-bar alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onClickFloatCloseBtn() {
    }

    @Override
    public void onStartFloatWindowPlay() {
    }


    /**
     * The small-window return button closes the activity.
     */
    @Override
    public void onClickSmallReturnBtn() {
        finish();
    }

    /**
     * Switches a match-parent height to 211 dp and any other height to match-parent. From a 211 dp
     * layout, the first call fills the parent and the second call restores 211 dp.
     */
    private void fullScreen(){
        if(mSuperPlayerView == null){
            return;
        }
        ViewGroup.LayoutParams lp = mSuperPlayerView.getLayoutParams();
        if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            lp.height = DensityUtil.dip2px(BaseVideoPlayTxActivity.this, 211);
        } else {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        mSuperPlayerView.setLayoutParams(lp);
    }

    @Override
    public void onProgressChanged(int progress) {
        mProgress = progress;
    }

    @Override
    public void onBackPressed() {
        // With flag 1, back first shrinks an expanded view instead of leaving. This branch relies
        // on initPlayer having set mSuperPlayerView.
        if(screenDirection == 1){
            ViewGroup.LayoutParams lp = mSuperPlayerView.getLayoutParams();
            if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                fullScreen();
                return;
            }
        }

        // Otherwise back switches FULLSCREEN to WINDOW, and the activity finishes only when the
        // player is not full screen.
        if (mSuperPlayerView != null && mSuperPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            mSuperPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
        }else{
            super.onBackPressed();
        }
    }
}
