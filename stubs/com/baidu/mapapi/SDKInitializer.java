/**
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: keeps the application context,
 * key, privacy consent and coordinate type that the rest of the stand-in map reads.
 */
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {

    private static Context sContext;
    private static String sApiKey;
    private static boolean sAgreePrivacy;
    private static CoordType sCoordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sAgreePrivacy = agree;
    }

    /** Like the SDK, refuses to start before the user's privacy consent was set. */
    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!sAgreePrivacy) {
            throw new BaiduMapSDKException("privacy consent not given, call setAgreePrivacy(context, true) first");
        }
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setApiKey(String key) {
        // The key is only kept for getApiKey and nothing checks it, whereas the SDK verifies it
        // with its service.
        sApiKey = key;
    }

    public static void setCoordType(CoordType type) {
        sCoordType = type;
    }

    public static CoordType getCoordType() {
        return sCoordType;
    }

    public static String getApiKey() {
        return sApiKey;
    }

    /** Context for resource look-ups; the first MapView also sets it if initialize never ran. */
    public static Context getContext() {
        return sContext;
    }

    /** Used by the stand-in MapView so resources resolve even without initialize. */
    public static void attachIfNeeded(Context context) {
        if (sContext == null && context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
