/*
 * Implements the push library's Logger by forwarding messages to Android's Log under the tag
 * MPUSH, but only while enabled. Logging starts disabled until enable(true) is called.
 */
package com.sydevex.application.common.push.mpush;

import android.util.Log;

import com.mpush.api.Logger;

/**
 * @Description:  开启mpush logs
 */
public final class MPushLog implements Logger {

    public static final String sTag = "MPUSH";

    private boolean enable = false;

    @Override
    public void enable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public void d(String format, Object... args) {
        if(enable) {
            // Formatting happens inside the check, so disabled calls never run String.format.
            Log.d(sTag, String.format(format, args));
        }
    }

    @Override
    public void i(String format, Object... args) {
        if(enable) {
            Log.i(sTag, String.format(format, args));
        }
    }

    @Override
    public void w(String format, Object... args) {
        if(enable) {
            Log.w(sTag, String.format(format, args));
        }
    }

    @Override
    public void e(Throwable e, String format, Object... args) {
        if(enable) {
            // The throwable is passed to Log.e so its stack trace is logged with the message.
            Log.e(sTag, String.format(format, args), e);
        }
    }
}
