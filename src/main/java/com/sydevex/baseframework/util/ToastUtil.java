/*
 * Shows short or long toasts through one shared Toast, so a new message cancels the one still on
 * screen instead of queuing behind it. Every short-toast overload ends in showToast(Context,
 * String), taking text either directly or from a string resource, and a context either passed in
 * or taken from ArchitectureApplication. Long toasts go through showToastLong(Context, String) the
 * same way.
 */
package com.sydevex.baseframework.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sydevex.baseframework.common.ArchitectureApplication;

public class ToastUtil {
    /**
     * 用一个公共的Toast去吐司
     */
    private static Toast toast;

    public static void showToast(Context context, String message) {
        // Null or empty text shows nothing and leaves any current toast on screen.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        try {
            if (toast != null) {
                toast.cancel();//让吐司实时跟着最新触发地信息在重新设置.
            }
            // Built from the application context, so the static field does not keep an activity
            // that was passed in.
            toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            // A thread without a looper cannot make a toast: the main thread shows it instead.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // This toast is not stored in toast, so a later call cannot cancel it.
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showToast(Context context, int messageResId) {
        ToastUtil.showToast(context.getApplicationContext(), context.getApplicationContext().getString(messageResId));
    }

    public static void showToast(String message) {
        ToastUtil.showToast(ArchitectureApplication.getContext().getApplicationContext(), message);
    }

    public static void showToast(int messageResId) {
        ToastUtil.showToast(ArchitectureApplication.getContext().getApplicationContext(),
                ArchitectureApplication.getContext().getApplicationContext().getString(messageResId));
    }

    public static void showToastLong(Context context, String message) {
        // Empty text is not filtered here, and an exception from makeText reaches the caller.
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showToastLong(Context context, int messageResId) {
        ToastUtil.showToastLong(context.getApplicationContext(), context.getApplicationContext().getString(messageResId));
    }
}
