package com.huawei.health.industry.secauth;

import com.huawei.health.industry.secauth.entity.ResponseInfo;

/**
 * Scheduler for authentication module
 *
 */
public class AuthManager {
    public static final String TAG = "AuthManager";

    public AuthHelper mAuthHelper = new AuthHelper();

    /**
     * The constructor is private, so outside this class an instance is only obtained through the
     * holder.
     */
    private AuthManager() {
    }

    public static class AuthManagerHolder {
        /**
         * Created when AuthManagerHolder is first loaded. Class initialisation makes this lazy and
         * thread-safe without locking.
         */
        public static final AuthManager INSTANCE = new AuthManager();
    }

    public static native AuthManager getInstance();

    /**
     * hem authentication.
     *
     * @param packageName           package name.
     * @param peerDeviceProductId   device id.
     * @param cak                   key.
     * @param certPath              certificate.
     */
    public native ResponseInfo processHemAuth(String packageName, String peerDeviceProductId, String cak, String certPath);
}
