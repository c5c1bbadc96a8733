/**
 * Stand-in for the Tencent Cloud SuperPlayer demo module (com.tencent.liteav.demo.superplayer), not
 * served: the player view without a decoder. It keeps the model, state and mode; a url plays on the
 * uptime clock and reports the position in seconds once a second. A VOD file id cannot be resolved
 * without Tencent's service, so such a model ends at once (state END). Controls: back, play/pause,
 * full screen.
 */
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SuperPlayerView extends FrameLayout {

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    public interface ProgressUpdate {
        /** seconds played */
        void onProgressChanged(int progress);
    }

    private static final long PROGRESS_INTERVAL = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SuperPlayerModel mModel;
    private SuperPlayerDef.PlayerState mState = SuperPlayerDef.PlayerState.END;
    private SuperPlayerDef.PlayerMode mMode = SuperPlayerDef.PlayerMode.WINDOW;
    private OnSuperPlayerViewCallback mPlayerViewCallback;
    private ProgressUpdate mProgressUpdate;
    private VideoCallback mVideoCallback;
    private View.OnClickListener mFullClickListener;
    /** ms played before the last start or resume */
    private long mPlayedMs;
    private long mResumeUptime;
    /** paused by the activity (onPause) rather than by the user */
    private boolean mSuspended;
    private ImageView mPlayButton;

    /**
     * The url is never opened, so unlike SuperPlayer, which reports an error for a stream it
     * cannot fetch, a bad or unreachable url still reaches PLAYING after one posted turn of the
     * main looper, with no buffering.
     */
    private final Runnable mStarted = new Runnable() {
        @Override
        public void run() {
            if (mState != SuperPlayerDef.PlayerState.LOADING) return;
            setState(SuperPlayerDef.PlayerState.PLAYING);
            mResumeUptime = SystemClock.uptimeMillis();
            if (!mSuspended) scheduleProgress();
        }
    };

    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            if (mState != SuperPlayerDef.PlayerState.PLAYING || mSuspended) return;
            if (mProgressUpdate != null) {
                mProgressUpdate.onProgressChanged((int) (playedMs() / 1000));
            }
            scheduleProgress();
        }
    };

    public SuperPlayerView(Context context) {
        super(context);
        init(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);

        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                    switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
                } else if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onClickSmallReturnBtn();
                }
            }
        });
        addView(back, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));

        mPlayButton = new ImageView(context);
        mPlayButton.setImageResource(android.R.drawable.ic_media_play);
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mState == SuperPlayerDef.PlayerState.PLAYING) {
                    pauseByUser();
                } else if (mState == SuperPlayerDef.PlayerState.PAUSE) {
                    resumeByUser();
                } else if (mState == SuperPlayerDef.PlayerState.END && mModel != null) {
                    playWithModel(mModel);
                }
            }
        });
        addView(mPlayButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        ImageView full = new ImageView(context);
        full.setImageResource(android.R.drawable.ic_menu_zoom);
        full.setPadding(pad, pad, pad, pad);
        full.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFullClickListener != null) {
                    mFullClickListener.onClick(v);
                } else {
                    switchPlayMode(mMode == SuperPlayerDef.PlayerMode.FULLSCREEN
                            ? SuperPlayerDef.PlayerMode.WINDOW : SuperPlayerDef.PlayerMode.FULLSCREEN);
                }
            }
        });
        addView(full, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mPlayerViewCallback = callback;
    }

    public void setProgressUpdate(ProgressUpdate progressUpdate) {
        mProgressUpdate = progressUpdate;
    }

    public void setVideoCallback(VideoCallback callback) {
        mVideoCallback = callback;
    }

    /** Replaces the default window/full-screen switch of the full-screen button. */
    public void setFullClickListener(View.OnClickListener listener) {
        mFullClickListener = listener;
    }

    /** Starts the model from 0: a url loads (posted) and plays, a file id alone ends. */
    public void playWithModel(SuperPlayerModel model) {
        stopClock();
        mModel = model;
        mPlayedMs = 0;
        setActivated(true);
        // This stub never asks Tencent Cloud VOD for the play address of videoId and ignores
        // appId, so a model with only a file id goes straight to END with no error callback;
        // SuperPlayer resolves such a model through the VOD service and then plays it.
        if (model == null || TextUtils.isEmpty(model.url)) {
            setState(SuperPlayerDef.PlayerState.END);
            return;
        }
        setState(SuperPlayerDef.PlayerState.LOADING);
        mHandler.post(mStarted);
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return mState;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return mMode;
    }

    public void switchPlayMode(SuperPlayerDef.PlayerMode mode) {
        if (mode == null || mode == mMode) return;
        // This stub checks only enableFloatWindow and shows no floating window; SuperPlayer's
        // float mode also needs the overlay permission and moves playback into a system window.
        if (mode == SuperPlayerDef.PlayerMode.FLOAT && !SuperPlayerGlobalConfig.getInstance().enableFloatWindow) {
            return;
        }
        SuperPlayerDef.PlayerMode old = mMode;
        mMode = mode;
        if (old == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            if (mPlayerViewCallback != null) mPlayerViewCallback.onStopFullScreenPlay();
            if (mVideoCallback != null) mVideoCallback.onClickCallback(0);
        }
        if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            if (mPlayerViewCallback != null) mPlayerViewCallback.onStartFullScreenPlay();
            if (mVideoCallback != null) mVideoCallback.onClickCallback(1);
        } else if (mode == SuperPlayerDef.PlayerMode.FLOAT) {
            if (mPlayerViewCallback != null) mPlayerViewCallback.onStartFloatWindowPlay();
        }
    }

    /** The activity comes back: playback paused by onPause goes on. */
    public void onResume() {
        if (!mSuspended) return;
        mSuspended = false;
        if (mState == SuperPlayerDef.PlayerState.PLAYING) {
            mResumeUptime = SystemClock.uptimeMillis();
            scheduleProgress();
        }
    }

    /** The activity pauses: the clock stops, the state stays as the user left it. */
    public void onPause() {
        if (mSuspended) return;
        if (mState == SuperPlayerDef.PlayerState.PLAYING) {
            mPlayedMs += SystemClock.uptimeMillis() - mResumeUptime;
        }
        mSuspended = true;
        mHandler.removeCallbacks(mProgressTick);
    }

    /** Stops playback for good. */
    public void release() {
        stopClock();
        setState(SuperPlayerDef.PlayerState.END);
    }

    /** Back to an empty player in window mode. */
    public void resetPlayer() {
        stopClock();
        mModel = null;
        mPlayedMs = 0;
        mSuspended = false;
        mMode = SuperPlayerDef.PlayerMode.WINDOW;
        setActivated(false);
        setState(SuperPlayerDef.PlayerState.END);
    }

    private void pauseByUser() {
        if (!mSuspended) {
            mPlayedMs += SystemClock.uptimeMillis() - mResumeUptime;
        }
        mHandler.removeCallbacks(mProgressTick);
        setState(SuperPlayerDef.PlayerState.PAUSE);
    }

    private void resumeByUser() {
        setState(SuperPlayerDef.PlayerState.PLAYING);
        mResumeUptime = SystemClock.uptimeMillis();
        if (!mSuspended) scheduleProgress();
    }

    private long playedMs() {
        if (mState == SuperPlayerDef.PlayerState.PLAYING && !mSuspended) {
            return mPlayedMs + SystemClock.uptimeMillis() - mResumeUptime;
        }
        return mPlayedMs;
    }

    private void stopClock() {
        mHandler.removeCallbacks(mStarted);
        mHandler.removeCallbacks(mProgressTick);
    }

    private void scheduleProgress() {
        mHandler.removeCallbacks(mProgressTick);
        mHandler.postDelayed(mProgressTick, PROGRESS_INTERVAL);
    }

    private void setState(SuperPlayerDef.PlayerState state) {
        mState = state;
        mPlayButton.setImageResource(state == SuperPlayerDef.PlayerState.PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
