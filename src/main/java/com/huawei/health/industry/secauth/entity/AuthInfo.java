/*
 * Carries the fields of one authentication request and serializes them to JSON. The data sits in
 * public fields beside native getters and setters. generateJsonResult reads the fields directly
 * and writes each under its AuthConstant key. Only anonymousDeviceId is conditional, and it is
 * added when isDevelopment() returns true; the isDevelopment field itself never appears in the
 * JSON.
 */
package com.huawei.health.industry.secauth.entity;

import static com.huawei.health.industry.secauth.constants.AuthConstant.ANONYMOUS_DEVICE_ID;
import static com.huawei.health.industry.secauth.constants.AuthConstant.APP_FINGER_PRINT;
import static com.huawei.health.industry.secauth.constants.AuthConstant.CERT;
import static com.huawei.health.industry.secauth.constants.AuthConstant.CURRENT_APP_TYPE;
import static com.huawei.health.industry.secauth.constants.AuthConstant.PACKAGE_NAME;
import static com.huawei.health.industry.secauth.constants.AuthConstant.PEER_DEVICE_PRODUCT_ID;
import static com.huawei.health.industry.secauth.constants.AuthConstant.SIGNATURE;
import static com.huawei.health.industry.secauth.constants.AuthConstant.SYSTEM_TIME;
import static com.huawei.health.industry.secauth.constants.AuthConstant.VERSION;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Authentication information.
 *
 */
public class AuthInfo {
    public static final String TAG = "AuthInfo";

    /**
     * generateJsonResult reads these public fields, not the native getters, so values assigned
     * here directly appear in its output.
     */
    public String mPackageName;

    public String mAppFingerPrint;

    public int mCurrentAppType;

    public String mPeerDeviceProductId;

    public String mAnonymousDeviceId;

    public String mCert;

    /**
     * mCurrentAppType and mSystemTime are primitives, so they always appear in the JSON, as 0 when
     * never set.
     */
    public long mSystemTime;

    public String mVersion;

    public String mSignature;

    // Flag only for development certificates
    public boolean isDevelopment;

    public native void setPackageName(String packageName);

    public native void setVersion(String version);

    public native void setAppFingerPrint(String appFingerPrint);

    public native void setCert(String cert);

    public native void setSignature(String signature);

    public native void setCurrentAppType(int currentAppType);

    public native void setPeerDeviceProductId(String peerDeviceProductId);

    public native void setAnonymousDeviceId(String anonymousDeviceId);

    public native void setSystemTime(long systemTime);

    public native void setDevelopment(boolean development);

    public native String getPackageName();

    public native String getAppFingerPrint();

    public native int getCurrentAppType();

    public native String getPeerDeviceProductId();

    public native String getAnonymousDeviceId();

    public native String getCert();

    public native long getSystemTime();

    public native String getVersion();

    public native String getSignature();

    public native boolean isDevelopment();

    /**
     * Convert authentication information to the corresponding json format.
     *
     * @return authentication information of json format
     */
    public JSONObject generateJsonResult() {
        JSONObject result = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so a String field
            // left null is absent from the result.
            result.put(PACKAGE_NAME, this.mPackageName);
            result.put(APP_FINGER_PRINT, this.mAppFingerPrint);
            result.put(CURRENT_APP_TYPE, this.mCurrentAppType);
            result.put(PEER_DEVICE_PRODUCT_ID, this.mPeerDeviceProductId);
            // Unlike the other values, this gate calls the native isDevelopment() instead of
            // reading the field, so that method's return decides whether the id is included.
            if (isDevelopment()) {
                LogUtil.d(TAG, "This is a development certificate");
                result.put(ANONYMOUS_DEVICE_ID, this.mAnonymousDeviceId);
            }
            result.put(CERT, this.mCert);
            result.put(SYSTEM_TIME, this.mSystemTime);
            result.put(VERSION, this.mVersion);
            result.put(SIGNATURE, this.mSignature);
        } catch (JSONException e) {
            // The object is still returned and keeps the keys that were put before the exception.
            LogUtil.e(TAG, "JSON Error.");
        }
        return result;
    }
}
