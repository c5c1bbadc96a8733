/** Stand-in for the zxing scanner UI (com.google.zxing.camera, not part of zxing core), not served: closes the scan screen after five idle minutes. */
package com.google.zxing.camera;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinisher = new Runnable() {
        @Override
        public void run() {
            mActivity.finish();
        }
    };

    public InactivityTimer(Activity activity) {
        mActivity = activity;
        onActivity();
    }

    /** something happened: the five minutes start again */
    public void onActivity() {
        mHandler.removeCallbacks(mFinisher);
        mHandler.postDelayed(mFinisher, INACTIVITY_DELAY_MS);
    }

    public void onPause() {
        mHandler.removeCallbacks(mFinisher);
    }

    public void onResume() {
        onActivity();
    }

    public void shutdown() {
        mHandler.removeCallbacks(mFinisher);
    }
}
