/**
 * Stand-in for Tencent TUIKit live (com.tencent.qcloud.tim.tuikit.live), not served: the IM sign-in
 * a live room needs. There is no IM service here: init keeps the context, login accepts any
 * non-empty user id and remembers it in memory until logout or unInit.
 */
package com.tencent.qcloud.tim.tuikit.live;

import android.content.Context;
import android.text.TextUtils;

public class TUIKitLive {

    public interface LoginCallback {
        void onSuccess();

        void onError(int errorCode, String errorMsg);
    }

    /** login before init */
    public static final int ERR_NOT_INIT = 6013;
    /** empty user id */
    public static final int ERR_INVALID_USER = 6017;

    private static Context sContext;
    private static String sLoginUser;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void unInit() {
        sLoginUser = null;
        sContext = null;
    }

    public static boolean isInited() {
        return sContext != null;
    }

    /**
     * userSig is ignored in this stub, so any signature succeeds; TUIKit passes it to the IM SDK,
     * whose server rejects a signature that does not match the user.
     */
    public static void login(String userId, String userSig, LoginCallback callback) {
        if (sContext == null) {
            if (callback != null) callback.onError(ERR_NOT_INIT, "TUIKitLive is not initialized");
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) callback.onError(ERR_INVALID_USER, "userId is empty");
            return;
        }
        sLoginUser = userId;
        if (callback != null) callback.onSuccess();
    }

    public static void logout() {
        sLoginUser = null;
    }

    /** the signed-in user, or null */
    public static String getLoginUser() {
        return sLoginUser;
    }
}
