/**
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: turns the activity between
 * portrait and landscape, by click or (while enabled) following the device's orientation sensor.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    /** ms the player should wait after turning back to portrait */
    private static final int BACK_DELAY = 500;

    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private OrientationEventListener mOrientationEventListener;
    private boolean mIsLand;
    private boolean mEnable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
        mVideoPlayer = player;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (!mEnable || rotation == ORIENTATION_UNKNOWN) return;
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    if (mIsLand) setPortrait();
                } else if (rotation >= 240 && rotation <= 300) {
                    if (!mIsLand) setLandscape(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (rotation >= 60 && rotation <= 120) {
                    if (!mIsLand) setLandscape(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
        if (mOrientationEventListener == null) return;
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    /** Full-screen button: landscape when portrait, else portrait. */
    public void resolveByClick() {
        // The library remembers a click so that the sensor does not undo it. This stub keeps no
        // click state, so while the listener is enabled, a reading of 0–30 or 330 degrees and up
        // turns a clicked landscape back to portrait.
        if (mIsLand) {
            setPortrait();
        } else {
            setLandscape(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Back to portrait; returns how long (ms) to wait before leaving full screen, 0 when already portrait. */
    public int backToProtVideo() {
        if (!mIsLand) {
            return 0;
        }
        setPortrait();
        return BACK_DELAY;
    }

    public void releaseListener() {
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
            mOrientationEventListener = null;
        }
    }

    private void setLandscape(int orientation) {
        mIsLand = true;
        mActivity.setRequestedOrientation(orientation);
    }

    private void setPortrait() {
        mIsLand = false;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
