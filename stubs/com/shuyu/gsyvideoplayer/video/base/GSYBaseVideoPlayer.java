/**
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: the player state without a
 * decoder. It keeps url, title, state (normal, preparing, playing, paused, error) and the play
 * position, which runs on the uptime clock while playing (the length stays unknown, 0), reports
 * progress once a second and calls the VideoAllCallBack. Full screen moves the view into the
 * activity's content frame and back.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout {

    protected static final int CURRENT_STATE_NORMAL = 0;
    protected static final int CURRENT_STATE_PREPAREING = 1;
    protected static final int CURRENT_STATE_PLAYING = 2;
    protected static final int CURRENT_STATE_PAUSE = 5;
    protected static final int CURRENT_STATE_ERROR = 7;

    private static final long PROGRESS_INTERVAL = 1000;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected VideoAllCallBack mVideoAllCallBack;
    protected boolean mIfCurrentIsFullscreen;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GSYVideoProgressListener mProgressListener;
    /** ms played before the last resume */
    private long mPlayedMs;
    /** uptime of the last start or resume */
    private long mResumeUptime;
    /** paused while still preparing: prepare again on resume */
    private boolean mPreparePending;

    private ViewGroup mOldParent;
    private int mOldIndex = -1;
    private ViewGroup.LayoutParams mOldParams;
    private boolean mHidStatusBar;
    private boolean mHidActionBar;

    /**
     * No media is loaded. startPlayLogic posts this at once, so for any non-empty url the state
     * turns to playing and onPrepared fires on the next main-loop pass, where the library waits
     * for the decoder to be ready.
     */
    private final Runnable mPrepared = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PREPAREING) return;
            mResumeUptime = SystemClock.uptimeMillis();
            setState(CURRENT_STATE_PLAYING);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, GSYBaseVideoPlayer.this);
            }
            scheduleProgress();
        }
    };

    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) return;
            if (mProgressListener != null) {
                // Progress, secondary progress and duration are always 0 here, unlike the library,
                // which reports percentages and the video length; the position keeps growing,
                // since no end is ever reached.
                mProgressListener.onProgress(0, 0, getCurrentPositionWhenPlaying(), 0);
            }
            scheduleProgress();
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the source; false for an empty url. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        return !TextUtils.isEmpty(url);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    /** Starts from the beginning: prepares (posted), then plays. An empty url ends in the error state. */
    public void startPlayLogic() {
        mHandler.removeCallbacks(mPrepared);
        mHandler.removeCallbacks(mProgressTick);
        mPlayedMs = 0;
        mPreparePending = false;
        if (TextUtils.isEmpty(mUrl)) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        setState(CURRENT_STATE_PREPAREING);
        mHandler.post(mPrepared);
    }

    /**
     * Always this; the library returns its full-screen or small-window player when one exists.
     */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mPlayedMs += SystemClock.uptimeMillis() - mResumeUptime;
            mHandler.removeCallbacks(mProgressTick);
            setState(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mHandler.removeCallbacks(mPrepared);
            mPreparePending = true;
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * seek is ignored here; in the library it seeks back to the paused position.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        if (mPreparePending) {
            mPreparePending = false;
            setState(CURRENT_STATE_PREPAREING);
            mHandler.post(mPrepared);
            return;
        }
        mResumeUptime = SystemClock.uptimeMillis();
        setState(CURRENT_STATE_PLAYING);
        scheduleProgress();
    }

    /** Back to the normal state at position 0, out of full screen. */
    public void release() {
        mHandler.removeCallbacks(mPrepared);
        mHandler.removeCallbacks(mProgressTick);
        mPlayedMs = 0;
        mPreparePending = false;
        if (mIfCurrentIsFullscreen && mOldParent != null) {
            restoreFromFullscreen();
        }
        setState(CURRENT_STATE_NORMAL);
    }

    /** ms played so far */
    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            return mPlayedMs + SystemClock.uptimeMillis() - mResumeUptime;
        }
        return mPlayedMs;
    }

    /** Moves this view over the activity's content, hiding the bars asked for. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library builds a second player for full screen and returns it; this stub moves this
        // same view into the content frame and returns it.
        Activity activity = GSYVideoManager.activityOf(context);
        if (activity == null || mOldParent != null) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return this;
        }
        ViewGroup parent = (ViewGroup) getParent();
        mOldParams = getLayoutParams();
        mOldParent = parent;
        mOldIndex = parent != null ? parent.indexOfChild(this) : -1;
        if (parent != null) {
            parent.removeView(this);
        }
        content.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mHidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mHidActionBar = false;
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                mHidActionBar = true;
            }
        }
        mIfCurrentIsFullscreen = true;
        GSYVideoManager.setFullPlayer(this);
        onFullscreenChanged(true);
        return this;
    }

    /** Puts the view back where it was and tells the callback. */
    public void quitWindowFullscreen() {
        if (mOldParent == null && !mIfCurrentIsFullscreen) return;
        restoreFromFullscreen();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /** Landscape enters full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        // orientationUtils is ignored; the library turns its sensor back on when the device
        // returns to portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mIfCurrentIsFullscreen) {
            quitWindowFullscreen();
        }
    }

    private void restoreFromFullscreen() {
        Activity activity = GSYVideoManager.activityOf(getContext());
        ViewGroup parent = (ViewGroup) getParent();
        if (mOldParent != null) {
            if (parent != null) {
                parent.removeView(this);
            }
            if (mOldParams != null) {
                mOldParent.addView(this, Math.min(mOldIndex, mOldParent.getChildCount()), mOldParams);
            } else {
                mOldParent.addView(this, Math.min(mOldIndex, mOldParent.getChildCount()));
            }
        }
        if (activity != null) {
            if (mHidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (mHidActionBar && activity instanceof AppCompatActivity
                    && ((AppCompatActivity) activity).getSupportActionBar() != null) {
                ((AppCompatActivity) activity).getSupportActionBar().show();
            }
        }
        mOldParent = null;
        mOldParams = null;
        mOldIndex = -1;
        mHidStatusBar = false;
        mHidActionBar = false;
        mIfCurrentIsFullscreen = false;
        GSYVideoManager.setFullPlayer(null);
        onFullscreenChanged(false);
    }

    private void scheduleProgress() {
        mHandler.removeCallbacks(mProgressTick);
        mHandler.postDelayed(mProgressTick, PROGRESS_INTERVAL);
    }

    private void setState(int state) {
        mCurrentState = state;
        onStateChanged(state);
    }

    /** For the control layer: the state changed. */
    protected void onStateChanged(int state) {
    }

    /** For the control layer: full screen was entered or left. */
    protected void onFullscreenChanged(boolean fullscreen) {
    }
}
