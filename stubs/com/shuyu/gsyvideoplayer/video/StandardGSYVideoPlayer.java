/**
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: the standard control layer
 * over the stand-in player state: top bar (back button as first child, title), start/pause button,
 * full-screen button and, in full screen when asked for, a lock button.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    /** top bar; child 0 is the back button */
    protected ViewGroup mTopContainer;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ImageView mStartButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;

    private LockClickListener mLockClickListener;
    private boolean mNeedLockFull;
    private boolean mLocked;
    /**
     * In the library these options set touch gestures, automatic rotation, landscape lock, full
     * screen sized by the video and the full-screen animation; here they are only stored and
     * nothing reads them.
     */
    private boolean mIsTouchWiget = true;
    private boolean mRotateViewAuto = true;
    private boolean mLockLand;
    private boolean mAutoFullWithSize;
    private boolean mShowFullAnimation = true;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The library inflates its controls from a layout and hides them after a delay; this stub
     * builds them in code, and they stay shown unless locked.
     */
    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);

        mTopContainer = new LinearLayout(context);
        ((LinearLayout) mTopContainer).setOrientation(LinearLayout.HORIZONTAL);
        ((LinearLayout) mTopContainer).setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setPadding(pad, pad, pad, pad);
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) {
                    GSYVideoManager.backFromWindowFull(getContext());
                }
            }
        });
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTopContainer.addView(mBackButton);
        mTopContainer.addView(mTitleTextView);
        addView(mTopContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                    onVideoResume(false);
                } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
                    startPlayLogic();
                }
            }
        });
        addView(mStartButton, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setPadding(pad, pad, pad, pad);
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) {
                    quitWindowFullscreen();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            }
        });
        addView(mFullscreenButton, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        mLockScreen = new ImageView(context);
        mLockScreen.setImageResource(android.R.drawable.ic_lock_lock);
        mLockScreen.setPadding(pad, pad, pad, pad);
        mLockScreen.setVisibility(GONE);
        mLockScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocked = !mLocked;
                mLockScreen.setAlpha(mLocked ? 1f : 0.5f);
                int controls = mLocked ? GONE : VISIBLE;
                mTopContainer.setVisibility(controls);
                mStartButton.setVisibility(controls);
                mFullscreenButton.setVisibility(controls);
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, mLocked);
                }
            }
        });
        addView(mLockScreen, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickBlank(mUrl, mTitle, StandardGSYVideoPlayer.this);
                }
            }
        });
        onFullscreenChanged(mIfCurrentIsFullscreen);
    }

    /** Options from GSYVideoOptionBuilder.build. */
    public void applyOptions(boolean isTouchWiget, boolean rotateViewAuto, boolean lockLand,
                             boolean autoFullWithSize, boolean showFullAnimation, boolean needLockFull) {
        mIsTouchWiget = isTouchWiget;
        mRotateViewAuto = rotateViewAuto;
        mLockLand = lockLand;
        mAutoFullWithSize = autoFullWithSize;
        mShowFullAnimation = showFullAnimation;
        mNeedLockFull = needLockFull;
        onFullscreenChanged(mIfCurrentIsFullscreen);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean ok = super.setUp(url, cacheWithPlay, title);
        mTitleTextView.setText(title);
        return ok;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    @Override
    protected void onStateChanged(int state) {
        if (mStartButton != null) {
            mStartButton.setImageResource(state == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    @Override
    protected void onFullscreenChanged(boolean fullscreen) {
        if (mLockScreen == null) return;
        if (!fullscreen && mLocked) {
            mLocked = false;
            mTopContainer.setVisibility(VISIBLE);
            mStartButton.setVisibility(VISIBLE);
            mFullscreenButton.setVisibility(VISIBLE);
        }
        mLockScreen.setAlpha(mLocked ? 1f : 0.5f);
        mLockScreen.setVisibility(fullscreen && mNeedLockFull ? VISIBLE : GONE);
    }
}
