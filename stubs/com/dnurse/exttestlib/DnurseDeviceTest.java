/**
 * Stand-in for the Dnurse (糖护士) blood-sugar meter library (com.dnurse), not served: the meter is
 * plugged into the headset jack and talks over audio, which the stand-in cannot do. While a test
 * runs it follows the headset-plug state and reports it on the main thread: nothing plugged in is
 * state 0 (meter not inserted), something plugged in is state 16 (communication failed).
 */
package com.dnurse.exttestlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.dnurse.DnurseDevTestDef.IMeasureDataResultCallback;

public class DnurseDeviceTest {

    private static final int STATE_NOT_INSERTED = 0;
    private static final int STATE_COMM_FAILED = 16;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private IMeasureDataResultCallback mCallback;
    private boolean mRegistered;

    private final BroadcastReceiver mPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            report(intent.getIntExtra("state", 0) == 1 ? STATE_COMM_FAILED : STATE_NOT_INSERTED);
        }
    };

    public DnurseDeviceTest(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void startTest(IMeasureDataResultCallback callback) {
        mCallback = callback;
        if (mRegistered) {
            return;
        }
        mRegistered = true;
        // the plug broadcast is sticky: a known state is delivered to the receiver at once
        Intent sticky = mContext.registerReceiver(mPlugReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        if (sticky == null) {
            report(STATE_NOT_INSERTED);
        }
    }

    public void stopTest() {
        if (mRegistered) {
            mContext.unregisterReceiver(mPlugReceiver);
            mRegistered = false;
        }
        mCallback = null;
    }

    private void report(final int state) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                IMeasureDataResultCallback callback = mCallback;
                if (callback != null) {
                    callback.onMeasuring(state, 0);
                }
            }
        });
    }
}
