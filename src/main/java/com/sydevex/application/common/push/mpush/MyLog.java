/*
 * Logger that sends each message to a wrapped MPushLog and then to a private append hook. The hook
 * receives the throwable only for error calls and null otherwise.
 */
package com.sydevex.application.common.push.mpush;

import com.mpush.api.Logger;

public class MyLog implements Logger {
    /**
     * The wrapped logger starts disabled, so nothing reaches Android's log until enable is called.
     */
    private MPushLog mPushLog = new MPushLog();

    @Override
    public void enable(boolean enable) {
        mPushLog.enable(true);
    }

    @Override
    public void d(String format, Object... args) {
        mPushLog.d(format, args);
        append(null, format, args);
    }

    @Override
    public void i(String format, Object... args) {
        mPushLog.i(format, args);
        append(null, format, args);
    }

    @Override
    public void w(String format, Object... args) {
        mPushLog.w(format, args);
        append(null, format, args);
    }

    @Override
    public void e(Throwable e, String format, Object... args) {
        mPushLog.e(e, format, args);
        append(e, format, args);
    }

    private void append(Throwable e, String format, Object... args) {
    }
}
